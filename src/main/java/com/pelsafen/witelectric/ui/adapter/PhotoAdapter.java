/*
 * Lists picked media files as labelled rows, each with a delete icon. The list passed to
 * setDataSource is kept by reference, and a delete removes the entry from that same list. The file
 * ids of deleted entries are collected for the caller to read with getDelFilesId. A row is
 * labelled either as mediaName, a 1-based number and the file extension, or, without a mediaName,
 * as the last path segment. The change listener hears when a delete happens at six items and when
 * the list becomes empty.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.inter.OnPhotoNumChangedListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private List<LocalMedia> mInfos;

    private Context mContext;
    private OnPhotoNumChangedListener changedListener;
    private boolean isRepealButton;
    private String mediaName;
    /**
     * Gets the non-empty file id of each deleted entry, in the order of deletion. It is never
     * cleared here.
     */
    private List<String> delFiles = new ArrayList<>();
    private final LayoutInflater mInflater;

    public PhotoAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list is not copied, so deletions made here show up in it.
     */
    public void setDataSource(List<LocalMedia> mInfos, String mediaName) {
        this.mInfos = mInfos;
        this.mediaName = mediaName;
        notifyDataSetChanged();
    }

    public void setDataSource(List<LocalMedia> mInfos) {
        this.mInfos = mInfos;
        notifyDataSetChanged();
    }

    public void setNumChangedListener(OnPhotoNumChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    /**
     * When true, each row drawn afterwards has its delete icon hidden.
     */
    public void isRepealDelBtn(boolean isRepealDelBtn) {
        this.isRepealButton = isRepealDelBtn;
    }


    public List<String> getDelFilesId() {
        return delFiles;
    }
    @Override
    public int getCount() {
        // A null data source counts as an empty list.
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public List<LocalMedia> getDataSource() {
        return mInfos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With a mediaName, the label is numbered by position, for example "photo-2.jpg". Without
        // one, it is the file name taken from the path.
        if (!TextUtils.isEmpty(mediaName)) {
            holder.tvDesc.setText(adaptMediaName(mediaName, position, mInfos.get(position).getPath()));
        } else {
            LocalMedia localMedia = mInfos.get(position);
            String path = localMedia.getPath();
            holder.tvDesc.setText(getPath(path));
        }
        if (isRepealButton) {
            holder.ivDel.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this position.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onNumChanged fires when the list held six items before this delete.
                // changedListener must be set before any delete.
                if (mInfos.size() == 6) {
                    changedListener.onNumChanged();
                }
                String fileId = mInfos.get(position).getFileId();
                if (!TextUtils.isEmpty(fileId)) {
                    delFiles.add(fileId);
                }
                // Removing shifts later entries down. The redraw below rebinds every row, so each
                // captured position matches its entry again.
                mInfos.remove(position);
                if (mInfos.size() == 0) {
                    // onListEmpty fires only after the last entry has been removed.
                    changedListener.onListEmpty();
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    //按媒体名称、序号和文件扩展名生成显示名称
    private String adaptMediaName(String mediaName, int position, String path) {
        String format = "";
        // The text after the last dot is taken as the extension, in lower case. For example,
        // mediaName "photo", position 0 and path "/x/IMG.JPG" give "photo-1.jpg". An empty
        // extension gives an empty label.
        path = path.toLowerCase();
        try {
            String[] split = path.split("\\.");
            format = split[split.length - 1];
        } catch (Exception e) {
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(format)) {
            sb.append(mediaName).append("-")
                    .append(position + 1).append(".").append(format);
        }
        return sb.toString();
    }

    static class ViewHolder {
        private TextView tvDesc;
        private ImageView ivDel;

        public ViewHolder(View view) {
            tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            ivDel = (ImageView) view.findViewById(R.id.iv_photo_del);
        }
    }

    //获取图片名称
    private String getPath(String path) {
        // Returns the text after the last slash, for example "/sdcard/DCIM/a.jpg" gives "a.jpg".
        String[] split = path.split("/");
        return split[split.length - 1];
    }
}
