package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renygit.x5webviewlib.X5WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;

import app.util.UrlRouter;
import app.util2.Permissions;
import reny.entity.response.LoginData;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.SearchResultNewActivity;
import reny.ui.activity.WebActivity;

/** The web page screen and its JsBridge. */
public class WebJobsTest extends ScreenTestBase {

    /** Opens a link as the app's links do (UrlRouter) and starts the screen it asked for. */
    WebActivity openPage(String url, String title) {
        UrlRouter.openLink(RuntimeEnvironment.getApplication(), url, title);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(WebActivity.class, intent);
    }

    /** What the page last ran in the web view (the bridge's answers arrive as javascript: URLs). */
    static String lastScript(X5WebView view) {
        return shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
    }

    /** The page calls a bridge handler, as its JavaScript does: a queue signal, then the queue. */
    static void pageCalls(X5WebView view, String handler, String data) throws Exception {
        WebViewClient client = view.getWebViewClient();
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        String queue = "[{\"handlerName\":\"" + handler + "\",\"callbackId\":\"cb_1\",\"data\":"
                + (data == null ? "null" : "\"" + data.replace("\"", "\\\"") + "\"") + "}]";
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
    }

    /** The page loads under its title (none: 查看详情) and answers the page's token calls. */
    @Test
    public void pageLoadsAndHearsTheTokens() throws Exception {
        WebActivity web = openPage("https://topics.example/a.html", "");
        assertEquals("查看详情", web.binding.titleLabel.getText().toString());
        assertEquals("https://topics.example/a.html", lastScript(web.binding.webView));
        web.binding.webView.getWebViewClient().onPageFinished(web.binding.webView, "https://topics.example/a.html");

        pageCalls(web.binding.webView, "getToken", "");
        assertTrue(lastScript(web.binding.webView).contains("\\\"responseData\\\":\\\"\\\""));
        pageCalls(web.binding.webView, "login", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        login(PHONE, PASSWORD);
        assertTrue(lastScript(web.binding.webView).contains(LoginData.self.getLoginToken()));
        pageCalls(web.binding.webView, "getToken", "");
        assertTrue(lastScript(web.binding.webView).contains(LoginData.self.getToken()));
        pageCalls(web.binding.webView, "toast", "{\"msg\":\"已复制\"}");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /** A page of another site, opened from a link, does not hear the user's tokens. */
    @Test
    public void otherSitesPageHearsNoTokens() throws Exception {
        login(PHONE, PASSWORD);
        WebActivity web = openPage("https://news.example/a.html", "");
        web.binding.webView.getWebViewClient().onPageFinished(web.binding.webView, "https://news.example/a.html");
        pageCalls(web.binding.webView, "getToken", "");
        assertTrue(lastScript(web.binding.webView).contains("\\\"responseData\\\":\\\"\\\""));
        pageCalls(web.binding.webView, "getLoginToken", "");
        assertTrue(lastScript(web.binding.webView).contains("\\\"responseData\\\":\\\"\\\""));
    }

    /** The page opens the app's own screens: a search and another link. */
    @Test
    public void pageOpensAppScreens() throws Exception {
        WebActivity web = openPage("https://topics.example/a.html", "专题");
        assertEquals("专题", web.binding.titleLabel.getText().toString());
        pageCalls(web.binding.webView, "openSearch", "{\"keyWord\":\" 当归 \"}");
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SearchResultNewActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("当归", search.getStringExtra("KEY_WORD"));
        pageCalls(web.binding.webView, "openLink", "https://topics.example/b.html");
        assertEquals("https://topics.example/b.html", shadowOf(web).getNextStartedActivity().getStringExtra("url"));
    }

    /** The page's file field gets the picked image (through Luban: a small one stays); a cancelled pick gives none. */
    @Test
    public void fileChooserGivesThePageThePickedImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.ChooseImgPermissions);
        File picture = AccountJobsTest.picture("page.png");
        WebActivity web = openPage("https://topics.example/form.html", "上传");
        Uri[][] given = new Uri[1][];
        web.showFileChooserCallBack(value -> given[0] = value);
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        AccountJobsTest.choose(web, picker, picture);
        waitFor(() -> given[0] != null);
        assertEquals(picture.getPath(), given[0][0].getPath());

        boolean[] none = {false};
        web.showFileChooserCallBack(value -> none[0] = value == null);
        picker = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(none[0]);
        assertEquals("没有选择图片", ShadowToast.getTextOfLatestToast());
    }
}
