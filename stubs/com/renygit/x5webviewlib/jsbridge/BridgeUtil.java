package com.renygit.x5webviewlib.jsbridge;

/**
 * Stand-in for the x5webviewlib JsBridge's BridgeUtil: the bridge's URL scheme and JavaScript
 * (the page side of the bridge, window.WebViewJavascriptBridge, injected when a page has loaded).
 */
public class BridgeUtil {
    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    public static final String YY_FETCH_QUEUE = YY_RETURN_DATA + "_fetchQueue/";
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";
    public static final String JAVASCRIPT_STR = "javascript:";

    /** The page side: queues messages for the app and dispatches the app's messages to handlers. */
    public static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var iframe;var sendQueue=[];var receiveQueue=[];var handlers={};var callbacks={};var uid=1;"
            + "function doSend(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "sendQueue.push(m);iframe.src='yy://__QUEUE_MESSAGE__/';}"
            + "function dispatch(json){setTimeout(function(){var m=JSON.parse(json);var cb;"
            + "if(m.responseId){cb=callbacks[m.responseId];if(!cb){return;}cb(m.responseData);delete callbacks[m.responseId];}"
            + "else{if(m.callbackId){var rid=m.callbackId;cb=function(d){doSend({responseId:rid,responseData:d});};}"
            + "var h=WebViewJavascriptBridge._messageHandler;if(m.handlerName){h=handlers[m.handlerName];}"
            + "try{h(m.data,cb);}catch(e){console.log(e);}}});}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){WebViewJavascriptBridge._messageHandler=h;var q=receiveQueue;receiveQueue=null;for(var i=0;i<q.length;i++){dispatch(q[i]);}},"
            + "send:function(d,cb){doSend({data:d},cb);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){doSend({handlerName:n,data:d},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(sendQueue);sendQueue=[];iframe.src='yy://return/_fetchQueue/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(json){if(receiveQueue){receiveQueue.push(json);}else{dispatch(json);}}};"
            + "iframe=document.createElement('iframe');iframe.style.display='none';document.documentElement.appendChild(iframe);"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /** "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue". */
    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
    }

    /** "yy://return/_fetchQueue/[...]" gives "_fetchQueue". */
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        String[] parts = temp.split("/");
        return parts.length >= 1 ? parts[0] : null;
    }

    /** "yy://return/_fetchQueue/[...]" gives "[...]". */
    public static String getDataFromReturnUrl(String url) {
        if (url.startsWith(YY_FETCH_QUEUE)) {
            return url.replace(YY_FETCH_QUEUE, "");
        }
        String temp = url.replace(YY_RETURN_DATA, "");
        String[] parts = temp.split("/", 2);
        return parts.length >= 2 ? parts[1] : null;
    }
}
