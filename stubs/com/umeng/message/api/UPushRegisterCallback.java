package com.umeng.message.api;

/**
 * Stand-in for Umeng push 6.x's UPushRegisterCallback: told the device token, or why
 * registration failed.
 */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
