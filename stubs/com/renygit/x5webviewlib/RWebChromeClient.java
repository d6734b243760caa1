package com.renygit.x5webviewlib;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for the maker's x5webviewlib RWebChromeClient: passes the page title to a title
 * callback and the page's file-chooser requests (old and new style) to a file-chooser callback.
 */
public class RWebChromeClient extends WebChromeClient {

    /** Asked to pick a file for the page. */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    /** Told the title of the loaded page. */
    public interface WebTitleCallBack {
        void onReceivedTitle(WebView webView, String title);
    }

    private OpenFileChooserCallBack openFileChooserCallBack;
    private WebTitleCallBack webTitleCallBack;

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack callBack) {
        openFileChooserCallBack = callBack;
    }

    public void setWebTitleCallBack(WebTitleCallBack callBack) {
        webTitleCallBack = callBack;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (webTitleCallBack != null) {
            webTitleCallBack.onReceivedTitle(webView, title);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (openFileChooserCallBack != null) {
            openFileChooserCallBack.openFileChooserCallBack(uploadFile, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (openFileChooserCallBack != null) {
            openFileChooserCallBack.showFileChooserCallBack(filePathCallback);
            return true;
        }
        return false;
    }
}
