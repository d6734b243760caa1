package com.renygit.x5webviewlib.jsbridge;

/**
 * Stand-in for the x5webviewlib JsBridge's CallBackFunction: sends an answer back through the
 * bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
