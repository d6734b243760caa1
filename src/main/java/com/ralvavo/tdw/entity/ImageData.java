/*
 * Pairs an image ID with a path. Both are set in the only constructor and can be changed through
 * setters; there is no no-argument constructor.
 */
package com.ralvavo.tdw.entity;

public class ImageData {
    private String ImgId;
    private String ImgPath;

    public ImageData(String id, String path){
        this.ImgId = id;
        this.ImgPath = path;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }
}
