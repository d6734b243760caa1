package com.renygit.x5webviewlib;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import com.renygit.x5webviewlib.jsbridge.BridgeHandler;
import com.renygit.x5webviewlib.jsbridge.BridgeUtil;
import com.renygit.x5webviewlib.jsbridge.BridgeWebViewClient;
import com.renygit.x5webviewlib.jsbridge.CallBackFunction;
import com.renygit.x5webviewlib.jsbridge.Message;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's x5webviewlib X5WebView: a Tencent X5 (TBS) web view with JavaScript
 * on and a JsBridge: the page calls handlers registered with registerHandler (and gets their
 * answers), and the page answers the app's javascript: calls. Messages travel as yy:// URLs
 * (page to app) and javascript: calls (app to page), as in the JsBridge library.
 */
public class X5WebView extends WebView {
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = (data, function) -> {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    };
    private List<String> startupMessages = new ArrayList<>();

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Loads a URL; for a javascript: call the callback receives what the page returns. */
    public void loadUrl(String jsUrl, CallBackFunction returnCallback) {
        loadUrl(jsUrl);
        responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);
    }

    private void queueMessage(String messageJson) {
        if (startupMessages != null) {
            startupMessages.add(messageJson);
        } else {
            dispatchMessage(messageJson);
        }
    }

    private void dispatchMessage(String messageJson) {
        String escaped = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'");
        String javascript = String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, escaped);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(javascript);
        } else {
            post(() -> loadUrl(javascript));
        }
    }

    /** Called by the client when a page has loaded: sends what was queued before. */
    public void dispatchStartupMessages() {
        List<String> messages = startupMessages;
        startupMessages = null;
        if (messages != null) {
            for (String message : messages) {
                dispatchMessage(message);
            }
        }
    }

    /** Called by the client for a yy://return/ URL: the page's answer to a javascript: call. */
    public void handlerReturnData(String url) {
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        CallBackFunction f = responseCallbacks.get(functionName);
        String data = BridgeUtil.getDataFromReturnUrl(url);
        if (f != null) {
            f.onCallBack(data);
            responseCallbacks.remove(functionName);
        }
    }

    /** Called by the client for the page's "messages waiting" signal: fetches and handles them. */
    public void flushMessageQueue() {
        loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA, data -> {
            for (Message m : Message.toArrayList(data)) {
                if (m.getResponseId() != null) {
                    CallBackFunction function = responseCallbacks.remove(m.getResponseId());
                    if (function != null) {
                        function.onCallBack(m.getResponseData());
                    }
                    continue;
                }
                String callbackId = m.getCallbackId();
                CallBackFunction responseFunction = callbackId == null ? unused -> { } : response -> {
                    Message answer = new Message();
                    answer.setResponseId(callbackId);
                    answer.setResponseData(response);
                    queueMessage(answer.toJson());
                };
                BridgeHandler handler = m.getHandlerName() != null ? messageHandlers.get(m.getHandlerName()) : defaultHandler;
                if (handler != null) {
                    handler.handler(m.getData(), responseFunction);
                }
            }
        });
    }
}
