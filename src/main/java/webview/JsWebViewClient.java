package webview;

import com.renygit.x5webviewlib.X5WebView;
import com.renygit.x5webviewlib.jsbridge.BridgeWebViewClient;
import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

/**
 * The web views' client: keeps links inside the view, carries the JsBridge messages, and when a
 * page has loaded asks it for its content height through the HEIGHT handler (the article screens
 * size their web view by it; other pages just don't answer to it).
 */
public class JsWebViewClient extends BridgeWebViewClient {
    /** The page shown: the one the screen asks for, then each page that starts. */
    public String pageUrl;

    public JsWebViewClient(X5WebView webView) {
        super(webView);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageUrl = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:if(window.WebViewJavascriptBridge){WebViewJavascriptBridge.callHandler('"
                + JsBridgeHandlers.HEIGHT + "', {'height': document.body.scrollHeight}, function(r){});}");
    }
}
