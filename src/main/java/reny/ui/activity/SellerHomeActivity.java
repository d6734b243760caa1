/*
 * Shows a seller's page as three tabs (home, supply list, articles), all built for the authorId
 * taken from the intent. Seller details arrive through an EventBus event handled on the main
 * thread. The handler fills the title, loads an avatar thumbnail in the background and wires the
 * share button. showCardIfNeeded opens a one-time business-card popup when the seller is the
 * logged-in user. It is called both when the event arrives and when the window gains focus, so the
 * popup can appear whichever of the two happens last. The avatar bitmap is shared by the share
 * action and the popup, and is recycled in onDestroy.
 */
package reny.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;

import app.fragment.SellerHomeArticleFragment;
import app.fragment.SellerHomeFragment;
import app.fragment.SupplyListFragment;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.CommonUtils;
import app.util2.TextFormat;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.request.ImageLoader;

import app.util2.BitmapUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.popup2.SharePopup;

import reny.core.MyBaseActivity;
import reny.entity.event.SellerUserInfoEvent;
import reny.entity.response.LoginData;
import reny.entity.response.SellerInfoData;

import app.databinding.ActivitySellerHomeBinding;

import app.net.BasePresenter;

public class SellerHomeActivity extends MyBaseActivity<ActivitySellerHomeBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_home;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; seller data comes only from SellerUserInfoEvent.
        return null;
    }

    /**
     * -1 marks a missing id; initView toasts and finishes when it is still -1.
     */
    public Long authorId = -1L;

    /**
     * Null until the first event. While it is null, showCardIfNeeded does nothing.
     */
    public SellerInfoData sellerInfo;
    /**
     * Stays null until the avatar finishes loading. Sharing before then sends no thumbnail.
     */
    public Bitmap avatarBitmap;

    @Override
    public boolean isEventBusEnabled() {
        // Turns on the EventBus registration that delivers onSellerUserInfo.
        return true;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSellerUserInfo(SellerUserInfoEvent event) {
        // Events without seller data are ignored and leave the earlier info in place.
        if (event == null || event.getSellerInfoData() == null) return;
        sellerInfo = event.getSellerInfoData();

        //更新UI
        binding.titleView.setText(TextFormat.firstNonEmpty(sellerInfo.getShopName(), sellerInfo.getRealName(), sellerInfo.getNickName()));

        //加载头像
        try {
            String urlAvatar = sellerInfo.getAvatar();
            if (!TextUtils.isEmpty(urlAvatar)) {
                // Loads asynchronously. A failure leaves avatarBitmap unchanged, and a later
                // success replaces it with a thumbnail.
                ImageLoader.loadBitmap(getActivity(), urlAvatar, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        try {
                            avatarBitmap = BitmapUtils.createThumb(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-set on every event. The click reads sellerInfo and avatarBitmap at the moment of the
        // tap, and ShareHelper is created on first use.
        binding.backImage.setOnClickListener(v -> {
            if (shareHelper == null) shareHelper = new ShareHelper(getActivity());
            try {
                final String url = String.format("https://m.shop.example/dp%s/", authorId);
                BaseMediaObject web = ShareHelper.buildWeb(url);
                // The name is the first non-empty of shop, real and nick name, followed by the
                // card suffix.
                web.setTitle(TextFormat.firstNonEmpty(sellerInfo.getShopName(), sellerInfo.getRealName(), sellerInfo.getNickName()) + "的名片");
                StringBuilder sb = new StringBuilder();
                // The phone number is included only when mobileVisible is 1 and the number is
                // non-empty.
                if (sellerInfo.getMobileVisible() == 1 && !TextUtils.isEmpty(sellerInfo.getMobile())) {
                    sb.append("电话:").append(sellerInfo.getMobile()).append(" 【拨打】 ");
                }
                // A list made only of commas, such as ",,", splits to length 0 and is skipped.
                // "a,b" becomes "主营品种:a b ".
                if (!TextUtils.isEmpty(sellerInfo.getProductList()) && sellerInfo.getProductList().split(",").length > 0) {
                    sb.append("主营品种:").append(sellerInfo.getProductList().replaceAll(",", " ")).append(" ");
                }
                if (!CommonUtils.isEmpty(sellerInfo.getArea())) {
                    sb.append("地址:").append(sellerInfo.getArea());
                }
                web.setDescription(sb.toString());
                if (avatarBitmap != null) {
                    web.setThumb(new UMImage(getActivity(), avatarBitmap));
                }
                shareHelper.share2(web);

                HashMap<String, String> params = new HashMap<>();
                params.put("url", url);
                params.put("title", web.getTitle());
                params.put("desc", web.getDescription());
                AnalyticsUtil.onEventWithAttributes(getActivity(), "share", params);
            } catch (Exception e) {
                // Any exception while building or sharing ends in this toast instead of
                // propagating.
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }

        });

        // The event may arrive after the window already has focus, so the card check is repeated
        // here.
        showCardIfNeeded();
    }

    public ShareHelper shareHelper;
    public SharePopup cardPopup;

    /**
     * Needs focus, no existing popup, seller info, a login and a seller id equal to the user's own
     * id. Because cardPopup stays non-null afterwards, the card is shown at most once per activity
     * instance.
     */
    public void showCardIfNeeded() {
        //是自己才显示自己的名片
        if (windowFocused && cardPopup == null && sellerInfo != null &&
                LoginData.isLogin() && sellerInfo.getId() == LoginData.self.getPerId()) {
            try {
                final String url = String.format("https://m.shop.example/dp%s/", authorId);
                BaseMediaObject web = ShareHelper.buildWeb(url);
                web.setTitle(TextFormat.firstNonEmpty(sellerInfo.getShopName(), sellerInfo.getRealName(), sellerInfo.getNickName()) + "的名片");
                StringBuilder sb = new StringBuilder();
                if (sellerInfo.getMobileVisible() == 1 && !TextUtils.isEmpty(sellerInfo.getMobile())) {
                    sb.append("电话:").append(sellerInfo.getMobile()).append(" 【拨打】 ");
                }
                if (!TextUtils.isEmpty(sellerInfo.getProductList()) && sellerInfo.getProductList().split(",").length > 0) {
                    sb.append("主营品种:").append(sellerInfo.getProductList().replaceAll(",", " ")).append(" ");
                }
                if (!CommonUtils.isEmpty(sellerInfo.getArea())) {
                    sb.append("地址:").append(sellerInfo.getArea());
                }
                web.setDescription(sb.toString());
                if (avatarBitmap != null) {
                    web.setThumb(new UMImage(getActivity(), avatarBitmap));
                }
                // The popup receives the raw avatar URL, a fixed greeting and the same web object
                // used for sharing.
                cardPopup = new SharePopup(getActivity(),
                        sellerInfo.getAvatar(), null,
                        "老板，你可算回来了\n我是你美美的名片，\n另再金屋藏娇了，\n快把我拉出去晒晒吧！", web);
                cardPopup.showPopupWindow();

                HashMap<String, String> params = new HashMap<>();
                params.put("url", url);
                params.put("title", web.getTitle());
                params.put("desc", web.getDescription());
                AnalyticsUtil.onEventWithAttributes(getActivity(), "share", params);
            } catch (Exception e) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Recycles the thumbnail before the base teardown. Errors during recycle are swallowed.
        if (avatarBitmap != null) {
            try {
                avatarBitmap.recycle();
                avatarBitmap = null;
            } catch (Exception e) {

            }
        }
        super.onDestroy();
    }

    /**
     * Kept current by onWindowFocusChanged and read by showCardIfNeeded.
     */
    public boolean windowFocused = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus retries the card, because the seller info may already be present.
        if (hasFocus) {
            this.windowFocused = true;
            //弹名片
            showCardIfNeeded();
        } else {
            this.windowFocused = false;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().hasExtra("authorId")) {
            authorId = getIntent().getLongExtra("authorId", -1);
        }

        // Finishes and returns before any fragments are created, so the tabs never see an invalid
        // id.
        if (authorId == -1L) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }

        // Tab to open first; it defaults to 0 when the extra is absent.
        int index = 0;
        if (getIntent() != null && getIntent().hasExtra("index")) {
            index = getIntent().getIntExtra("index", 0);
        }

        String[] titles = ResourceUtils.getStringArray3(R.array.tabNamesSellerHome);
        List<Fragment> fragmentes = new ArrayList<>(titles.length);

        SellerHomeFragment sellerHomeFragment = new SellerHomeFragment().setAuthorId(authorId);

        // The fragments are added in the order of the tabNamesSellerHome titles: home, supply
        // list, articles.
        fragmentes.add(sellerHomeFragment);
        fragmentes.add(new SupplyListFragment().setSellerId(authorId));
        fragmentes.add(new SellerHomeArticleFragment().setSellerId(authorId));

        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentes, titles);
        binding.viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so all three fragments stay alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(index);
    }
}
