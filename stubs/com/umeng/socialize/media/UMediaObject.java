package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMediaObject: something that can be shared.
 */
public interface UMediaObject {
}
