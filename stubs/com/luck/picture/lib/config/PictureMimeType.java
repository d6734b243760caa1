package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureMimeType: which kind of media the picker shows.
 */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
