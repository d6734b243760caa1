/*
 * Shows paid data for one product keyword across up to fourteen fixed tab pages, plus a strip of
 * the user's bought products and a chip list of tab names. The presenter is built in
 * createPresenter and given the search key in initView; the view callbacks showPayTabs and
 * showUserBuyPzs then build the pages, titles, chips and product strip. Every product switch,
 * whether from the strip, the popup, a search result or a switch event, goes through
 * showPzsStatus. It pushes the new id into each page and marks it pending, then reloads only the
 * visible page through refreshTab; other pages reload when the page-change listener selects them.
 * Login and payment events mark all pages pending the same way. The static productTypeToTab map is
 * the shared key that links product ids to tab positions, both when pages are built and when they
 * are switched.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.PayDataScreenAdapter;
import app.adapter.TabPagerAdapter;
import app.adapter.UserBuyPzsAdapter;
import app.net.BasePresenter;
import app.databinding.SearchPayDataBinding;
import app.fragment.PayDataCxqFragment;
import app.fragment.PayDataCycpFragment;
import app.fragment.PayDataFragment;
import app.fragment.PayDataFragment2;
import app.fragment.PayDataFragment3;
import app.fragment.PayDataFragment4;
import app.fragment.PayDataHistoryPriceFragment;
import app.fragment.PayDataSchzsFragment;
import app.fragment.PayDataSearchFragment;
import app.fragment.PayDataTjjFragment;
import app.fragment.PayDataYcgxFragment;
import app.fragment.PayDataZglFragment;
import app.fragment.ProductYieldFragment;
import app.presenter.PayDataSearchPresenter;
import app.state.PayDataModel;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.UserBuyPzsView;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import popup.ProductPopupWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.OrderClosePayEvent;
import reny.entity.event.PayDataSwitchEvent;
import reny.entity.event.PayDataSwitchZZJDFEvent;
import reny.entity.event.PayResultEvent;
import reny.entity.other.PayDataScreenBean;
import reny.entity.response.CategorySearchLike;
import reny.entity.response.PayDataTabTitles;
import reny.entity.response.UserBuyPzs;

/**
 * Fills SearchPayDataBinding from activity_search_pay_data and acts as the UserBuyPzsView that the
 * presenter is built with.
 */
public class SearchPayDataActivity extends MyBaseActivity<SearchPayDataBinding> implements UserBuyPzsView {
    /**
     * Intent extra for the starting product name; the same key carries the chosen text back from
     * SearchActivity in onActivityResult.
     */
    public static final String EXTRA_KEY_WORD = "KEY_WORD";
    public static final String EXTRA_KEY_INDEX = "KEY_INDEX";

    /**
     * Request code for SearchActivity; onActivityResult acts only when this code arrives together
     * with RESULT_OK.
     */
    public static final int REQUEST_SEARCH = 1212;

    public static final int PRODUCT_TAB_8 = 8;
    public static final int PRODUCT_TAB_9 = 9;
    public static final int PRODUCT_TAB_10 = 10;
    public static final int PRODUCT_TAB_13 = 13;
    public static final boolean SHOW_TAB_BAR = false;
    /**
     * Both the number of page slots created in showPayTabs and the highest product id accepted
     * there.
     */
    public static final int MAX_TABS = 14;

    // Maps a product id to its tab position
    public static final Map<Integer, Integer> productTypeToTab = new HashMap<>();

    /**
     * Starting tab, read from EXTRA_KEY_INDEX in initView and applied once the tabs exist in
     * showPayTabs.
     */
    public int selectedIndex = 0;
    /**
     * Created lazily by createPresenter and reused afterwards; initView dereferences it, so it
     * must be set before initView runs.
     */
    public PayDataSearchPresenter presenter;
    /**
     * Name of the current product. It is shown in the title, passed to the presenter as the search
     * key, and compared with picked items so that picking the current product again does nothing.
     */
    public String keyword = "\u5ddd\u828e";

    /**
     * One title per accepted product, in arrival order, with the late swap applied; page lookups
     * by name go through this list.
     */
    public List<String> tabTitles;
    /**
     * Exactly MAX_TABS slots indexed by tab position rather than arrival order; a slot stays null
     * when no product maps to it.
     */
    public List<Fragment> fragments;
    public TabPagerAdapter tabAdapter;
    public PayDataScreenAdapter screenAdapter;
    public UserBuyPzsAdapter productAdapter;
    /**
     * Built on the first click of backImage and reused for every later click.
     */
    public ProductPopupWindow productPopup;
    public BaseRecyclerAdapter<CategorySearchLike.MCodexListBean> categoryAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_pay_data;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * Hides the whole result strip when the response or its list is null or empty. Otherwise it
     * shows at most three products inline and turns on backImage when there are more. Example:
     * five products puts the first three inline, and the popup holds all five. The adapter and its
     * horizontal layout manager are created only on the first call; later calls reuse them and
     * only refill the data.
     */
    @Override
    public void showUserBuyPzs(UserBuyPzs userBuyPzs) {
        boolean listEmpty = userBuyPzs == null || CommonUtils.isEmpty(userBuyPzs.getListData());
        binding.resultLayout.setVisibility(listEmpty ? View.GONE : View.VISIBLE);
        if (listEmpty) return;
        boolean hasMore = userBuyPzs.getListData().size() > 3;
        binding.backImage.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        if (productAdapter == null) {
            productAdapter = new UserBuyPzsAdapter(binding.resultList);
            binding.resultList.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.resultList.setAdapter(productAdapter);
            productAdapter.setOnItemSelectListener(response -> {
                // Skipping the current name avoids a full reset of every page for a no-op pick.
                if (!response.getName().equals(keyword))
                    showPzsStatus(response.getId(), response.getName());
            });
        }
        // Emptied first so the strip holds only this call's products.
        productAdapter.clear();
        // subList gives a view of the first three entries of the response list rather than a
        // separate list.
        productAdapter.setData(hasMore ? userBuyPzs.getListData().subList(0, 3) : userBuyPzs.getListData());
        productAdapter.setSelectedName(keyword);
        if (hasMore) {
            // The listener is replaced on each call, so the popup always opens with the list from
            // the latest response.
            binding.backImage.setOnClickListener(v -> {
                if (productPopup == null) {
                    productPopup = new ProductPopupWindow(getActivityContext());
                }
                // The data, listener and selection are set again on every click, so a reused popup
                // matches the current keyword.
                productPopup.setData(userBuyPzs.getListData());
                productPopup.setOnItemSelectListener(response -> {
                    if (!response.getName().equals(keyword))
                        showPzsStatus(response.getId(), response.getName());
                });
                productPopup.setSelectedName(keyword);
                productPopup.showPopupWindow(binding.backImage);
            });
        }
    }

    /**
     * These static helpers just return the activity's own fields and method; the page-change
     * listener in showPayTabs goes through them. Both binding getters return the same binding.
     */
    public static ViewDataBinding getBindingForTabs(SearchPayDataActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingForList(SearchPayDataActivity activity) {
        return activity.binding;
    }

    public static PayDataScreenAdapter getScreenAdapter(SearchPayDataActivity activity) {
        return activity.screenAdapter;
    }

    public static java.util.List getTitleList(SearchPayDataActivity activity) {
        return activity.tabTitles;
    }

    /**
     * Gives the listener a path to the private refreshTab.
     */
    public static void refreshTabFromPage(SearchPayDataActivity activity, int position) {
        activity.refreshTab(position);
    }


    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread. LoginOut shows a toast and opens LoginActivity without
     * finishing this screen. LoginSuc marks every page pending and reloads, and any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventServiceEnum loginEvent) {
        if (loginEvent == EventServiceEnum.LoginOut) {
            ToastUtils.showShort("您未登录或登录过期，请重新登录");
            startActivity(new Intent(getActivityContext(), LoginActivity.class));
        } else if (loginEvent == EventServiceEnum.LoginSuc) {
            refreshAllTabs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderClosePay(OrderClosePayEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDataSwitch(PayDataSwitchEvent event) {
        if (TextUtils.isEmpty(event.getSearchStr())) {
            selectTab(productTypeToTab.get(event.getProductId()));
        } else {
            showPzsStatus(event.getMBID(), event.getSearchStr());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDataSwitchZZJDF(PayDataSwitchZZJDFEvent event) {
        int index = productTypeToTab.get(event.getProductId());
        PayDataSearchFragment fragment = (PayDataSearchFragment) fragments.get(index);
        fragment.withKeyword(event.getSearchStr())
                .setNeedsRefresh(true);
        selectTab(index);
        refreshTab(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent payResultEvent) {
        if (payResultEvent.isPaySuc()) {
            refreshAllTabs();
        }
    }


    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    public String getKeyword() {
        return keyword;
    }


    @Override
    public void showPzsStatus(int id, String name) {
        keyword = name;
        binding.titleText.setText(name);
        for (Fragment fragment : fragments) {
            if (fragment instanceof PayDataFragment) {
                ((PayDataFragment) fragment).setCategoryId(id);
                ((PayDataFragment) fragment).setNeedScrollToTop(true);
            } else if (fragment instanceof PayDataFragment2) {
                ((PayDataFragment2) fragment).setCategoryId(id);
                ((PayDataFragment2) fragment).setRefreshPending(true);
            } else if (fragment instanceof PayDataFragment3) {
                ((PayDataFragment3) fragment).setCategoryId(id);
                ((PayDataFragment3) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataYcgxFragment) {
                ((PayDataYcgxFragment) fragment).setTypeId(id);
                ((PayDataYcgxFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataCxqFragment) {
                ((PayDataCxqFragment) fragment).setTcmId(id);
                ((PayDataCxqFragment) fragment).setNeedLoad(true);
            } else if (fragment instanceof PayDataCycpFragment) {
                ((PayDataCycpFragment) fragment).setTcmId(id);
                ((PayDataCycpFragment) fragment).setNeedLoad(true);
            } else if (fragment instanceof PayDataSearchFragment) {
                ((PayDataSearchFragment) fragment).withTcmId(id);
                ((PayDataSearchFragment) fragment).setNeedsRefresh(true);
            } else if (fragment instanceof PayDataFragment4) {
                ((PayDataFragment4) fragment).withTcmId(id);
                ((PayDataFragment4) fragment).setNeedsRefresh(true);
            } else if (fragment instanceof PayDataZglFragment) {
                ((PayDataZglFragment) fragment).setCategoryId(id);
                ((PayDataZglFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataHistoryPriceFragment) {
                ((PayDataHistoryPriceFragment) fragment).setCityId(id);
                ((PayDataHistoryPriceFragment) fragment).setNeedRefresh(true);
            } else if (fragment instanceof ProductYieldFragment) {
                ((ProductYieldFragment) fragment).setSelectedYear(id);
                ((ProductYieldFragment) fragment).setPendingScroll(true);
            } else if (fragment instanceof PayDataSchzsFragment) {
                ((PayDataSchzsFragment) fragment).setTcmId(id);
                ((PayDataSchzsFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataTjjFragment) {
                ((PayDataTjjFragment) fragment).setTypeId(id);
                ((PayDataTjjFragment) fragment).setPendingRefresh(true);
            }
        }
        // This must run after the loop, so the visible page reloads with the new id at once; other
        // pages wait for onPageSelected.
        refreshTab(binding.viewPager.getCurrentItem());
        // Null until the first non-empty showUserBuyPzs call builds the strip.
        if (productAdapter != null)
            productAdapter.setSelectedName(name);
    }

    /**
     * Moves the tab bar to index and closes the chip overlay.
     */
    public void selectTab(int index) {
        binding.tabLayout.setCurrentTab(index, true);
        binding.tabLayout.notifyDataSetChanged();
        // Picking a chip thus also closes the overlay that shareImage opens.
        binding.emptyLayout.setVisibility(View.GONE);
    }

    public List<String> getTabTitles() {
        return tabTitles;
    }

    @Override
    public void showPayTabs(Integer integer, PayDataTabTitles tabTitles) {
        fragments = new ArrayList<>(MAX_TABS);
        // Filled with nulls so that set(tab, …) works whatever order products arrive in; set on an
        // index past the list size would throw.
        for (int i = 0; i < MAX_TABS; i++) fragments.add(null);
        this.tabTitles = new ArrayList<>(MAX_TABS);
        Fragment fragment;
        List<PayDataScreenBean> screenTitles = new ArrayList<>();
        for (PayDataTabTitles.ListDataBean listDataBean : tabTitles.getListData()) {
            // break rather than continue, so groups after an unnamed one are dropped.
            if (CommonUtils.isEmpty(listDataBean.getProductTypeName())) break;
            screenTitles.add(new PayDataScreenBean(null, listDataBean.getProductTypeName()));
            for (PayDataTabTitles.ListDataBean.ListProductViewBean listProductViewBean : listDataBean.getListProductView()) {
                // The first id above 14 ends this group's remaining products. Ids below 1 are not
                // keys of the map and would fail unboxing on the next lookup.
                if (listProductViewBean.getProductId() > MAX_TABS) break;
                screenTitles.add(new PayDataScreenBean(0, listProductViewBean.getProductName()));
                this.tabTitles.add(listProductViewBean.getProductName());
                // Unboxing the map result; the product id must be one of the keys 1 to 14.
                int tab = productTypeToTab.get(listProductViewBean.getProductId());
                switch (tab) {
                    case 0:
                        fragment = new PayDataFragment().setTcmId(listProductViewBean.getProductId()).setCategoryId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 1:
                        // Tabs 1 and 6 both use PayDataHistoryPriceFragment, and refreshTab treats
                        // them alike.
                        fragment = new PayDataHistoryPriceFragment().setDataType(listProductViewBean.getProductId()).setCityId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 2:
                        fragment = new ProductYieldFragment().setIndex(listProductViewBean.getProductId()).setSelectedYear(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 3:
                        fragment = new PayDataSchzsFragment().setProductId(listProductViewBean.getProductId()).setTcmId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 4:
                        fragment = new PayDataCxqFragment().setPosition(listProductViewBean.getProductId()).setTcmId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 5:
                        fragment = new PayDataZglFragment().setItemPosition(listProductViewBean.getProductId()).setCategoryId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 6:
                        fragment = new PayDataHistoryPriceFragment().setDataType(listProductViewBean.getProductId()).setCityId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 7:
                        fragment = new PayDataFragment2().setCategoryIndex(listProductViewBean.getProductId()).setCategoryId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 8:
                        fragment = new PayDataFragment3().setItemPosition(listProductViewBean.getProductId()).setCategoryId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 9:
                        fragment = new PayDataCycpFragment().setPayType(listProductViewBean.getProductId()).setTcmId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 10:
                        fragment = new PayDataYcgxFragment().setTabIndex(listProductViewBean.getProductId()).setTypeId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 11:
                        fragment = new PayDataSearchFragment().withTabIndex(listProductViewBean.getProductId()).withTcmId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 12:
                        fragment = new PayDataFragment4().withTabIndex(listProductViewBean.getProductId()).withTcmId(integer);
                        fragments.set(tab, fragment);
                        break;
                    case 13:
                        fragment = new PayDataTjjFragment().setTabIndex(listProductViewBean.getProductId()).setTypeId(integer);
                        fragments.set(tab, fragment);
                        break;
                }
            }
        }
        // With 14 or more titles the second-to-last and third-to-last titles trade places, so
        // titles follow the tab order of the crossed ids 12 and 13. Example: 14 titles, size 14
        // gives max 12 and min 11, swapping indexes 11 and 12. The same swap is applied to
        // screenTitles below so the chip list matches.
        if (this.tabTitles.size() > 13) {
            int max = this.tabTitles.size() - 2, min = max - 1;
            Collections.swap(this.tabTitles, max, min);
        }
        // Pages come from the slot list, including any null slots, while titles come from the
        // arrival-ordered list.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, this.tabTitles.toArray(new String[0]));
        // Swiping is off, so pages change only through the tab bar, chips or code.
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setAdapter(tabAdapter);
        // A limit equal to the slot count keeps every created page attached, so refreshTab can
        // reach any page's fragment through tabAdapter.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(selectedIndex);
        // On each page change the overlay is closed, the chip matching the page title is
        // highlighted and the page runs its pending reload.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                if (((SearchPayDataBinding) getBindingForTabs(SearchPayDataActivity.this)).emptyLayout.getVisibility() == View.VISIBLE) {
                    ((SearchPayDataBinding) getBindingForList(SearchPayDataActivity.this)).emptyLayout.setVisibility(View.GONE);
                }
                // Highlighting is skipped when the chip list is not built yet or has no more items
                // than the page position.
                if (getScreenAdapter(SearchPayDataActivity.this) != null
                        && getScreenAdapter(SearchPayDataActivity.this).getItemCount() > position) {
                    // Falls back to chip 0, which is a group header, when no chip name equals the
                    // page title.
                    int pos = 0;
                    for (int i = 0; i < getScreenAdapter(SearchPayDataActivity.this).getItemCount(); i++) {
                        if (getScreenAdapter(SearchPayDataActivity.this).getItem(i).getName().equals(getTitleList(SearchPayDataActivity.this).get(position))) {
                            pos = i;
                            break;
                        }
                    }
                    getScreenAdapter(SearchPayDataActivity.this).setSelectedPosition(pos);
                }
                refreshTabFromPage(SearchPayDataActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        // The chips are built after the page listener is attached, so that listener reads the
        // adapter through its null-checking getter.
        screenAdapter = new PayDataScreenAdapter(binding.historyList);
        // screenTitles also holds one group header per type, so its size passes 13 sooner than
        // tabTitles and the swap hits its own last-but-one pair; keep both swaps in line with the
        // id order above.
        if (screenTitles.size() > 13) {
            int max = screenTitles.size() - 2, min = max - 1;
            Collections.swap(screenTitles, max, min);
        }
        screenAdapter.setData(screenTitles);
        // Chips flow in centered horizontal rows.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivityContext())
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setGravityResolver(position -> Gravity.CENTER)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
        binding.historyList.setLayoutManager(layoutManager);
        binding.historyList.setAdapter(screenAdapter);
        // Maps a chip back to a page by title. A header chip or an unmatched name falls back to
        // page 0.
        screenAdapter.setListener((b, i) -> {
            int index = 0;
            for (int j = 0; j < this.tabTitles.size(); j++) {
                if (b.getName().equals(this.tabTitles.get(j))) {
                    index = j;
                    break;
                }
            }
            selectTab(index);
        });
        // The overlay closes from previewImage or from a tap on the overlay itself; shareImage
        // toggles it.
        binding.previewImage.setOnClickListener(v -> binding.emptyLayout.setVisibility(View.GONE));
        binding.emptyLayout.setOnClickListener(v -> binding.emptyLayout.setVisibility(View.GONE));
        binding.shareImage.setOnClickListener(v -> {
            binding.emptyLayout.setVisibility(binding.emptyLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SEARCH) {
                presenter.searchMbId(data.getStringExtra(EXTRA_KEY_WORD));
            }
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) presenter = new PayDataSearchPresenter(this, new PayDataModel());
        return presenter;
    }

    @Override
    public void initView(final Bundle state) {
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_KEY_WORD)) {
                keyword = getIntent().getStringExtra(EXTRA_KEY_WORD);
            }
            if (getIntent().hasExtra(EXTRA_KEY_INDEX)) {
                selectedIndex = getIntent().getIntExtra(EXTRA_KEY_INDEX, 0);
            }
        }

        binding.setViewModel(presenter);
        binding.setListener(presenter.getViewModel());

        binding.titleText.setText(keyword);
        // Opens SearchActivity tagged with this class's simple name and waits for REQUEST_SEARCH.
        binding.priceLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivityContext(), SearchActivity.class);
            intent.putExtra("KEY_CLASS_NAME", SearchPayDataActivity.class.getSimpleName());
            startActivityForResult(intent, REQUEST_SEARCH);
        });
        // Set after the intent is read, so the presenter searches the intent's keyword instead of
        // the default.
        presenter.setSearchKey(keyword);
        presenter.setAutoLoad(true);
    }

    static {
        // Ids 1 to 11 map to tab id minus one, ids 12 and 13 cross over (13 to 11, 12 to 12), and
        // 14 maps to 13. Each of the fourteen tab positions is used exactly once.
        productTypeToTab.put(1, 0);
        productTypeToTab.put(2, 1);
        productTypeToTab.put(3, 2);
        productTypeToTab.put(4, 3);
        productTypeToTab.put(5, 4);
        productTypeToTab.put(6, 5);
        productTypeToTab.put(7, 6);
        productTypeToTab.put(8, 7);
        productTypeToTab.put(9, 8);
        productTypeToTab.put(10, 9);
        productTypeToTab.put(11, 10);
        productTypeToTab.put(13, 11);
        productTypeToTab.put(12, 12);
        productTypeToTab.put(14, 13);
    }

    private void refreshTab(int index) {
        // Casts the page at index to the type showPayTabs created for that tab and calls its
        // reload method. This table must stay in step with the switch in showPayTabs or the cast
        // fails. Indexes outside 0 to 13 do nothing.
        switch (index) {
            case 0:
                ((PayDataFragment) tabAdapter.getFragment(index)).scrollToTopIfNeeded();
                break;
            case 1:
                ((PayDataHistoryPriceFragment) tabAdapter.getFragment(index)).refreshIfNeeded();
                break;
            case 2:
                ((ProductYieldFragment) tabAdapter.getFragment(index)).applyPendingScroll();
                break;
            case 3:
                ((PayDataSchzsFragment) tabAdapter.getFragment(index)).reloadIfPending();
                break;
            case 4:
                ((PayDataCxqFragment) tabAdapter.getFragment(index)).reloadData();
                break;
            case 5:
                ((PayDataZglFragment) tabAdapter.getFragment(index)).loadDataIfPending();
                break;
            case 6:
                ((PayDataHistoryPriceFragment) tabAdapter.getFragment(index)).refreshIfNeeded();
                break;
            case 7:
                ((PayDataFragment2) tabAdapter.getFragment(index)).loadIfNeeded();
                break;
            case 8:
                ((PayDataFragment3) tabAdapter.getFragment(index)).loadDataIfPending();
                break;
            case 9:
                ((PayDataCycpFragment) tabAdapter.getFragment(index)).reloadData();
                break;
            case 10:
                ((PayDataYcgxFragment) tabAdapter.getFragment(index)).refreshIfPending();
                break;
            case 11:
                ((PayDataSearchFragment) tabAdapter.getFragment(index)).loadIfVisible();
                break;
            case 12:
                ((PayDataFragment4) tabAdapter.getFragment(index)).loadIfVisible();
                break;
            case 13:
                ((PayDataTjjFragment) tabAdapter.getFragment(index)).refreshIfPending();
                break;
            default:
                break;
        }
    }

    private void refreshAllTabs() {
        // Does nothing before showPayTabs has built the slots. Otherwise every page is marked
        // pending without changing its id.
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof PayDataFragment) {
                ((PayDataFragment) fragment).setNeedScrollToTop(true);
            } else if (fragment instanceof PayDataFragment2) {
                ((PayDataFragment2) fragment).setRefreshPending(true);
            } else if (fragment instanceof PayDataFragment3) {
                ((PayDataFragment3) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataYcgxFragment) {
                ((PayDataYcgxFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataCxqFragment) {
                ((PayDataCxqFragment) fragment).setNeedLoad(true);
            } else if (fragment instanceof PayDataCycpFragment) {
                ((PayDataCycpFragment) fragment).setNeedLoad(true);
            } else if (fragment instanceof PayDataSearchFragment) {
                ((PayDataSearchFragment) fragment).setNeedsRefresh(true);
            } else if (fragment instanceof PayDataFragment4) {
                ((PayDataFragment4) fragment).setNeedsRefresh(true);
            } else if (fragment instanceof PayDataZglFragment) {
                ((PayDataZglFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataHistoryPriceFragment) {
                ((PayDataHistoryPriceFragment) fragment).setNeedRefresh(true);
            } else if (fragment instanceof ProductYieldFragment) {
                ((ProductYieldFragment) fragment).setPendingScroll(true);
            } else if (fragment instanceof PayDataSchzsFragment) {
                ((PayDataSchzsFragment) fragment).setPendingRefresh(true);
            } else if (fragment instanceof PayDataTjjFragment) {
                ((PayDataTjjFragment) fragment).setPendingRefresh(true);
            }
        }
        // The visible page reloads now, and the bought-products strip is requested again from the
        // presenter.
        refreshTab(binding.viewPager.getCurrentItem());
        presenter.loadUserBuyPzs();
    }
}
