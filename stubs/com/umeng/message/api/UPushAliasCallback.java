package com.umeng.message.api;

/**
 * Stand-in for Umeng push 6.x's UPushAliasCallback: told whether an alias was added or removed.
 */
public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
