package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x's picked file (no registry here serves it): its path, and the
 * server id the app gives a file once uploaded.
 */
public class LocalMedia {

    private String path;
    private String fileId;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
