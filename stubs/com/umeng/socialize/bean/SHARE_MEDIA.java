package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's SHARE_MEDIA: the share targets.
 */
public enum SHARE_MEDIA {
    /**
     * The library's enum has many more targets.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
