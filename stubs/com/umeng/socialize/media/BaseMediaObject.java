package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's BaseMediaObject: a shared object's title, description and thumbnail.
 */
public abstract class BaseMediaObject implements UMediaObject {
    protected String mText;
    private String title;
    private String description;
    private UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        mText = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
