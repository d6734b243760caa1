/*
 * Shows a seller's profile page and the seller's supply and article lists. The presenter loads the
 * seller data and calls back showSellerInfo, which fills the header (avatar, name, follow count,
 * description, phone, variety chips, image banner) and wires the share, follow and navigation
 * clicks. Two fragments sit in a ViewPager, indexed by TAB_SUPPLY and TAB_INFORMATION. EventBus
 * events update the tab titles with counts, store per-tab "no more" flags and reload whichever tab
 * is current. initData dereferences presenter, so createPresenter has to have run first, and an
 * avatar thumbnail kept for sharing is recycled in onDestroy.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BannerPagerAdapter;
import app.adapter.SearchPzAdapter;
import app.adapter.TabPagerAdapter;
import app.net.BasePresenter;
import app.databinding.ActivitySellerInfoBinding;
import app.fragment.SellerInfoArticleFragment;
import app.fragment.SellerSupplyFragment;
import app.presenter.ProductActions;
import app.presenter.SellerInfoPresenter2;
import app.request.ImageLoader;
import app.state.SellerInfoStateModel;
import app.util.InputUtils;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.view.SellerInfoView2;

import app.base.BaseRecyclerAdapter;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import app.util2.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MySellReLoadEvent;
import reny.entity.event.SellerInfoNoMore;
import reny.entity.event.SellerInfoRefreshInfo;
import reny.entity.event.SellerInfoTabCount;
import reny.entity.response.LoginData;
import reny.entity.response.SellerInfoData;

import click.ClickUtils;

public class SellerInfoActivity extends MyBaseActivity<ActivitySellerInfoBinding> implements SellerInfoView2 {

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * Tab indexes: they match the order in which initData adds the fragments and the slots of
     * titles, and setButtonsEnabled casts the fragments by these indexes.
     */
    public static final int TAB_SUPPLY = 0;
    public static final int TAB_INFORMATION = 1;
    /**
     * Base tab titles. onTabCount overwrites entries with a count suffix, and this same array is
     * handed to the pager adapter and the tab layout.
     */
    public String[] titles = new String[]{"供应", "资讯"};
    public List<Fragment> fragments;
    public SellerInfoPresenter2 presenter;
    /**
     * Seller being shown. -1 means no id was passed, and initData then finishes the activity.
     */
    public Long authorId = -1L;
    public ShareHelper shareHelper;
    /**
     * Thumbnail made from the avatar in showSellerInfo and attached to shared links. It is null
     * until the async load completes, so a share before then goes out without a thumbnail.
     */
    public Bitmap avatarBitmap;

    /**
     * On successful login, hides both follow controls if the viewer is the seller shown, then
     * reloads user info so follow state matches the account. Only LoginSuc is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件方法
    public void onServiceEvent(EventServiceEnum event) {
        switch (event) {
            case LoginSuc:
                if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                    binding.textThree.setVisibility(View.GONE);
                    binding.textOne.setVisibility(View.GONE);
                }
                presenter.loadUserInfo();
                break;
        }
    }

    /**
     * Reload request for the own supply list. It acts only when the viewer owns this page and the
     * supply tab is visible, and it reloads through setButtonsEnabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件方法
    public void onReLoadEvent(MySellReLoadEvent event) {
        if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
            if (binding.tabLayout.getCurrentTab() == TAB_SUPPLY) {
                setButtonsEnabled(true, true);
            }
        }
    }

    /**
     * Per-tab "no more data" flags keyed by tab index. They are kept so onPageSelected can restore
     * the footer state of the tab being switched to.
     */
    public SparseBooleanArray noMoreFlags = new SparseBooleanArray(2);

    /**
     * Records the flag for any tab but pushes it into the view model only when it concerns the tab
     * currently shown. The other tab's value waits in noMoreFlags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件方法
    public void onNoMore(SellerInfoNoMore event) {
        if (null != event) {
            noMoreFlags.put(event.getTabPos(), event.isNoMore());
            if (event.getTabPos() == binding.tabLayout.getCurrentTab() && null != presenter) {
                presenter.getViewModel().setNoMore(event.isNoMore());
            }
        }
    }

    /**
     * Counterpart of onReLoadEvent for the information tab: reloads only for the page owner while
     * that tab is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件方法
    public void onRefreshInfo(SellerInfoRefreshInfo event) {
        if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
            if (binding.tabLayout.getCurrentTab() == TAB_INFORMATION) {
                setButtonsEnabled(true, true);
            }
        }
    }

    /**
     * Count from the last SellerInfoTabCount event for the information tab. It stays 0 until such
     * an event arrives.
     */
    public int resourceCount = 0;

    public int getResourceCount() {
        return resourceCount;
    }

    /**
     * Rebuilds one tab title from a count. For example, a supply count of 12 gives the supply
     * title with " (12)" appended, while 0 or a negative count restores the plain title. A
     * position matching neither tab changes no title but still re-binds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件方法
    public void onTabCount(SellerInfoTabCount event) {
        if (null != event) {
            if (event.getPos() == TAB_SUPPLY) {
                if (event.getCount() > 0)
                    titles[TAB_SUPPLY] = String.format("供应 (%s)", event.getCount());
                else
                    titles[TAB_SUPPLY] = "供应";
            } else if (event.getPos() == TAB_INFORMATION) {
                resourceCount = event.getCount();
                if (resourceCount > 0)
                    titles[TAB_INFORMATION] = String.format("资讯 (%s)", resourceCount);
                else
                    titles[TAB_INFORMATION] = "资讯";
            }
            // Re-binding the tab layout shows the new titles. Calling onPageSelected with the
            // current item keeps the selected tab highlighted after the rebuild.
            binding.tabLayout.setViewPager(binding.viewPager, titles);
            binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        }
    }

    /**
     * Called after a follow succeeds: shows a toast, displays the new count and swaps the follow
     * button for the followed label.
     */
    @Override
    public void showCount(int count) {
        ToastUtils.showLong("关注成功");
        binding.textTwo.setText(String.format("%s  关注度", TextFormat.formatCountWan(count)));
        binding.textOne.setVisibility(View.GONE);
        binding.textThree.setVisibility(View.VISIBLE);
    }

    /**
     * Varieties parsed from the seller data in showSellerInfo. The list stays null when the seller
     * has none, and it is passed as-is to SellerInfoPzSearchActivity.
     */
    public ArrayList<SearchPz> searchPzList = null;

    /**
     * Reloads only the current tab's list, and only once that fragment reports started (supply) or
     * dataLoaded (information), so a fragment that isn't ready is left alone. refresh goes to
     * loadData; the spinner follows refresh on supply but reloadPage on information.
     */
    @Override
    public void setButtonsEnabled(boolean refresh, boolean reloadPage) {
        if (binding.tabLayout.getCurrentTab() == TAB_SUPPLY) {
            if (((SellerSupplyFragment) fragments.get(TAB_SUPPLY)).started) {
                if (refresh) {
                    ((SellerSupplyFragment) fragments.get(TAB_SUPPLY)).setRefreshing(true);
                }
                ((SellerSupplyFragment) fragments.get(TAB_SUPPLY)).createPresenter().loadData(refresh);
            }
        } else if (binding.tabLayout.getCurrentTab() == TAB_INFORMATION) {
            if (((SellerInfoArticleFragment) fragments.get(TAB_INFORMATION)).dataLoaded) {
                if (reloadPage) {
                    ((SellerInfoArticleFragment) fragments.get(TAB_INFORMATION)).setRefreshing(true);
                }
                ((SellerInfoArticleFragment) fragments.get(TAB_INFORMATION)).getPresenter().loadData(refresh);
            }
        }
    }

    @Override
    public void onDestroy() {
        // recycle frees the thumbnail's pixels. Exceptions are swallowed so teardown always
        // reaches super.onDestroy.
        if (null != avatarBitmap) {
            try {
                avatarBitmap.recycle();
                avatarBitmap = null;
            } catch (Exception ignore) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void showSellerInfo(SellerInfoData data) {
        // Null data leaves the header as it was.
        if (null == data) {
            return;
        }
        ImageLoader.loadRounded(binding.imageTwo, data.getAvatar(), 15, false);
        // Tapping the avatar opens the image viewer with that single picture at index 0.
        binding.imageTwo.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>(1);
            paths.add(data.getAvatar());
            Intent intent = new Intent(baseActivity, ImagesActivity.class);
            ImgsInfo imgsInfo = new ImgsInfo(paths, 0);
            intent.putExtra(ImgsInfo.KEY, imgsInfo);
            startActivity(intent);
        });

        // The displayed name falls back from shop name to real name to nickname, and the share
        // title uses the same order.
        binding.textSix.setText(TextFormat.firstNonEmpty(data.getShopName(), data.getRealName(), data.getNickName()));
        try {
            String avatarUrl = data.getAvatar();
            if (!TextUtils.isEmpty(avatarUrl)) {
                // keep a copy of the avatar to use as the share thumbnail
                ImageLoader.loadBitmap(getActivity(), avatarUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap iconBitmap) {
                        // Runs once the image arrives. If createThumb throws, the previous
                        // thumbnail stays in place, and a failed load leaves it unchanged too.
                        try {
                            avatarBitmap = BitmapUtils.createThumb(iconBitmap);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                });
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // Share builds a web link from authorId. Its description joins the phone (only when
        // visibility is 1 and the number is non-empty), the main varieties with commas turned into
        // spaces, and the area. Any exception shows a retry toast instead of sharing.
        binding.imageThree.setOnClickListener(v -> {
            if (shareHelper == null) {
                shareHelper = new ShareHelper(getActivity());
            }
            try {
                String url = String.format("https://m.seller-shop.example/dp%s/", authorId);
                BaseMediaObject media = ShareHelper.buildWeb(url);
                media.setTitle(String.format("%s的名片", TextFormat.firstNonEmpty(data.getShopName(), data.getRealName(), data.getNickName())));
                StringBuilder descSb = new StringBuilder();
                if (data.getMobileVisible() == 1 && !TextUtils.isEmpty(data.getMobile())) {
                    descSb.append("电话:").append(data.getMobile()).append(" 【拨打】 ");
                }
                if (!TextUtils.isEmpty(data.getProductList()) && data.getProductList().split(",").length > 0) {
                    descSb.append("主营品种:").append(data.getProductList().replaceAll(",", " ")).append(" ");
                }
                if (!CommonUtils.isEmpty(data.getArea())) {
                    descSb.append("地址:").append(data.getArea());
                }
                media.setDescription(descSb.toString());
                if (null != avatarBitmap) {
                    media.setThumb(new UMImage(getActivity(), avatarBitmap));
                }
                shareHelper.share2(media);
                // After the media is handed to the share helper, a share event is logged with the
                // same url, title and description.
                HashMap<String, String> map = new HashMap<>();
                map.put("url", url);
                map.put("title", media.getTitle());
                map.put("desc", media.getDescription());
                AnalyticsUtil.onEventWithAttributes(getActivity(), "share", map);
            } catch (Exception ignore) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        });
        // The type badge is hidden first and shown only for user types 1 and 2, each with its own
        // label. Tapping it loads qualification images for this seller.
        binding.roundTextTwo.setVisibility(View.GONE);

        if (data.getUserType() == 1 || data.getUserType() == 2) {
            binding.roundTextTwo.setVisibility(View.VISIBLE);
            binding.roundTextTwo.setText(data.getUserType() == 1 ? "企业" : "个体");
            binding.roundTextTwo.setOnClickListener(v -> {
                ProductActions.loadQualificationImages(presenter, data.getId());
            });
        }
        // The followed label and the follow button are mutually exclusive, chosen by
        // isAttentioned.
        binding.textThree.setVisibility(data.isAttentioned() ? View.VISIBLE : View.GONE);
        binding.textOne.setVisibility(data.isAttentioned() ? View.GONE : View.VISIBLE);

        // On the viewer's own page, both follow controls are hidden and an edit button opens
        // EditUserInfoActivity after a login check. Otherwise the follow button sends the seller
        // id and current count, or shows a toast when the id is -1.
        if (LoginData.isLogin() && data.getId() == LoginData.self.getPerId()) {
            binding.imageOne.setVisibility(View.VISIBLE);
            binding.textThree.setVisibility(View.GONE);
            binding.textOne.setVisibility(View.GONE);
            binding.imageOne.setOnClickListener(v -> {
                if (LoginData.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
                }
            });
        } else {
            binding.imageOne.setVisibility(View.GONE);
            ClickUtils.setOnClick(binding.textOne, v -> {
                if (LoginData.isLogin(getActivity())) {
                    if (data.getId() == -1) {
                        ToastUtils.showLong("商家数据异常，暂时无法关注");
                    } else {
                        presenter.advanceAfterSubmit(data.getId(), data.getAttentionedNum());
                    }
                }
            });
        }

        if (!CommonUtils.isEmpty(data.getShopDesc())) {
            binding.frameThree.setVisibility(View.VISIBLE);
            binding.textFour.setText(data.getShopDesc());
            // Descriptions over 45 characters are cut to their first 45 plus "...", and a link
            // opens a dialog with the full text. A 60-character text shows 45 characters and the
            // link; a text of 45 or fewer shows in full with the link hidden.
            if (data.getShopDesc().length() > 45) {
                binding.textFour.setText(String.format("%s...", data.getShopDesc().substring(0, 45)));
                binding.textFive.setVisibility(View.VISIBLE);
                binding.textFive.setText(Html.fromHtml("<u>查看详情>></u>"));
                binding.textFive.setOnClickListener(v -> presenter.showDialog(true, "店铺简介", data.getShopDesc(), "", "我知道了", null, null));
            } else {
                binding.textFive.setVisibility(View.GONE);
            }
        } else {
            binding.frameThree.setVisibility(View.GONE);
        }
        binding.textTwo.setText(String.format("%s 关注度", TextFormat.formatCountWan(data.getAttentionedNum())));
        // The area replaces the title text only when present.
        if (!CommonUtils.isEmpty(data.getArea())) {
            binding.titleText.setText(data.getArea());
        }
        // The phone row appears only when marked visible (1) and non-empty; tapping it dials the
        // number.
        if (data.getMobileVisible() == 1 && !TextUtils.isEmpty(data.getMobile())) {
            binding.frameOne.setVisibility(View.VISIBLE);
            binding.roundTextOne.setText(data.getMobile());
            ClickUtils.setOnClick(binding.frameOne, view -> InputUtils.dialPhone(getActivity(), data.getMobile()));
        } else {
            binding.frameOne.setVisibility(View.GONE);
        }

        // Names and ids are parallel comma-separated lists matched by position. For example, names
        // "a,b,c" with ids "1,2" give count 2. An entry whose id fails to parse as int is skipped,
        // so the list can end up shorter than count.
        binding.linearTwo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getProductList())) {
            String[] pz = data.getProductList().split(",");
            String[] pzid = data.getProductListId().split(",");
            int count = Math.min(pz.length, pzid.length);
            if (count > 0) {
                searchPzList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    try {
                        int id = Integer.parseInt(pzid[i]);
                        SearchPz searchPz = new SearchPz();
                        searchPz.setMName(pz[i]);
                        searchPz.setRealMName(pz[i]);
                        searchPz.setMBID(id);
                        searchPzList.add(searchPz);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
                // The horizontal chip list shows only when at least one entry parsed. A tap opens
                // the variety search with that position preselected.
                if (searchPzList.size() > 0) {
                    binding.linearTwo.setVisibility(View.VISIBLE);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerView.setHasFixedSize(true);
                    BaseRecyclerAdapter pzAdapter = new SearchPzAdapter(binding.recyclerView);
                    pzAdapter.setData(searchPzList);
                    pzAdapter.setOnItemClickListener((group, view, position) -> {
                        Intent intent = new Intent(getActivity(), SellerInfoPzSearchActivity.class);
                        intent.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), searchPzList);
                        intent.putExtra("position", position);
                        intent.putExtra("authorId", authorId);
                        startActivity(intent);
                    });
                    binding.recyclerView.setAdapter(pzAdapter);
                }
            }
        }
        // This link and the fallback row open the same search without a position. searchPzList may
        // still be null here when the seller lists no varieties.
        binding.textSeven.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SellerInfoPzSearchActivity.class);
            intent.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), searchPzList);
            intent.putExtra("authorId", authorId);
            startActivity(intent);
        });
        // The fallback row appears exactly when the chip list is hidden.
        binding.linearOne.setVisibility(binding.linearTwo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        binding.linearOne.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SellerInfoPzSearchActivity.class);
            intent.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), searchPzList);
            intent.putExtra("authorId", authorId);
            startActivity(intent);
        });

        // The banner shows when there are images. A single image gets no dot indicator and
        // autoplay is paused; more images get coloured dots. Tapping opens the viewer at the
        // tapped index.
        if (data.getImages().size() > 0) {
            binding.frameTwo.setVisibility(View.VISIBLE);
            binding.rollPager.setAdapter(new BannerPagerAdapter(binding.rollPager, data.getImages()));
            if (data.getImages().size() == 1) {
                binding.rollPager.setHintView(null);
                if (binding.rollPager.isPlaying()) {
                    binding.rollPager.pause();
                }
            } //颜色选择
            else {
                binding.rollPager.setHintView(new ColorPointHintView(SellerInfoActivity.this, ResourceUtils.getColor(R.color.theme2), Color.parseColor("#88ffffff")));
            }
            binding.rollPager.setOnItemClickListener(index -> {
                Intent intent = new Intent(baseActivity, ImagesActivity.class);
                ImgsInfo imgsInfo = new ImgsInfo(data.getImages(), index);
                intent.putExtra(ImgsInfo.KEY, imgsInfo);
                startActivity(intent);
            });
        } else {
            binding.frameTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Created lazily once with its own state model and reused, so repeated calls return the
        // same presenter.
        if (null == presenter) {
            SellerInfoStateModel model = new SellerInfoStateModel();
            presenter = new SellerInfoPresenter2(this, model);
        }
        return presenter;
    }

    @Override
    public void initData(Bundle bundle) {
        // Only a present extra overrides the default -1, and the -1 check below aborts the screen
        // with a toast.
        if (null != getIntent() && getIntent().hasExtra("authorId")) {
            authorId = getIntent().getLongExtra("authorId", -1L);
        }
        if (authorId == -1) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        // The presenter and its view model are bound to the layout before any load starts.
        presenter.setUserId(authorId);
        binding.setSeller(presenter);
        binding.setSellerStats(presenter.getViewModel());

        // Fragments must be added in TAB_SUPPLY then TAB_INFORMATION order, because other methods
        // cast them by those indexes.
        fragments = new ArrayList<>(titles.length);
        fragments.add(new SellerSupplyFragment().setSellerId(authorId));
        fragments.add(new SellerInfoArticleFragment().setArticleId(authorId));

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // An offscreen limit equal to the page count keeps both fragments alive, so their flags
        // and lists persist across tab switches.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.onPageChanged(position);
                setButtonsEnabled(true, true);
                presenter.getViewModel().setNoMore(noMoreFlags.get(position, false));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.textOne.setText(Html.fromHtml("<u>+关注</u>"));
        // Initial load of the seller data; results come back through showSellerInfo.
        presenter.loadData(true);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Registers with EventBus so the @Subscribe methods above receive events.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_info;
    }
}
