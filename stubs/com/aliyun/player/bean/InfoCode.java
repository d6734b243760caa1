package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK 5.x's InfoCode: kinds of playback information.
 */
public enum InfoCode {
    Unknown,
    CurrentPosition
}
