/*
 * Hosts a web page in a JS-bridge web view and answers the page's bridge calls: opening login,
 * search, detail and link screens, showing toasts, and returning the user's token or login token.
 * Tokens go only to pages whose recorded URL passes isOwnPage, and any other page gets an empty
 * string. A web file request stores the page's callback, asks for storage permission and opens the
 * picture picker. The picked image is compressed off the main thread and delivered to the stored
 * callback once. The callback of a LOGIN bridge call is answered when a LoginSuc event arrives.
 */
package reny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.UrlRouter;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.config.PictureConfig;
import com.renygit.x5webviewlib.RWebChromeClient;
import com.renygit.x5webviewlib.jsbridge.CallBackFunction;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.media.BaseMediaObject;
import com.ralvavo.tdw.R;

import app.util2.ToastUtils;
import app.util2.FileUtil;
import app.util2.ActivityNavigator;
import app.util2.PictureHelper;
import app.util2.AppHelper;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.CommonUtils;
import app.util2.TextFormat;
import app.util2.Permissions;

import app.net.BasePresenter;
import app.net.RequestViewModel;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import http.BaseApiClient;
import reny.core.MyBaseActivity;
import reny.entity.event.EventServiceEnum;
import reny.entity.response.InfoBeanData;
import reny.entity.response.LoginData;

import app.databinding.WebBinding;

import webview.JsBridgeHandlers;
import webview.JsWebViewClient;

import click.ClickUtils;
import common.JsonHelper;

import top.zibin.luban.Luban;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the chrome client's file-chooser callbacks so web file inputs go to the picture
 * picker.
 */
public class WebActivity extends MyBaseActivity<WebBinding> implements RWebChromeClient.OpenFileChooserCallBack {
    /**
     * Built on the first share tap and reused afterwards.
     */
    public ShareHelper shareHelper;
    /**
     * Callback of the latest LOGIN bridge call, answered by onLoginEvent after a successful login
     * and replaced by each new LOGIN call.
     */
    public CallBackFunction loginCallback;
    public BasePresenter presenter;
    /**
     * Title reported by the chrome client, used first as the title when sharing.
     */
    public String pageTitle;
    /** The web view's client; it knows the page shown. */
    public JsWebViewClient webClient;

    /** The hosts of the app's own pages: only these hear the user's tokens. */
    public static final String[] OWN_HOSTS = {"topics.example", "m.herbmarket.example", "m.herbs.example",
            "m.herbtrade.example", "m.market.example", "m.market-test.example", "m.portal.example"};

    /** Whether a page is on one of the app's own hosts, or where tdw.server puts them. */
    public static boolean isOwnPage(String pageUrl) {
        // A null URL gives a null host, which matches no entry, so the result is false.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        for (String own : OWN_HOSTS) {
            // Each host is compared as written and also after BaseApiClient.serverUrl maps its
            // https root URL, so a page on the mapped host also counts.
            if (own.equals(host) || Uri.parse(BaseApiClient.serverUrl("https://" + own + "/")).getHost().equals(host)) return true;
        }
        return false;
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // Only a grant of every requested permission opens the picker. A partial grant or a denial
        // shows a toast and delivers null, so the page's file request still gets an answer.
        presenter.requestPermissions(Permissions.writeStoragePermission, "选择图片需要获取存储权限", new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                    PictureHelper.openDefaultPicker(getActivity());
                } else {
                    ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
                    deliverFileResult(null);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
                deliverFileResult(null);
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param path 原始图路径
     */
    private void compressAndDeliver(String path) {
        // The loading view stays up until the success or error path hides it.
        setLoadingVisible(true);
        // Luban compression runs on the io scheduler, and the results are handled on the main
        // thread.
        presenter.addCallback(Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(s -> Luban.with(getActivity())
                        .setTargetDir(FileUtil.getCompressDir(null))
                        .load(s)
                        .get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // On failure a confirm dialog offers two paths: deliver the original
                    // uncompressed file, or call this method again to retry. onErrorResumeNext
                    // then ends the stream quietly, so the subscriber never sees the error.
                    setLoadingVisible(false);
                    presenter.showConfirmDialog(null,
                            null,
                            null,
                            (dialog, which) -> deliverFileResult(Uri.parse(path)),
                            (dialog, which) -> compressAndDeliver(path));
                }).onErrorResumeNext(Flowable.empty())
                .subscribe(files -> {
                    setLoadingVisible(false);
                    // Only the first compressed file is delivered, since a single path was loaded.
                    if (files != null && files.size() > 0) deliverFileResult(Uri.parse(files.get(0).getPath()));
                }));
    }

    /**
     * 文件选择结果回调
     *
     * @param result 结果
     */
    private void deliverFileResult(Uri result) {
        // fileCallback, from openFileChooserCallBack, takes precedence over the array form. Each
        // is cleared after one delivery, so a later result cannot reach a request already
        // answered.
        if (null != fileCallback) {
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        } else if (null != fileCallbackArray) {
            // null is passed through to mean no file; a real result is wrapped in a one-element
            // array.
            if (null == result) {
                fileCallbackArray.onReceiveValue(null);
            } else {
                fileCallbackArray.onReceiveValue(new Uri[]{result});
            }
            fileCallbackArray = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventServiceEnum event) {
        if (event == EventServiceEnum.LoginSuc) {
            if (loginCallback != null) {
                // The token is sent only if the user is logged in and the page's recorded URL is
                // an own page; otherwise the stored callback gets an empty string.
                loginCallback.onCallBack(LoginData.isLogin() && isOwnPage(webClient.pageUrl) ? LoginData.self.getLoginToken() : "");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled here. A cancelled pick or an empty path shows
        // a toast and delivers null, so the page's chooser gets an answer.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String path = PictureHelper.getPathFromIntent(data);
                if (!TextUtils.isEmpty(path)) {
                    compressAndDeliver(path);
                } else {
                    ToastUtils.showShort("没有选择图片");
                    deliverFileResult(null);
                }
            } else {
                ToastUtils.showShort("没有选择图片");
                deliverFileResult(null);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the screen only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (null != binding.webView) {
            // Each bridge handler name is unregistered before the view is destroyed; an exception
            // on one name is printed and the loop goes on to the next.
            for (String name : JsBridgeHandlers.HANDLER_NAMES) {
                try {
                    binding.webView.unregisterHandler(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The view is hidden before destroy, and the picture cache is cleared before
            // super.onDestroy runs last.
            binding.webView.setVisibility(View.GONE);
            binding.webView.destroy();
        }

        PictureHelper.clearCache(getActivity());
        super.onDestroy();
    }

    /**
     * Pending chooser callbacks; deliverFileResult answers one per pick and then sets it to null.
     */
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> fileCallbackArray;

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {
        // Single-file form; it stores the callback and starts the permission flow, and acceptType
        // is not used.
        fileCallback = uploadFile;
        requestStoragePermission();
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        fileCallbackArray = filePathCallback;
        requestStoragePermission();
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter's initialize does nothing; this screen uses it for permission requests,
        // confirm dialogs and tracking the compression subscription.
        if (presenter == null) presenter = new BasePresenter(this, new RequestViewModel()) {
            @Override
            public void initialize() {

            }
        };
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // about:blank is kept only when the intent has no extras; with extras the url extra
        // replaces it, and an empty title extra falls back to a default label.
        String loadUrl = "about:blank";
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            loadUrl = bundle.getString("url");
            binding.titleLabel.setText(TextUtils.isEmpty(bundle.getString("title")) ? "查看详情" :
                    bundle.getString("title"));
        }


        String userAgentString = binding.webView.getSettings().getUserAgentString();
        // The app's suffix is appended to the web view's default user agent.
        binding.webView.getSettings().setUserAgentString(userAgentString + AppHelper.getUserAgent());
        webClient = new JsWebViewClient(binding.webView);
        // pageUrl starts as the URL to load, so isOwnPage has a URL to check from the first bridge
        // call.
        webClient.pageUrl = loadUrl;
        binding.webView.setWebViewClient(webClient);
        RWebChromeClient chromeClient = new RWebChromeClient();
        chromeClient.setOpenFileChooserCallBack(this);
        // Keeps the latest page title for the share action.
        chromeClient.setWebTitleCallBack((webView, s) -> pageTitle = s);
        binding.webView.setWebChromeClient(chromeClient);


        // Handlers are registered before loadUrl, so the page can call them as soon as it runs.
        binding.webView.registerHandler(JsBridgeHandlers.LOGIN,
                (data, function) -> {
                    // LOGIN opens the login screen and only stores the callback; onLoginEvent
                    // answers it.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    loginCallback = function;
                });
        binding.webView.registerHandler(JsBridgeHandlers.TOAST,
                (data, function) -> {
                    // TOAST expects JSON with a string msg; malformed JSON or a missing key is
                    // printed and no toast is shown.
                    String msg = "";
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        msg = ((String) jsonObject.get("msg"));
                        ToastUtils.showLong(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        binding.webView.registerHandler(JsBridgeHandlers.GET_TOKEN,
                (data, callBackFunction) -> {
                    // Both token handlers give a token only to a logged-in user on an own page and
                    // answer an empty string otherwise; GET_TOKEN returns getToken and
                    // GET_LOGIN_TOKEN returns getLoginToken.
                    callBackFunction.onCallBack(LoginData.isLogin() && isOwnPage(webClient.pageUrl) ? LoginData.self.getToken() : "");
                });
        binding.webView.registerHandler(JsBridgeHandlers.GET_LOGIN_TOKEN,
                (data, callBackFunction) -> {
                    callBackFunction.onCallBack(LoginData.isLogin() && isOwnPage(webClient.pageUrl) ? LoginData.self.getLoginToken() : "");
                });

        binding.webView.registerHandler(JsBridgeHandlers.OPEN_INFO_DETAILS,
                (data, callBackFunction) -> {
                    try {
                        if (!CommonUtils.isEmpty(data)) {
                            InfoBeanData entity = JsonHelper.GSON.fromJson(data, InfoBeanData.class);
                            if (entity != null) {
                                // A non-empty videoIds list picks the video detail screen,
                                // otherwise the plain one; the parsed entity is passed under its
                                // simple class name, and any parse failure is printed and ignored.
                                boolean isVideo = !CommonUtils.isEmpty(entity.getVideoIds());
                                Intent intent = new Intent(getActivity(), isVideo ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class);
                                intent.putExtra(InfoBeanData.class.getSimpleName(), entity);
                                startActivity(intent);
                            }
                        }
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                });

        binding.webView.registerHandler(JsBridgeHandlers.OPEN_SUPPLY_DETAILS,
                (data, callBackFunction) -> {
                    try {
                        // Expects JSON with a string supplyId; an empty id is skipped and JSON
                        // errors are printed.
                        JSONObject jsonObject = new JSONObject(data);
                        String supplyId = ((String) jsonObject.get("supplyId"));
                        if (!CommonUtils.isEmpty(supplyId))
                            ActivityNavigator.startSellDetails(getActivity(), supplyId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        //跳转到搜索界面
        binding.webView.registerHandler(JsBridgeHandlers.OPEN_SEARCH,
                (data, callBackFunction) -> {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String keyWord = ((String) jsonObject.get("keyWord"));
                        if (!CommonUtils.isEmpty(keyWord)) {
                            Intent intent = new Intent(getActivity(), SearchResultNewActivity.class);
                            // The keyword is trimmed before it is passed as KEY_WORD.
                            intent.putExtra("KEY_WORD", keyWord.trim());
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });


        //在APP内部打开链接
        binding.webView.registerHandler(JsBridgeHandlers.OPEN_LINK,
                (data, callBackFunction) -> {
                    // The raw bridge data is handed to UrlRouter as the link.
                    UrlRouter.openLink(getActivity(), data, "");
                });

        binding.webView.loadUrl(loadUrl, data -> {
        });
        // Cookies are synced through CookieSyncManager after the load has started.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();


        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow behaves like onBackPressed: web history first, then finish.
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.container.setOnClickListener(v -> {
            finish();
        });
        // Repeated taps on the share icon are throttled. The icon shares the web view's current
        // URL as a web link, titled with the page title or else the label text. With no URL, or on
        // any exception while building or sharing, it shows a retry toast instead.
        ClickUtils.setThrottledClick(binding.backIcon, (v -> {
            if (shareHelper == null)
                shareHelper = new ShareHelper(getActivity());
            try {
                if (!CommonUtils.isEmpty(binding.webView.getUrl())) {
                    BaseMediaObject object = ShareHelper.buildWeb(binding.webView.getUrl());

                    object.setTitle(TextFormat.firstNonEmpty(pageTitle, binding.titleLabel.getText().toString()));
                    object.setDescription(binding.webView.getUrl());
                    shareHelper.share2(object);
                } else {
                    ToastUtils.showLong("暂时无法分享内容，请重试");
                }
            } catch (Exception e) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }

        }));
    }
}
