/*
 * Shows one article's detail screen. The article bean arrives in the launching intent and is
 * handed to ArticleDetailPresenter, which loads data and calls back into the InfoListView methods
 * here. showInfoDetails fills in the author block, the counters and the buttons, and loads the
 * article HTML into a bridged web view whose handlers answer page height, login, token and
 * image-click calls. The other view callbacks keep the reply list, banners and like, dislike and
 * collect counters in step with the presenter's results. EventBus login and reply events refresh
 * that state, and onDestroy releases the thumbnail and the web view.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.UrlRouter;

import app.adapter.BannerPagerAdapter;
import app.adapter.InfoListHolder;
import app.adapter.PzsLinkAdapter;
import app.adapter.ReplyAdapter;

import app.base.BaseRecyclerAdapter;

import com.renygit.x5webviewlib.jsbridge.CallBackFunction;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import app.view.InfoListView;

import app.util2.AnalyticsUtil;
import app.util2.AppHelper;
import app.util2.CommonUtils;
import app.util2.FuzzyDateUtil;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.request.ImageLoader;

import app.util2.BitmapUtils;

import com.jude.rollviewpager.hintview.IconHintView;

import dialog.ReplyDialog;

import decoration.SpaceItemDecoration;
import decoration.SpaceConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import reny.core.MyBaseActivity;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.ReplyEvent;
import reny.entity.response.AdListData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.InfoListData;
import reny.entity.response.LoginData;
import reny.entity.response.ReplyList;
import reny.entity.response.StateUserInfo;

import app.databinding.InfoDetailsBinding;

import webview.JsBridgeHandlers;
import webview.JsWebViewClient;

import click.ClickUtils;

import app.presenter.ArticleDetailPresenter;
import app.presenter.ProductActions;

import app.state.InfoDetailsModel;

import app.base.BasePresenter;

/**
 * 新闻资讯详情
 */
public class InfoDetailsActivity extends MyBaseActivity<InfoDetailsBinding> implements InfoListView {
    /**
     * Created lazily by createPresenter. The data binding, every click listener and the bridge
     * handlers all reach the same instance, so initView needs it to be non-null already.
     */
    public ArticleDetailPresenter presenter;
    public ReplyAdapter replyAdapter;
    public InfoBeanData infoBean;
    public ReplyDialog commentDialog;
    public ReplyDialog subReplyDialog;
    /**
     * Index of the reply that subReplyDialog was built for. -1 means none yet, so the first
     * showSubReplyDialog call always builds a dialog.
     */
    public int subReplyDialogPos = -1;
    /**
     * Stays -1 until showInfoDetails reads the article, so any click handled before that passes -1
     * to the presenter.
     */
    public int articleId = -1;
    /**
     * Set from the user info in showInfoDetails. The follow and seller-home clicks test for -1 and
     * show a toast instead of acting.
     */
    public int authorId = -1;
    /**
     * Built from the first image of the article bean in initView and used as the share thumbnail.
     * It stays null if loading fails, and onDestroy recycles it.
     */
    public Bitmap thumbBitmap;
    public ShareHelper shareHelper;
    /**
     * JS callback saved by the LOGIN bridge handler. onLoginEvent answers it with the login token
     * once login succeeds.
     */
    public CallBackFunction loginCallback;
    /** The web view's client; it knows the page shown (none or about:blank: the article itself). */
    public JsWebViewClient webClient;

    /** Only the article and the app's own pages hear the user's tokens. */
    private boolean isOwnPage() {
        // Dereferences webClient, so it may only run after showInfoDetails has assigned it. The
        // token handlers and the LOGIN handler that fills loginCallback are all registered after
        // that assignment.
        String pageUrl = webClient.pageUrl;
        // A null or about:blank URL means the article HTML loaded with a null base URL. Any other
        // page must pass WebActivity.isOwnPage.
        return pageUrl == null || "about:blank".equals(pageUrl) || WebActivity.isOwnPage(pageUrl);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedTitle.toolbar;
    }

    @Override
    public BasePresenter createPresenter() {
        // Reusing the instance keeps one presenter, so the binding and all listeners share the
        // same state.
        if (null == presenter) {
            presenter = new ArticleDetailPresenter(this, new InfoDetailsModel());
        }
        return presenter;
    }

    /**
     * 显示商家留言弹窗
     */
    private void showCommentDialog() {
        // The dialog is built once and reused. Its submit posts a top-level reply to the article
        // with replyPos -1.
        if (null == commentDialog) {
            commentDialog = new ReplyDialog(getContext(), 0);
            commentDialog.setOnSubmitListener((content, pos) -> presenter.postReply(articleId, pos, content, -1));
        }
        commentDialog.show();
    }

    /**
     * 显示回复某条留言的弹窗，同一条留言复用已创建的弹窗
     *
     * @param pos      留言下标
     * @param replyPos 回复下标
     */
    private void showSubReplyDialog(int pos, int replyPos) {
        // A new dialog is built only when the target reply changes, so reopening for the same pos
        // keeps the existing one. The listener is reset on each call, so a later replyPos for the
        // same item is the one posted.
        if (subReplyDialogPos != pos) {
            subReplyDialogPos = pos;
            subReplyDialog = new ReplyDialog(getContext(), pos);
        }
        subReplyDialog.setOnSubmitListener((content, position) -> presenter.postReply(articleId, position, content, replyPos));
        subReplyDialog.show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra key is the simple class name of InfoBeanData, so the sender must use the same
        // key.
        String key = InfoBeanData.class.getSimpleName();
        if (null != getIntent() && getIntent().hasExtra(key)) {
            infoBean = getIntent().getParcelableExtra(key);
        }
        // Without the bean nothing can load. The activity closes, and the return keeps the rest of
        // the setup from touching a null bean.
        if (infoBean == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        // The presenter must hold the article before the binding reads its view model and before
        // loadData runs.
        presenter.setArticle(infoBean);
        binding.setInfoDetails(presenter);
        binding.setPresenter(presenter.getViewModel());
        // The list sits inside scrollView. Turning off nested scrolling lets the outer scroll view
        // scroll the whole page.
        binding.tagList.setNestedScrollingEnabled(false);
        replyAdapter = new ReplyAdapter(binding.tagList, true);
        replyAdapter.setListener(new ReplyAdapter.ReplyActionListener() {
            @Override
            public void onReplyClick(int pos, int replyIndex) {
                // Opening the sub-reply dialog needs a logged-in user; otherwise the click does
                // nothing here.
                if (LoginData.isLogin(getContext())) {
                    showSubReplyDialog(pos, replyIndex);
                }
            }

            @Override
            public void onReplyNumClick(InfoDetailsData.ReplyData model, int pos) {
                //查看回复列表
                Intent intent = new Intent(getContext(), ReplyListActivity.class);
                intent.putExtra("articleId", articleId);
                intent.putExtra("model", model);
                intent.putExtra("pos", pos);
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(int pos, boolean isSubject, int replyPos) {
                if (LoginData.isLogin(getContext())) {
                    presenter.footReply2(pos, replyPos);
                }
            }

            @Override
            public void onFootClick(int pos, boolean isSubject, int replyPos) {
                if (LoginData.isLogin(getContext())) {
                    presenter.praiseReply2(pos, replyPos);
                }
            }

        });
        // Items are filled later, by showInfoDetails and showReplyList.
        binding.tagList.setAdapter(replyAdapter);
        //添加分隔线
        SpaceItemDecoration decoration = new SpaceItemDecoration(
                new SpaceConfig.Builder().setHorizontal(ResourceUtils.getDimension3(R.dimen.x130))
                        .setVertical(ResourceUtils.getDimension3(R.dimen.x30))
                        .build());
        binding.tagList.addItemDecoration(decoration);

        //点击事件订阅
        ClickUtils.setOnSingleClick(binding.thirdFrame, view -> binding.scrollView.scrollTo(0, binding.tagList.getTop()));

        ClickUtils.setOnSingleClick(binding.commitButton, view -> {
        });
        //关注
        ClickUtils.setOnSingleClick(binding.collectButton, view -> {
            if (LoginData.isLogin(getContext())) {
                // Following needs the author id from showInfoDetails. Type 5 goes to
                // loadArticleAd, and showCount(5) then swaps collectButton for commitButton.
                if (authorId == -1) {
                    ToastUtils.showLong("商家数据异常，暂时无法关注");
                    return;
                }
                presenter.loadArticleAd(true, authorId, 5);
            }
        });
        binding.notifyCheckBox.setOnClickListener(v -> {
            // A CheckBox toggles itself before its click listener runs, so this line undoes that
            // toggle. The box and its count change only in showEmptyState, which is the method
            // here that flips notifyCheckBox.
            binding.notifyCheckBox.setChecked(!binding.notifyCheckBox.isChecked());

            if (LoginData.isLogin(getContext())) {
                presenter.praiseArticle2(articleId);
            }
        });
        // Same undo-the-toggle step as notifyCheckBox. The visible flip and count change happen in
        // hideEmptyState.
        binding.rememberCheckBox.setOnClickListener(v -> {
            binding.rememberCheckBox.setChecked(!binding.rememberCheckBox.isChecked());

            if (LoginData.isLogin(getContext())) {
                presenter.footArticle2(articleId);
            }
        });
        binding.agreeCheckBox.setOnClickListener(v -> {
            // Undoes the automatic toggle. showCount(2) flips the box once the presenter reports
            // back.
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());

            if (LoginData.isLogin(getContext())) {
                // Passes the opposite of the current state: unchecked sends true to collect,
                // checked sends false to uncollect. Type 2 selects collecting.
                presenter.loadArticleAd(!binding.agreeCheckBox.isChecked(), articleId, 2);//收藏，取消收藏
            }
        });
        // Opens the seller home page. The extra is widened to long, so the receiver must read
        // "authorId" as a long.
        ClickUtils.setOnSingleClick(binding.avatarImage, view -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
                return;
            }
            Intent intent = new Intent(getContext(), SellerHomeActivity.class);
            intent.putExtra("authorId", (long) authorId);
            startActivity(intent);
        });
        // The nickname text opens the same seller page as the avatar.
        ClickUtils.setOnSingleClick(binding.oldPriceText, view -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
                return;
            }
            Intent intent = new Intent(getContext(), SellerHomeActivity.class);
            intent.putExtra("authorId", (long) authorId);
            startActivity(intent);
        });

        //加载文章详情
        presenter.loadData(true);

        //生成分享图片
        List<String> imgs = infoBean.getImageUrl();
        if (!CommonUtils.isEmpty(imgs)) {
            try {
                String url = imgs.get(0);
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.loadBitmap(baseActivity, url, new ImageLoader.SimpleImageLoadCallback() {
                        @Override
                        public void onResourceReady(Bitmap resource) {
                            try {
                                thumbBitmap = BitmapUtils.createThumb(resource);
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable) {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showInfoList(InfoListData beans) {
        // Shows the list only when there is at least one item; otherwise timeLayout keeps its
        // layout visibility.
        if (null != beans && !CommonUtils.isEmpty(beans.getListData())) {
            binding.timeLayout.setVisibility(View.VISIBLE);
            binding.commentList.setNestedScrollingEnabled(false);
            binding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.commentList.setHasFixedSize(true);
            binding.commentList.addItemDecoration(new SpaceItemDecoration());
            // The adapter gets a fresh copy of the list setup on each call and replaces any
            // earlier adapter.
            BaseRecyclerAdapter<InfoBeanData> holder = new InfoListHolder(binding.commentList, 1);
            holder.setData(beans.getListData());
            binding.commentList.setAdapter(holder);
        }
    }

    @Override
    public void showInfoBeans(List<InfoBeanData> beans) {
        // Same setup as showInfoList, but for imageList inside priceLayout.
        if (!CommonUtils.isEmpty(beans)) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.imageList.setNestedScrollingEnabled(false);
            binding.imageList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.imageList.setHasFixedSize(true);
            binding.imageList.addItemDecoration(new SpaceItemDecoration());
            BaseRecyclerAdapter<InfoBeanData> holder = new InfoListHolder(binding.imageList, 1);
            holder.setData(beans);
            binding.imageList.setAdapter(holder);
        }
    }

    @Override
    public void showEmptyState() {
        //notifyCheckBox
        String count = binding.notifyCheckBox.getText().toString().trim();
        // The like count is read from the checkbox text. Text that isn't a plain integer leaves i
        // at 0.
        int i = 0;
        try {
            if (!TextUtils.isEmpty(count)) {
                i = Integer.parseInt(count);
            }
        } catch (Exception ignored) {
        }
        binding.notifyCheckBox.setChecked(!binding.notifyCheckBox.isChecked());
        // The prefix operators put the new value in the text. For example, text "7" unchecked
        // becomes checked "8", and text "7" checked becomes unchecked "6".
        binding.notifyCheckBox.setText((binding.notifyCheckBox.isChecked() ? ++i : --i) + "");
        // Keeps the heart image selection in step with the box.
        binding.favoriteImage.setSelected(binding.notifyCheckBox.isChecked());
    }

    @Override
    public void hideEmptyState() {
        //rememberCheckBox
        String count = binding.rememberCheckBox.getText().toString().trim();
        // Same toggle-and-count logic as showEmptyState, applied to the dislike box, with no image
        // to sync.
        int i = 0;
        try {
            if (!TextUtils.isEmpty(count)) {
                i = Integer.parseInt(count);
            }
        } catch (Exception ignored) {
        }
        binding.rememberCheckBox.setChecked(!binding.rememberCheckBox.isChecked());
        binding.rememberCheckBox.setText((binding.rememberCheckBox.isChecked() ? ++i : --i) + "");
    }

    @Override
    public void showCount(int type) {
        // Type 5 is the follow result. The follow button hides and commitButton shows in its
        // place.
        if (type == 5) {
            ToastUtils.showLong("关注成功");
            binding.collectButton.setVisibility(View.GONE);
            binding.commitButton.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // The message is chosen before the flip: a checked box means the article was
            // collected, so this was an uncollect.
            String msg = "收藏成功";
            if (binding.agreeCheckBox.isChecked()) {
                msg = "取消收藏成功";
            }
            ToastUtils.showLong(msg);
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
            binding.coverImage.setSelected(binding.agreeCheckBox.isChecked());
        }
    }

    @Override
    public void showTopAds(AdListData result) {
        // A null or empty ad list hides the whole top frame.
        if (null == result || CommonUtils.isEmpty(result.getListData())) {
            binding.firstFrame.setVisibility(View.GONE);
        } else {
            binding.firstFrame.setVisibility(View.VISIBLE);
            int size = result.getListData().size();
            List<String> dataList = new ArrayList<>(size);
            for (AdListData.ListDataBean dataBean : result.getListData()) {
                dataList.add(dataBean.getImgURL());
            }
            // The click looks up the ad by the same position used to build dataList, so the image
            // and link indexes match.
            binding.topBanner.setOnItemClickListener(position -> UrlRouter.openLink(getContext(), result.getListData().get(position).getHref(), ""));
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(binding.topBanner, dataList);
            binding.topBanner.setAdapter(bannerPagerAdapter);
            // With a single image there is no page indicator, and autoplay is paused.
            if (dataList.size() == 1) {
                binding.topBanner.setHintView(null);
                if (binding.topBanner.isPlaying()) {
                    binding.topBanner.pause();
                }
            } else {
                binding.topBanner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
            }
        }
    }

    @Override
    public void showBottomAds(AdListData result) {
        // Same banner logic as showTopAds, for the bottom frame.
        if (null == result || CommonUtils.isEmpty(result.getListData())) {
            binding.secondFrame.setVisibility(View.GONE);
        } else {
            binding.secondFrame.setVisibility(View.VISIBLE);
            List<String> dataList = new ArrayList<>(result.getListData().size());
            for (AdListData.ListDataBean dataBean : result.getListData()) {
                dataList.add(dataBean.getImgURL());
            }
            binding.bottomBanner.setOnItemClickListener(position -> UrlRouter.openLink(getContext(), result.getListData().get(position).getHref(), ""));
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(binding.bottomBanner, dataList);
            binding.bottomBanner.setAdapter(bannerPagerAdapter);
            if (dataList.size() == 1) {
                binding.bottomBanner.setHintView(null);
                if (binding.bottomBanner.isPlaying()) {
                    binding.bottomBanner.pause();
                }
            } else {
                binding.bottomBanner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
            }
        }
    }

    @Override
    public void showInfoDetails(InfoDetailsData detailsData, boolean isRefresh) {
        // A null result leaves whatever is already on screen.
        if (null == detailsData) {
            return;
        }

        StateUserInfo userInfo = detailsData.getUserInfo();
        if (null != userInfo) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            // From here on, authorId drives the follow, seller-home and own-article checks.
            authorId = userInfo.getId();
            ImageLoader.load(binding.avatarImage, userInfo.getAvatar());
            binding.oldPriceText.setText(TextFormat.firstNonEmpty(userInfo.getNickName()));
            //显示用户信息
            binding.includedPrice.secondMarkImage.setOnClickListener(v -> ProductActions.loadQualificationImages(presenter, userInfo.getId()));
            VerifyBadges.applyMarks(true, binding.includedPrice.fifthMarkImage, binding.includedPrice.thirdMarkImage, binding.includedPrice.firstMarkImage, binding.includedPrice.secondMarkImage, binding.includedPrice.fourthMarkImage,
                    userInfo.getVipLevel(), userInfo.isAuth(), userInfo.getHasIntegrity(), userInfo.getUserType(), userInfo.getUgcLevel());
            // For one's own article both follow buttons hide. Otherwise the follow state comes
            // from getUser: followed shows commitButton, not followed shows collectButton. If
            // getUser is null, both buttons keep their current visibility.
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                //自己的文章，不显示关注
                binding.commitButton.setVisibility(View.GONE);
                binding.collectButton.setVisibility(View.GONE);
            } else if (null != detailsData.getUser()) {
                binding.commitButton.setVisibility(detailsData.getUser().isAttentioned() ? View.VISIBLE : View.GONE);
                binding.collectButton.setVisibility(detailsData.getUser().isAttentioned() ? View.GONE : View.VISIBLE);
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }

        InfoDetailsData.ArticleBean article = detailsData.getArticle();
        if (null != article) {
            // The server id replaces the initial -1 and is pushed into the presenter for its later
            // calls.
            articleId = article.getId();
            presenter.setArticleId(articleId);
            binding.countText.setText(article.getTitle());
            // createTime is passed to Date as epoch milliseconds.
            binding.titleText.setText(FuzzyDateUtil.formatFuzzy(getContext(), new Date(article.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            String htmlData = article.getContent();
            // Content with neither an html nor a body tag is wrapped in a full page. The page adds
            // a viewport meta and a load script that strips link targets, joins every image src
            // into one comma list, makes each image call the clickImg bridge handler with that
            // list and its own src, and scales images to full width. Content that already has
            // those tags loads as-is, without these hooks.
            if (!(htmlData.contains("<html>") || htmlData.contains("<body>"))) {
                htmlData = "<html> \n<header><meta content='telephone=no,email=no' name='format-detection'><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1,minimum-scale=1, user-scalable=no'></header><body>" +
                        htmlData +
                        "<script type='text/javascript'>window.onload = function(){\n" +
                        "var $link = document.getElementsByTagName('a');\n" +
                        "for(var p in  $link){\n" +
                        "try {" +
                        "$link[p].removeAttribute('target');" +
                        "}catch(err){};}\n" +
                        "var $img = document.getElementsByTagName('img');\n" +
                        "var srcList = '';" +
                        "for(var p in  $img){\n" +
                        "srcList += $img[p].src + ','};" +
                        "for(var p in  $img){\n" +
                        "$img[p].onclick=function()  \n" +
                        "    {\n" +
                        "         WebViewJavascriptBridge.callHandler('clickImg', {'srcList': srcList, 'src': this.src}, function(responseData) {});  \n" +
                        "     };\n" +
                        " $img[p].style.width = '100%';\n" +
                        "$img[p].style.height ='auto'\n};\n" +
                        "}</script></body></html>";
            }

            // Each call builds a new client and replaces webClient, and isOwnPage reads that
            // client's pageUrl.
            webClient = new JsWebViewClient(binding.webPage);
            binding.webPage.setWebViewClient(webClient);
            binding.webPage.setWebChromeClient(null);
            // The app's user agent suffix is appended to the current string, so each call adds it
            // again.
            binding.webPage.getSettings().setUserAgentString(binding.webPage.getSettings().getUserAgentString() + AppHelper.getUserAgent());
            binding.webPage.getSettings().setDefaultTextEncodingName("utf-8");
            // The null base URL is what isOwnPage accepts as the article itself.
            binding.webPage.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            // Resizes the web view to the content height the page reports. The value is parsed as
            // a double first, with an integer parse as fallback. It is then scaled by screen
            // density and 20 px are added; for example, 500 at density 3 gives 1520 px at full
            // screen width.
            binding.webPage.registerHandler(JsBridgeHandlers.HEIGHT, (data, function) -> {
                JSONObject obj;
                try {
                    obj = new JSONObject(data);
                    int height;
                    try {
                        height = Double.valueOf(obj.get("height").toString()).intValue();
                    } catch (NumberFormatException ignored) {
                        height = Integer.valueOf(obj.get("height").toString()).intValue();
                    }

                    binding.webPage.setLayoutParams(new LinearLayout.LayoutParams(
                            getResources().getDisplayMetrics().widthPixels,
                            (int) (height * getResources().getDisplayMetrics().density) + 20));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            // Opens the login screen and keeps the callback. onLoginEvent answers it after
            // LoginSuc.
            binding.webPage.registerHandler(JsBridgeHandlers.LOGIN, (data, function) -> {
                startActivity(new Intent(getContext(), LoginActivity.class));
                loginCallback = function;
            });
            // The token goes out only when logged in and on the article or an own page; otherwise
            // an empty string is returned.
            binding.webPage.registerHandler(JsBridgeHandlers.GET_TOKEN, (data, function) -> function.onCallBack(LoginData.isLogin() && isOwnPage() ? LoginData.self.getToken() : ""));
            binding.webPage.registerHandler(JsBridgeHandlers.GET_LOGIN_TOKEN, (data, function) -> function.onCallBack(LoginData.isLogin() && isOwnPage() ? LoginData.self.getLoginToken() : ""));
            binding.webPage.registerHandler(JsBridgeHandlers.CLICK_IMG, (data, function) -> {
                try {
                    JSONObject obj = new JSONObject(data);
                    String srcList = (String) obj.get("srcList");
                    String src = (String) obj.get("src");
                    if (!CommonUtils.isEmpty(src)) {
                        List<String> imgUrlList = new ArrayList<>();
                        if (!CommonUtils.isEmpty(srcList)) {
                            String[] srcArray = srcList.split(",");
                            for (String url : srcArray) {
                                if (!CommonUtils.isEmpty(url) && !url.equals("undefined")) {
                                    if (url.startsWith("http")) {
                                        imgUrlList.add(url);
                                    }
                                }
                            }
                        }
                        if (imgUrlList.size() == 0) {
                            if (src.startsWith("http")) {
                                imgUrlList.add(src);
                            }
                        }
                        if (imgUrlList.size() > 0) {
                            int index = imgUrlList.indexOf(src);
                            Intent intent = new Intent(getContext(), ImagesActivity.class);
                            // A src missing from the list falls back to index 0.
                            intent.putExtra(ImgsInfo.KEY, new ImgsInfo(imgUrlList, index >= 0 && index < imgUrlList.size() ? index : 0));
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

            // Source type 1 shows the author as the source. Type 2 uses a fixed label for catalog
            // 200 or 201. Any other combination leaves dateText unchanged.
            if (article.getSourceType() == 1) {
                if (!TextUtils.isEmpty(article.getAuthor())) {
                    binding.dateText.setText(String.format("来源：%s", article.getAuthor()));
                }
            } else if (article.getSourceType() == 2) {
                if (article.getCatalogId() == 200) {
                    binding.dateText.setText("来源：市场商家");
                } else if (article.getCatalogId() == 201) {
                    binding.dateText.setText("来源：产地商家");
                }
            }
            binding.summaryText.setText(TextFormat.formatCountWan(article.getHits()));
            // The like, dislike and collect states come from the server, replacing any local
            // toggles.
            binding.notifyCheckBox.setChecked(article.isLike());
            binding.favoriteImage.setSelected(article.isLike());
            binding.rememberCheckBox.setChecked(article.isHate());
            // The collect box and image hide for one's own article and show for any other.
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                //自己的文章，不显示收藏
                binding.agreeCheckBox.setVisibility(View.GONE);
                binding.coverImage.setVisibility(View.GONE);
            } else {
                //显示收藏
                binding.agreeCheckBox.setVisibility(View.VISIBLE);
                binding.coverImage.setVisibility(View.VISIBLE);
            }
            binding.agreeCheckBox.setChecked(article.getCollected());
            binding.coverImage.setSelected(article.getCollected());
            binding.notifyCheckBox.setText(TextFormat.formatCountWan(article.getLikeNum()));
            binding.rememberCheckBox.setText(TextFormat.formatCountWan(article.getHateNum()));

            // The heart image sends the same like request as notifyCheckBox.
            binding.favoriteImage.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    presenter.praiseArticle2(articleId);
                }
            });
            // The cover image sends the same collect or uncollect request as agreeCheckBox.
            binding.coverImage.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    presenter.loadArticleAd(!binding.agreeCheckBox.isChecked(), articleId, 2);//收藏，取消收藏
                }
            });
            // Opens JuBaoActivity for this article, for logged-in users only.
            binding.priceText.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    Intent intent = new Intent(getContext(), JuBaoActivity.class);
                    intent.putExtra("articleId", articleId);
                    startActivity(intent);
                }
            });
            // This button opens the top-level reply dialog, for logged-in users only.
            binding.shareButton.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    showCommentDialog();
                }
            });
            // With one or more replies, the badge shows and bannerLayout hides; with none, the
            // reverse. showReplyList applies the same rule to the paged total.
            binding.buyButton.setVisibility(article.getReplyNum() > 0 ? View.VISIBLE : View.GONE);
            binding.buyButton.setText(TextFormat.formatBadge99(article.getReplyNum()));
            binding.bannerLayout.setVisibility(article.getReplyNum() > 0 ? View.GONE : View.VISIBLE);

            List<InfoDetailsData.UserBean.MbsBean> pzsList = article.getMbs();
            if (!CommonUtils.isEmpty(pzsList)) {
                binding.commentLayout.setVisibility(View.VISIBLE);

                binding.relatedList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.relatedList.setHasFixedSize(true);
                binding.relatedList.setNestedScrollingEnabled(false);
                PzsLinkAdapter pzsAdapter = new PzsLinkAdapter(binding.relatedList);
                pzsAdapter.setListener(keyword -> presenter.searchPriceDetail(keyword));
                // Only the first entry is shown. The emptiness check above guarantees subList(0,
                // 1) has an element.
                List<InfoDetailsData.UserBean.MbsBean> dataList = pzsList.subList(0, 1);
                pzsAdapter.setData(dataList);
                binding.relatedList.setAdapter(pzsAdapter);
            }
        }

        //作者申明
        if (TextUtils.isEmpty(detailsData.getDeclaration())) {
            // An empty declaration hides the text. A non-empty one sets the text but leaves
            // visibility as it is.
            binding.authorText.setVisibility(View.GONE);
        } else {
            binding.authorText.setText(detailsData.getDeclaration());
        }

        //显示商家留言
        List<InfoDetailsData.ReplyData> replyList = detailsData.getReplyList();
        // An empty reply list leaves the adapter's current items in place.
        if (!CommonUtils.isEmpty(replyList)) {
            replyAdapter.setData(replyList);
        }

        // Shares the article link with a prefixed title, the summary and the thumbnail if one was
        // built, then records a "share" analytics event. A missing link shows a toast, and any
        // exception shows a retry toast.
        binding.backImage.setOnClickListener(v -> {
            if (null == shareHelper) {
                shareHelper = new ShareHelper(getContext());
            }
            try {
                String linkUrl = detailsData.getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) {
                    ToastUtils.showLong("未获取到分享链接，请重试");
                } else {
                    BaseMediaObject web = ShareHelper.buildWeb(linkUrl);
                    web.setTitle("【快讯】" + article.getTitle());//标题
                    web.setDescription(article.getSummary());//描述
                    if (null != thumbBitmap) {
                        UMImage thumbnail = new UMImage(getContext(), thumbBitmap);//缩略图
                        web.setThumb(thumbnail);
                    }
                    //显示分享窗口
                    shareHelper.share2(web);

                    HashMap<String, String> attributes = new HashMap<>();
                    attributes.put("url", linkUrl);
                    attributes.put("title", web.getTitle());
                    attributes.put("desc", web.getDescription());
                    AnalyticsUtil.onEventWithAttributes(getContext(), "share", attributes);//事件统计
                }
            } catch (Exception ignored) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventServiceEnum event) {
        // After login, hides the follow buttons for one's own article, reloads replies and
        // details, and answers any pending LOGIN bridge call.
        if (event == EventServiceEnum.LoginSuc) {
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                //自己的文章，不显示关注
                binding.commitButton.setVisibility(View.GONE);
                binding.collectButton.setVisibility(View.GONE);
            }
            presenter.loadReplies(true);

            presenter.loadData(true);

            if (null != loginCallback) {
                // The login token goes to the page only when isOwnPage holds; otherwise the page
                // gets an empty string.
                loginCallback.onCallBack(LoginData.isLogin() && isOwnPage() ? LoginData.self.getLoginToken() : "");
            }
        }
    }

    @Override
    public void showReplyList(ReplyList beans, boolean isRefresh) {
        // No data shows the empty-reply banner and leaves the list untouched.
        if (null == beans) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The total row count, not the page size, drives the badge and the banner.
        binding.buyButton.setVisibility(beans.getTotalRows() > 0 ? View.VISIBLE : View.GONE);
        binding.buyButton.setText(TextFormat.formatBadge99(beans.getTotalRows()));
        binding.bannerLayout.setVisibility(beans.getTotalRows() > 0 ? View.GONE : View.VISIBLE);

        List<InfoDetailsData.ReplyData> replyList = beans.getPageContent();
        if (!CommonUtils.isEmpty(replyList)) {
            // A refresh clears the list before appending and then scrolls to it; a load-more only
            // appends. An empty page changes nothing, even on refresh.
            if (isRefresh) {
                replyAdapter.clear();
            }
            replyAdapter.addMoreData(replyList);
            if (isRefresh) {
                binding.scrollView.scrollTo(0, binding.tagList.getTop());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(ReplyEvent replyEvent) {
        // Copies the counts and like and dislike flags from the event's model into the local item
        // at the same position, then redraws that row. Only the upper bound of the position is
        // checked.
        if (null != replyAdapter && null != replyEvent && replyEvent.getPos() < replyAdapter.getItemCount() && null != replyEvent.getModel()) {
            replyAdapter.getItem(replyEvent.getPos()).setReplyNum(replyEvent.getModel().getReplyNum());
            replyAdapter.getItem(replyEvent.getPos()).setLike(replyEvent.getModel().isLike());
            replyAdapter.getItem(replyEvent.getPos()).setLikeNum(replyEvent.getModel().getLikeNum());
            replyAdapter.getItem(replyEvent.getPos()).setHate(replyEvent.getModel().isHate());
            replyAdapter.getItem(replyEvent.getPos()).setHateNum(replyEvent.getModel().getHateNum());
            replyAdapter.notifyItemChanged(replyEvent.getPos());
        }
    }

    @Override
    public void showReplyCount(int replyPos) {
        if (replyAdapter.getItemCount() > replyPos) {
            // Flips the dislike state and adjusts the count by one in the matching direction. For
            // example, 4 not disliked becomes 5 disliked, and 5 disliked becomes 4.
            replyAdapter.getItem(replyPos).setHateNum(replyAdapter.getItem(replyPos).getHateNum() + (replyAdapter.getItem(replyPos).isHate() ? -1 : 1));
            replyAdapter.getItem(replyPos).setHate(!replyAdapter.getItem(replyPos).isHate());
            replyAdapter.notifyItemChanged(replyPos);
        }
    }

    @Override
    public void showFollowCount(int replyPos) {
        if (replyAdapter.getItemCount() > replyPos) {
            // Same flip-and-adjust as showReplyCount, for likes.
            replyAdapter.getItem(replyPos).setLikeNum(replyAdapter.getItem(replyPos).getLikeNum() + (replyAdapter.getItem(replyPos).isLike() ? -1 : 1));
            replyAdapter.getItem(replyPos).setLike(!replyAdapter.getItem(replyPos).isLike());
            replyAdapter.notifyItemChanged(replyPos);
        }
    }

    @Override
    public void showLikeCount(int pos) {
        if (pos < replyAdapter.getItemCount()) {
            // Adds one to the reply count of the item at pos and redraws it.
            replyAdapter.getItem(pos).setReplyNum(replyAdapter.getItem(pos).getReplyNum() + 1);
            replyAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onDestroy() {
        // Recycling frees the thumbnail's pixels; nulling the field keeps the share click from
        // using it afterward.
        if (null != thumbBitmap) {
            try {
                thumbBitmap.recycle();
                thumbBitmap = null;
            } catch (Exception ignored) {
            }
        }
        if (binding.webPage != null) {
            // Each handler is unregistered on its own, so a failure on one still lets the rest be
            // removed. The web view is then hidden and destroyed before the base class tears down.
            for (String handler : JsBridgeHandlers.ALL_HANDLERS) {
                try {
                    binding.webPage.unregisterHandler(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            binding.webPage.setVisibility(View.GONE);
            binding.webPage.destroy();
        }
        super.onDestroy();
    }
}
