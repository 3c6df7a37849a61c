package com.pelsafen.witelectric.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OfficeDownLoadUtil {
    private Context context;
    private String downLoadPath;
    private File targetFile;
    private static final int DOWNLOAD_SUCCESS = 0;
    private static final int DOWNLOAD_ERROR = 1;
    public OfficeDownLoadUtil(Context c) {

        context = c;
    }

    public OfficeDownLoadUtil setPath(String path) {
        downLoadPath = path;
        return this;
    }

    /**
     * setPath must be called first. A path shorter than 14 characters throws
     * StringIndexOutOfBoundsException.
     */
    public void downLoadFile() {
        //从网络上下载的文档名封装
        String fileName = downLoadPath.substring(downLoadPath.length() - 14);
        // The name is the MD5 of the whole path followed by the part of the 14-character tail
        // after its last slash. For example, a tail "abcdefghij.pdf" has no slash and is used
        // whole, so longer names are cut to their last 14 characters. A tail ending in "/ab.pdf"
        // gives "ab.pdf". The file goes in the external storage root, and an existing file of
        // that name, which only a whole download leaves, is opened without downloading.
        targetFile = new File(Environment.getExternalStorageDirectory(), MD5Utils.stringToMD5(downLoadPath) + getFileName(fileName));
        final ProgressDialog mProgressDialog = new ProgressDialog(context);

        new Thread() {
            public void run() {
                File file = new File(targetFile.getAbsolutePath());
                if (file.exists()) {
                    Message msg = Message.obtain();
                    msg.obj = targetFile;
                    msg.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(msg);
                    mProgressDialog.dismiss();
                } else {
                    file = downLoad(downLoadPath, targetFile.getAbsolutePath(), mProgressDialog);

                    Message msg = Message.obtain();
                    if (file != null) {
                        msg.obj = file;
                        msg.what = DOWNLOAD_SUCCESS;
                    } else {
                        msg.what = DOWNLOAD_ERROR;
                    }
                    handler.sendMessage(msg);
                    mProgressDialog.dismiss();
                }
            }
        }.start();
    }

    public static String getFileName(String pathandname) {

        pathandname = pathandname.substring(pathandname.lastIndexOf("/") + 1);


        return pathandname;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction has to happen on the main thread for startActivity to run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    File file = (File) msg.obj;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        String authority = context.getPackageName()+".provider";
                        Uri uri = FileProvider.getUriForFile(context, authority, file);
                        new Intent(Intent.ACTION_VIEW);
                        i.setDataAndType(uri, "application/pdf");
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        // The type is always PDF, whatever the file extension.
                        i.setDataAndType(Uri.fromFile(file), "application/pdf");
                    }

                    OfficeDownLoadUtil.this.context.startActivity(Intent.createChooser(i, "标题"));

                    break;
                case DOWNLOAD_ERROR:
                    ToastMgr.show("文件加载失败");
                    break;
            }
        }
    };

    /**
     * Only HTTP 200 writes the file. Other codes and any exception return null; an exception also
     * deletes the part written. The streams and the connection are closed on every path. Only a
     * 5-second connect timeout is set, and getContentLength gives -1 when the server sends no
     * length.
     */
    public static File downLoad(String serverpath, String savedfilepath, ProgressDialog pd) {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(serverpath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int max = conn.getContentLength();
                pd.setMax(max);
                is = conn.getInputStream();
                File file = new File(savedfilepath);
                fos = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[1024];
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
                fos.flush();
                fos.close();
                is.close();
                return file;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(savedfilepath).delete();
        } finally {
            try {
                if (fos != null) fos.close();
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            if (conn != null) conn.disconnect();
        }
        return null;
    }

}
