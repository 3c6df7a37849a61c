package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's options chain (no registry here serves it); only the
 * selection mode changes what the system picker is asked for.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /**
     * This and the options below ignore their argument; PictureSelector stores each in its config.
     */
    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    /**
     * Opens the system document picker, not the library's own gallery activity.
     */
    public void forResult(int requestCode) {
        selector.startForResult(requestCode, selectionMode == PictureConfig.MULTIPLE);
    }
}
