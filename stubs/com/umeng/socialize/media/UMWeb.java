package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMWeb: a web page to share (URL, title, description, thumbnail).
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        super(url);
        setTitle(title);
        setDescription(description);
        setThumb(thumb);
    }
}
