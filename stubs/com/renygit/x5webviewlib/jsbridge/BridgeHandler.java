package com.renygit.x5webviewlib.jsbridge;

/**
 * Stand-in for the x5webviewlib JsBridge's BridgeHandler: handles a call from the page (its data)
 * and may answer through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
