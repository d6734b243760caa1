package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for ImagePicker 0.6's ImageItem: one picked image (path and facts about it).
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
}
