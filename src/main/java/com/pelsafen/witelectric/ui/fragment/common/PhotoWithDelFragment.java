/*
 * Shows a list of picked media items (photos, videos and other files) with delete controls, and
 * opens or previews an item when it is tapped. bindView creates the PhotoAdapter, which holds the
 * shown list, and the message dialog. The host pushes earlier items in through setLocalMedias and
 * reads results back through getDatasource and getDelFilesId. A gallery pick comes back through
 * onActivityResult. adaptMedias then copies file ids from the earlier items onto the new ones, and
 * the adapter is refilled.
 */
package com.pelsafen.witelectric.ui.fragment.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.inter.OnPhotoNumChangedListener;
import com.pelsafen.witelectric.ui.adapter.PhotoAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.utils.DialogHelper;
import com.pelsafen.witelectric.utils.ListUtil;
import com.pelsafen.witelectric.utils.OfficeDownLoadUtil;
import com.pelsafen.witelectric.widget.ListviewForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoWithDelFragment extends BaseFragment implements OnPhotoNumChangedListener, AdapterView.OnItemClickListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the three view fields
     * below are valid only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.lv_photo)
    ListviewForScrollView lvPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    private PhotoAdapter adapter;
    /**
     * The list last passed to setLocalMedias; adaptMedias uses it to give newly picked items with
     * the same path the file id they already had.
     */
    private List<LocalMedia> localMedias;
    private String rootName;
    private Dialog dialog;

    /**
     * Needs the views bound, since ivTakePhoto is null before ButterKnife binds and after unbind.
     */
    public void unDisplayTakePhoto() {
        ivTakePhoto.setVisibility(View.GONE);
    }

    /**
     * Delegates to the adapter, so it throws NullPointerException if called before bindView has
     * created it.
     */
    public List<String> getDelFilesId() {
        return adapter.getDelFilesId();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_photo_del;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The adapter exists only from here on, so setLocalMedias, getDatasource, getDelFilesId
        // and undiplayDetButton all depend on bindView having run first.
        adapter = new PhotoAdapter(getActivity());
        // Registering this fragment means any change in the adapter's item count reaches
        // onNumChanged, which re-enables the add button.
        adapter.setNumChangedListener(this);
        lvPhoto.setAdapter(adapter);
        lvPhoto.setOnItemClickListener(this);
        initDialog();
    }

    /**
     * Passes true to the adapter's isRepealDelBtn so the list is shown without its delete buttons.
     */
    public void undiplayDetButton(){
        adapter.isRepealDelBtn(true);
    }

    /**
     * Reuses the loading dialog as a plain message box: the spinner is hidden and the text becomes
     * the no_support_type string; cancelable so the user can dismiss it with back.
     */
    private void initDialog() {
        dialog = DialogHelper.getLoadingDialog(getActivity());
        dialog.setCancelable(true);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb_load);
        progressBar.setVisibility(View.GONE);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_load_dialog);
        tvContent.setText(getString(R.string.no_support_type));
    }

    /**
     * The list is stored even when it is null or empty, but the adapter is only refilled when it
     * has items, so an empty list leaves the earlier adapter contents on screen.
     */
    public void setLocalMedias(List<LocalMedia> localMedias) {
        this.localMedias = localMedias;
        if (!ListUtil.isEmpty(localMedias)) {
            adapter.setDataSource(localMedias,rootName);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the view, and wires the iv_take_photo
        // click to onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so later calls that touch ivTakePhoto, lvPhoto or
        // llPhoto would fail.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_take_photo)
    public void onViewClicked() {
    }

    /**
     * Opens a multi-select gallery of all media types with the adapter's current items
     * preselected, so reopening it shows the earlier picks. It allows at most 6 items, offers a
     * camera entry and limits videos to 10 seconds at quality 0; the result returns with
     * CHOOSE_REQUEST to onActivityResult.
     */
    private void showPhotoSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .previewVideo(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionMedia(adapter.getDataSource())
                .videoQuality(0)
                .videoMaxSecond(10)
                .isCamera(true)
                .maxSelectNum(6)
                .enablePreviewAudio(false)
                .sizeMultiplier(0.5f)
                .previewImage(true)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Runs on every count change and always re-enables the add button, which undoes the disable
     * that onActivityResult applies at six items.
     */
    @Override
    public void onNumChanged() {
        ivTakePhoto.setEnabled(true);
        ivTakePhoto.setImageDrawable(getResources().getDrawable(R.drawable.addpictures));
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the gallery request code is handled; the result code is not checked.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // File ids are copied before the list goes to the adapter, so a file that was picked
            // again keeps the id it already had.
            adaptMedias(localMedia);
            if (localMedia != null && localMedia.size() > 0) {
                llPhoto.setVisibility(View.VISIBLE);
                adapter.setDataSource(localMedia,rootName);
                // Six matches maxSelectNum(6): picking 6 items disables the add button, while
                // picking 5 leaves its state unchanged.
                if (localMedia.size() == 6) {
                    ivTakePhoto.setEnabled(false);
                    ivTakePhoto.setImageDrawable(getResources().getDrawable(R.drawable.addpictures));
                }
            }
        }
    }

    /**
     * Checks every new item against every stored item, which costs n times m path comparisons.
     * With stored /a.jpg (fileId 12) and new picks /a.jpg and /b.jpg, /a.jpg gets 12 and /b.jpg
     * keeps its own id. If several stored items share a path, the last one wins.
     */
    private void adaptMedias(List<LocalMedia> localMedia) {
        // localMedias is replaced by ListUtil.getSafeList's result before it is looped over.
        localMedias = ListUtil.getSafeList(localMedias);
        for (LocalMedia newMedia : localMedia) {
            for (LocalMedia localMedia1 : localMedias) {
                if (newMedia.getPath().equals(localMedia1.getPath())) {
                    newMedia.setFileId(localMedia1.getFileId());
                }
            }
        }
    }

    public List<LocalMedia> getDatasource() {
        return adapter.getDataSource();
    }

    /**
     * Chooses the action from the file extension. .mp4 and .3gp are played as video. .png, .jpg
     * and .jpeg are previewed with the whole list, starting at the tapped position so the user can
     * swipe. Anything else is downloaded through OfficeDownLoadUtil, and a null path does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<LocalMedia> localMedia = adapter.getDataSource();
        LocalMedia media = localMedia.get(position);
        String path = media.getPath();
        // Lowercasing lets "Report.PDF" become "report.pdf" and "IMG.JPG" match ".jpg", so
        // extension checks ignore case.
        String pathName = path == null ? null : path.toLowerCase();
        if (path != null) {
            if (pathName.endsWith(".mp4") || pathName.endsWith(".3gp")) {// 是否播放视频
                PictureSelector.create(getActivity()).externalPictureVideo(path);
            } else if (pathName.endsWith(".png") || pathName.endsWith(".jpg") || pathName.endsWith(".jpeg")) {
                PictureSelector.create(getActivity()).externalPicturePreview(position, path, localMedia);
            } else {
                OfficeDownLoadUtil officeDownLoadUtil = new OfficeDownLoadUtil(getContext());
                officeDownLoadUtil.setPath(path).downLoadFile();
            }
        }
    }
}
