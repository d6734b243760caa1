package com.ralvavo.tdw.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures to page through in the image viewer and the one to open first.
 */
public class ImgsInfo implements Serializable {
    /**
     * The list implementation must itself be Serializable, or serializing this object fails.
     */
    public List<String> imgsList;
    /**
     * Index into imgsList; nothing here checks it against the list size.
     */
    public int curPos;

    /**
     * Shared key for storing or finding this object.
     */
    public static final String KEY = "ImgsInfo";

    public ImgsInfo(List<String> imgsList, int curPos) {
        this.imgsList = imgsList;
        this.curPos = curPos;
    }

    public List<String> getImgsList() {
        return imgsList;
    }

    public int getCurPos() {
        return curPos;
    }
}
