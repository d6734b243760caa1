package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK 5.x's ErrorCode: the player's error codes (the ones this
 * app tells apart).
 */
public enum ErrorCode {
    ERROR_UNKNOWN,
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME
}
