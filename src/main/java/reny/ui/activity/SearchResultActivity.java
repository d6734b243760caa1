/*
 * Shows results for a keyword across three tabs, sell, buy and an info list, and lets the user
 * change the keyword by picking a variety name. initData reads the keyword and a tag from the
 * launching intent, builds the three fragments with that keyword, and picks the starting tab from
 * the tag. Typing asks CodexSearchPresenter for name hints, which arrive in showCodexSearch;
 * tapping a hint or submitting an exact match calls applyKeyword, which pushes the new name to
 * every fragment and refreshes the current page. Other pages refresh when the user moves to them,
 * through refreshTab, which relies on the fragment order sell, buy, info.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.net.BasePresenter;
import app.view.CodexResultView;
import app.databinding.SearchResultBinding;
import app.fragment.InfoListFragment;
import app.fragment.PriceDetailBuyFragment;
import app.fragment.PriceInfoFragment;
import app.fragment.SearchBuyFragment;
import app.fragment.SearchSellFragment;
import app.net.RequestViewModel;
import app.presenter.CodexSearchPresenter;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.core.ResultNewException;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultActivity extends MyBaseActivity<SearchResultBinding> implements CodexResultView {

    /**
     * Intent extra holding the starting keyword, which is put in the field and given to each
     * fragment.
     */
    public static final String EXTRA_KEYWORD = "KEY_WORD";
    /**
     * Intent extra naming a fragment class; initData compares it to simple class names to pick the
     * first tab.
     */
    public static final String EXTRA_TAG = "KEY_TAG";

    public CodexSearchPresenter presenter;
    /**
     * Tab titles from a string array, handed to the pager adapter alongside fragments in the same
     * order.
     */
    public String[] tabNames;
    /**
     * Fixed order: index 0 sell, 1 buy, 2 info list; refreshTab casts by these indexes.
     */
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    /**
     * Hint adapter built on the first showCodexSearch reply; performSearch treats null as "no
     * hints received yet".
     */
    public BaseRecyclerAdapter<SearchPz> searchAdapter;
    public String tag;

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void showCodexSearch(CodexNameSearch codexNameSearch) {
        // Despite its name, visible is true for a null reply or an empty list; only a non-empty
        // list shows the hints.
        boolean visible = CommonUtils.isEmpty(codexNameSearch) || CommonUtils.isEmpty(codexNameSearch.getListData());
        setResultListVisible(!visible);
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.resultList, R.layout.item_category_search_like) {
                @Override
                public void bindData(BaseViewHolder holder, final int position, final SearchPz item) {
                    // Type id 1 with a non-empty real name renders "name（real name）", e.g. A and B
                    // give "A（B）".
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    } else {
                        holder.setText(R.id.tv_name, item.getMName());
                    }
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    // Unlike the other search screens, a tap keeps this screen open: it applies
                    // the name to the tabs and hides the hints.
                    holder.getItemView().setOnClickListener(v -> {
                        applyKeyword(item.getMBID(), item.getUsefulName());
                        setResultListVisible(false);
                    });
                }
            };
            binding.resultList.addItemDecoration(new SpaceItemDecoration());
            binding.resultList.setAdapter(searchAdapter);
        }
        // An empty reply leaves the earlier hints in place, so performSearch can still match them.
        if (!visible) {
            searchAdapter.setData(codexNameSearch.getListData());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CodexSearchPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void showResultError(ResultNewException e) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String keyword = "";
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
            tag = getIntent().getStringExtra(EXTRA_TAG);
        }
        // Set before the change listener is attached, so the initial keyword does not start a hint
        // query.
        binding.searchEdit.setText(keyword);
        binding.searchEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so whitespace-only text hides the hints without a query.
                String input = s.toString().trim();
                if (input.length() > 0) {
                    presenter.searchCodex(input);
                } else {
                    setResultListVisible(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            return false;
        });
        // The search icon submits the typed text, the same as the keyboard's search action.
        binding.iconView.setOnClickListener(v -> performSearch());
        tabNames = ResourceUtils.getStringArray(R.array.tabNamesSearchResultPrice);
        fragments = new ArrayList<>();
        // Each fragment starts with the intent keyword; applyKeyword replaces it later.
        fragments.add(new SearchSellFragment().setKeyword(keyword));
        fragments.add(new SearchBuyFragment().setKeyword(keyword));
        fragments.add(InfoListFragment.newInstance(0, true, true, keyword));
        // Any other tag keeps the sell tab at index 0; a PriceDetailBuyFragment tag picks the buy
        // tab at index 1.
        int selectedIndex = 0;
        // A tag naming PriceInfoFragment selects the info list at index 2, the last of the three
        // fragments at indexes 0 to 2.
        if (tag.equals(PriceInfoFragment.class.getSimpleName())) {
            selectedIndex = 2;
        } else if (tag.equals(PriceDetailBuyFragment.class.getSimpleName())) {
            selectedIndex = 1;
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three pages retained off screen instead of
        // destroying them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // The starting tab is set after the pager is linked, then the tab strip redraws.
        binding.tabLayout.setCurrentTab(selectedIndex);
        binding.tabLayout.notifyDataSetChanged();
        // Attached after the starting tab is chosen, so that first selection does not call
        // refreshTab; each later page change does.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                refreshTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * A match must equal a hint's MName or RealMName exactly after trimming, and the first match
     * wins; it then updates the tabs and hides the hints. "clickSearch" is logged on every path.
     */
    private void performSearch() {
        String keyword = binding.searchEdit.getText().toString().trim();
        if (keyword.length() > 0) {
            if (searchAdapter == null) {
                ToastUtils.showLong("正在搜索中");
            } else {
                SearchPz matched = null;
                for (SearchPz item : searchAdapter.getData()) {
                    if (keyword.equals(item.getMName()) || keyword.equals(item.getRealMName())) {
                        matched = item;
                        break;
                    }
                }
                if (matched != null) {
                    applyKeyword(matched.getMBID(), matched.getUsefulName());
                    setResultListVisible(false);
                } else {
                    presenter.showMessage("请输入正确的品种名称");
                }
            }
        } else {
            ToastUtils.showLong("输入不能为空");
        }
        AnalyticsUtil.onEventWithActivity(activity, "clickSearch");
    }

    /**
     * True shows the hint list and hides historyLayout, false does the reverse.
     */
    private void setResultListVisible(boolean hintVisible) {
        binding.historyLayout.setVisibility(hintVisible ? View.GONE : View.VISIBLE);
        binding.resultList.setVisibility(hintVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sell and buy reload only when a pending flag was set, which applyKeyword does; any other
     * index is treated as the info list and refreshed.
     */
    private void refreshTab(int index) {
        if (index == 0) {
            SearchSellFragment f = (SearchSellFragment) pagerAdapter.getFragment(index);
            f.refreshIfPending();
        } else if (index == 1) {
            SearchBuyFragment f = (SearchBuyFragment) pagerAdapter.getFragment(index);
            f.refreshIfPending();
        } else {
            InfoListFragment f = (InfoListFragment) pagerAdapter.getFragment(index);
            f.refreshOnResume();
        }
    }

    // updates every tab's keyword and reloads the visible one
    private void applyKeyword(int mbid, String keyword) {
        // Sell and buy get the keyword plus a pending-reload flag; the info list gets it as its
        // search string with setLoaded(true).
        for (Fragment item : fragments) {
            if (item instanceof SearchSellFragment) {
                ((SearchSellFragment) item).setKeyword(keyword).setPendingReload(true);
            } else if (item instanceof SearchBuyFragment) {
                ((SearchBuyFragment) item).setKeyword(keyword).setPendingReload(true);
            } else if (item instanceof InfoListFragment) {
                ((InfoListFragment) item).setSearchStr(keyword).setLoaded(true);
            }
        }
        // Only the visible page refreshes now; the others catch up when selected, through
        // onPageSelected.
        refreshTab(binding.viewPager.getCurrentItem());
    }
}
