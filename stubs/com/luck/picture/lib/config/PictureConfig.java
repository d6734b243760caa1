package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureConfig: the request code and result key of the picker
 * and its selection modes.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
