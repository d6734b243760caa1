package com.umeng.message.entity;

/**
 * Stand-in for Umeng push's UMessage: a push message (what to open when it is tapped).
 */
public class UMessage {
    /**
     * The library's message has more fields than these.
     */
    public String url;
    public String activity;
    public String custom;
}
