package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK 5.x's ErrorInfo: a playback error's code and message.
 */
public class ErrorInfo {
    private ErrorCode code = ErrorCode.ERROR_UNKNOWN;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
