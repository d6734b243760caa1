package com.renygit.x5webviewlib.jsbridge;

import com.renygit.x5webviewlib.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stand-in for the x5webviewlib JsBridge's BridgeWebViewClient: keeps links inside the web view,
 * hands the bridge's yy:// URLs to the X5WebView, and injects the bridge's JavaScript once a page
 * has loaded.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final X5WebView webView;

    public BridgeWebViewClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keep the URL as it came
        }
        if (url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
            webView.handlerReturnData(url);
            return true;
        }
        if (url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
            webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(BridgeUtil.JAVASCRIPT_STR + BridgeUtil.BRIDGE_JS);
        webView.dispatchStartupMessages();
    }
}
