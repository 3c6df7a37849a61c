package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x's media kinds (no registry here serves it). */
public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }
}
