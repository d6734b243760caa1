package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK 5.x's InfoBean: one piece of playback information.
 */
public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
