/*
 * Shows the details of an article the user has published that is still awaiting review. initView
 * reads the PublishInfoResponse from the intent, hands it to the presenter, binds the layout and
 * calls loadData(true). The presenter then calls back into showInfoDetails, which fills the author
 * header and badges and loads the article HTML into the web view. It also registers two JS bridge
 * handlers: one resizes the web view and one opens an image viewer. authorId is shared between
 * showInfoDetails and the avatar and name click handlers. onDestroy unregisters every bridge
 * handler and destroys the web view.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import click.ClickUtils;
import app.view.InfoDetailsView;
import app.databinding.ReviewDetailsBinding;
import app.request.ImageLoader;
import webview.JsBridgeHandlers;
import webview.JsWebViewClient;
import app.state.InfoDetailsModel;
import app.net.BasePresenter;
import app.presenter.InfoDetailPresenter;
import app.presenter.ProductActions;
import app.util2.AppHelper;
import app.util2.CommonUtils;
import app.util2.FuzzyDateUtil;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import reny.core.MyBaseActivity;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.StateUserInfo;

/**
 *
 * 待审核资讯的内容详情页面  ，用户查看自己发表的资讯的内容详情页面
 */
public class InfoDetailsReviewActivity extends MyBaseActivity<ReviewDetailsBinding> implements InfoDetailsView{

    //PublishInfoResponse ,要显示的数据对象
    public PublishInfoResponse publishInfo;
    /**
     * Created lazily in createPresenter; initView dereferences it without a null check, so
     * createPresenter must have run before initView.
     */
    public InfoDetailPresenter presenter;
    /**
     * Sentinel -1 means no author has been loaded yet; the avatar and name click handlers show an
     * error toast instead of navigating while it holds -1.
     */
    public int authorId = -1;


    @Override
    public Toolbar getToolbar(){
        return binding.toolbarBinding.toolbar;
    }


    /**
     * 实现详情的显示
     */
    @Override
    public void showInfoDetails(InfoDetailsData data, boolean isRefresh) {
        // A null response leaves whatever is already displayed unchanged.
        if (data == null) {
            return;
        }

        //设置发布者信息
        InfoDetailsData.UserBean userBean = data.getUser();
        if (userBean != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Stored so the click handlers set up in initView can open this author's seller page.
            authorId = userBean.getId();
            ImageLoader.loadImage(binding.avatarView, userBean.getAvatar());
            // dateView receives the author's nickname, not a date.
            binding.dateView.setText(TextFormat.firstNonEmpty(userBean.getNickName()));

            //设置详细的认证徽章
            StateUserInfo vipLevelAuth = data.getUserInfo();
            if (vipLevelAuth!= null) {
                // The listener captures this response's auth object, so tapping the second mark
                // loads qualification images for vipLevelAuth.getId() through the presenter.
                binding.topBar.secondMarkImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductActions.loadQualificationImages(presenter,vipLevelAuth.getId());
                    }
                });
                // Arguments are positional: the five mark images in the order fifth, third, first,
                // second, fourth, then the five status values; reordering either group changes
                // which badge shows which status.
                VerifyBadges.applyMarks(true,
                        binding.topBar.fifthMarkImage,
                        binding.topBar.thirdMarkImage,
                        binding.topBar.firstMarkImage,
                        binding.topBar.secondMarkImage,
                        binding.topBar.fourthMarkImage,
                        vipLevelAuth.getVipLevel(),
                        vipLevelAuth.isAuth(),
                        vipLevelAuth.getHasIntegrity(),
                        vipLevelAuth.getUserType(),
                        vipLevelAuth.getUgcLevel()
                );
            }
        } else {
            // Without an author the whole content layout is hidden, yet the article below is still
            // processed and loaded.
            binding.contentLayout.setVisibility(View.GONE);
        }

        //资讯的详细内容
        InfoDetailsData.ArticleBean infoData = data.getArticle();
        //显示资讯的详情
        if (infoData != null) {
            //显示标题和发布时间
            binding.countView.setText(infoData.getTitle());

            // countView got the title above; titleView gets the creation time, which the Date
            // constructor reads as epoch milliseconds.
            binding.titleView.setText(FuzzyDateUtil.formatFuzzy(getBaseContext2(), new Date(infoData.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

            //加载网页内容
            String content = infoData.getContent();

            //内容不是完整页面时，包装成页面并注入图片点击脚本
            String html = content;
            // The wrapper is always built but used only for fragments. Its onload script strips
            // target from links, scales images to full width, and joins every img src with a
            // trailing comma, e.g. "a,b,". The for-in loop also visits non-index properties,
            // producing "undefined" entries that the CLICK_IMG handler filters out. 'clickImg'
            // here must match the name behind JsBridgeHandlers.CLICK_IMG for image taps to arrive.
            String wrappedHtml = "" +
                    "<html> \n" +
                    "<header>" +
                    "<meta content='telephone=no,email=no' name='format-detection'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1,minimum-scale=1, user-scalable=no'>" +
                    "</header>" +
                    "<body>" +
                    content +
                    "<script type='text/javascript'>" +
                    "window.onload = function(){\n" +
                    "var $link = document.getElementsByTagName('a');\n" +
                    "for(var p in  $link){\n" +
                    "try {$link[p].removeAttribute('target');}catch(err){};" +
                    "}\n" +
                    "var $img = document.getElementsByTagName('img');\n" +
                    "var srcList = '';" +
                    "for(var p in  $img){\n" +
                    "srcList += $img[p].src + ','};" +
                    "for(var p in  $img){\n" +
                    "$img[p].onclick=function()  \n" +
                    "    {\n" +
                    "         WebViewJavascriptBridge.callHandler(" +
                    "'clickImg', {'srcList': srcList, 'src': this.src}, function(responseData) {});  \n" +
                    "     };" +
                    "\n $img[p].style.width = '100%';\n" +
                    "$img[p].style.height ='auto'\n" +
                    "};" +
                    "\n" +
                    "}" +
                    "</script>" +
                    "</body>" +
                    "</html>";

            // Content that already contains <html> or <body> is loaded as is, so the image-click
            // script is not injected; "<p>text</p>" would be wrapped.
            if (content.contains("<html>") || content.contains("<body>")) {
                html = content;
            } else {
                html = wrappedHtml;
            }

            //设置Js通信
            binding.webView.setWebViewClient(new JsWebViewClient(binding.webView));

            binding.webView.setWebChromeClient(null);

            //设置标识
            binding.webView.getSettings()
                    .setUserAgentString(
                            binding.webView.getSettings().getUserAgentString() +
                                    AppHelper.getUserAgent()
                    );
            //指定编码
            binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
            //加载网页数据
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            //注册标识符项， 用于处理页面的高度
            binding.webView.registerHandler(JsBridgeHandlers.HEIGHT, (json, function) -> {
                // The page reports its height in CSS pixels. Parsing goes through Double first so
                // "512.7" truncates to 512, with an Integer parse as fallback.
                try {
                    JSONObject dataInfo = new JSONObject(json);
                    int heightValue;
                    try {
                        heightValue = Double.valueOf(dataInfo.get("height").toString()).intValue();
                    } catch (NumberFormatException e) {
                        heightValue = Integer.valueOf(dataInfo.get("height").toString());
                    }
                    // Width is the full screen width in pixels; height is the reported value times
                    // density plus 20 px, e.g. 500 at density 3.0 gives 1520.
                    binding.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (heightValue * getResources().getDisplayMetrics().density) + 20));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            //注册标识符项， 用于 ,点击某一张图片查看所有图片的浏览
            binding.webView.registerHandler(JsBridgeHandlers.CLICK_IMG, (s, function) -> {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // srcList is the comma-joined list built by the injected script; src is the
                    // tapped image.
                    String srcList = (String) jsonObject.get("srcList");
                    String src = (String) jsonObject.get("src");
                    if (!CommonUtils.isEmpty(src)) {
                        //过滤掉错误的url
                        List<String> srcs = new ArrayList<>();
                        if (!CommonUtils.isEmpty(srcList)) {
                            String[] srcArray = srcList.split(",");
                            for (String str : srcArray) {
                                // Keeps only non-empty entries starting with "http" that are not
                                // the "undefined" string, so data: URIs and for-in artifacts are
                                // dropped.
                                if (!CommonUtils.isEmpty(str)
                                        && !str.equals("undefined")
                                        && str.startsWith("http")) {
                                    srcs.add(str);
                                }
                            }
                        }
                        // When no list entry survives but the tapped image itself is http, the
                        // viewer opens with that single image.
                        if (srcs.size() == 0 && src.startsWith("http")) {
                            srcs.add(src);
                        }
                        //打开图片查看
                        if (srcs.size() > 0) {
                            // If the tapped src is not in the filtered list (indexOf returns -1),
                            // the viewer starts at index 0.
                            int index = srcs.indexOf(src);
                            Intent intent = new Intent(getBaseContext2(), ImagesActivity.class);
                            intent.putExtra(ImgsInfo.KEY, new ImgsInfo(srcs, index < 0 || index >= srcs.size() ? 0 : index));
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The disclaimer goes into timeView and is set only when article data exists.
            binding.timeView.setText("声明：此内容属发布者个人观点，仅供参考，不构成交易信息建议，请理性阅读。");
        }
    }


    //重新定义onDestroy
    @Override
    public void onDestroy()
    {
        // Each handler is unregistered in its own try so one failure does not skip the rest; the
        // view is hidden and destroyed before super.onDestroy.
        if (binding.webView != null)
        {

            for (String handlerName : JsBridgeHandlers.ALL_HANDLERS)
            {
                try
                {
                    binding.webView.unregisterHandler(handlerName);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            binding.webView.setVisibility(View.GONE);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // Reused if already created, so repeated calls return the same presenter that initView and
        // showInfoDetails rely on.
        if (presenter==null){
            presenter = new InfoDetailPresenter(this,new InfoDetailsModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle state) {
        // The extra key is the simple class name, so the caller must store the parcelable under
        // "PublishInfoResponse".
        String keyTag = PublishInfoResponse.class.getSimpleName();
        if (getIntent() != null && getIntent().hasExtra(keyTag)) {
            publishInfo = getIntent().getParcelableExtra(keyTag);
        }

        // A missing argument shows a toast and finishes; the return keeps the presenter from being
        // fed null.
        if (publishInfo == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        // The presenter must receive publishInfo before loadData is called below.
        presenter.setPublishInfo(publishInfo);
        binding.setReviewModel(presenter);
        binding.setReviewViewModel(presenter.getViewModel());

        // Avatar and nickname share identical behaviour; the int id is widened to long for the
        // "authorId" extra.
        ClickUtils.setOnClick(binding.avatarView, v -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
            } else {
                Intent intent = new Intent(getBaseContext2(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) authorId);
                startActivity(intent);
            }
        });

        ClickUtils.setOnClick(binding.dateView, v -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
            } else {
                Intent intent = new Intent(getBaseContext2(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) authorId);
                startActivity(intent);
            }
        });
        //加载数据
        presenter.loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_details_review;
    }
}
