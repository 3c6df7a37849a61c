/*
 * Constructing an instance does all the work: it picks a file in the app's external Downloads
 * directory, removes any old copy and hands the URL to the system DownloadManager, which writes
 * there and keeps a notification visible until completion. The id and file go into static fields,
 * so each new download replaces the previous one's values.
 */
package com.pelsafen.witelectric.utils.upload;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Queues a file with the system download manager; the download id and file are kept so that
 * AppDownloadManager can offer the APK for install when it completes.
 */
public class DownloadUtils {

    public static long downloadId = -1;
    public static File downloadFile;

    public DownloadUtils(Context context, String url, String fileName, String title, String description) {
        downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // An earlier file with the same name is deleted first, leaving the destination free for
        // the new download.
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationUri(Uri.fromFile(downloadFile));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with the id that the completion broadcast will carry; downloadId
        // stays -1 until the first enqueue.
        downloadId = manager.enqueue(request);
    }
}
