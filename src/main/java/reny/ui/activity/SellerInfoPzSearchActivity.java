/*
 * Lets the user filter one author's supply and article listings by a product variety or a free
 * keyword. The intent supplies the author id and an optional SearchPz list, which is shown as a
 * horizontal chip list. Typing asks CodexSearchPresenter2 for matching names, and the matches
 * appear in leftList through showCodexSearch. Choosing a chip or suggestion, or submitting a
 * search, goes through selectPz, which sets keyword and selectedMBID and passes them to both tab
 * fragments in refreshFragments. Tab counts arrive over EventBus and rewrite the tab titles.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SearchPzAdapter;
import app.adapter.TabPagerAdapter;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import app.fragment.SellerInfoSearchArticleFragment;
import app.fragment.SellerInfoSearchSupplyFragment;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.view.CodexResultDetailView;

import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.core.ResultNewException;
import reny.entity.database.SearchPz;
import reny.entity.event.SellerInfoSearchTabCount;
import reny.entity.response.CodexNameSearch;

import app.net.RequestViewModel;

import app.databinding.SellerInfoPzSearchBinding;

import app.presenter.CodexSearchPresenter2;

import click.ClickUtils;

import app.net.BasePresenter;

public class SellerInfoPzSearchActivity extends MyBaseActivity<SellerInfoPzSearchBinding> implements CodexResultDetailView {

    /**
     * Created lazily by getPresenterForBase. The text listener calls it without a null check, so
     * it must exist before the first text change.
     */
    public CodexSearchPresenter2 presenter;
    /**
     * Adapter for the suggestion list. It stays null until the first showCodexSearch, and while it
     * is null performSearch always treats the input as free text.
     */
    public BaseRecyclerAdapter<SearchPz> searchAdapter;

    /**
     * Mutable, because onSellerInfoTabCount writes counts into it. Its indices are TAB_SUPPLY and
     * TAB_INFORMATION, and they match the order of fragments.
     */
    public String[] tabTitles = {"供应", "资讯"};

    /**
     * Index of the variety to preselect from the intent. The value -1, or any index outside
     * searchPzList, preselects nothing.
     */
    public int position = -1;

    /**
     * Required extra; the value -1 makes initView finish the activity.
     */
    public Long authorId = -1L;
    /**
     * May be null or empty, and then the right panel stays hidden.
     */
    public ArrayList<SearchPz> searchPzList;

    //  选中的品种
    public int selectedMBID = -1;
    //  输入框内容
    public String keyword = "";

    //  标记是否需要自动触发"搜索"
    public boolean autoSearchEnabled = true;

    //  tab的分类
    public static final int TAB_SUPPLY = 0;
    /**
     * These constants are also positions in fragments and in the pager.
     */
    public static final int TAB_INFORMATION = 1;

    /**
     * Supply fragment first, article fragment second, matching tabTitles.
     */
    public List<Fragment> fragments;

    //  记录资讯数量
    public int resourceCount = 0;

    /**
     * Returns true because onSellerInfoTabCount is an EventBus subscriber.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter getPresenterForBase() {
        if (presenter == null) {
            presenter = new CodexSearchPresenter2(this, new RequestViewModel());
        }
        return presenter;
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
        return viewBinding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_info_pz_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both extras are required. If either is missing, the activity shows a toast and finishes
        // before any view is set up.
        if (getIntent() == null || !getIntent().hasExtra("authorId")
                || !getIntent().hasExtra(SearchPz.class.getSimpleName())) {
            ToastUtils.showLong("参数传递出错");
            finish();
            return;
        }
        // An id of -1 is rejected here, whether it was passed explicitly or came from the default.
        authorId = getIntent().getLongExtra("authorId", -1L);
        if (authorId == -1L) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        searchPzList = getIntent().getParcelableArrayListExtra(SearchPz.class.getSimpleName());
        // The position extra is optional.
        if (getIntent().hasExtra("position")) {
            position = getIntent().getIntExtra("position", -1);
        }
        // Hidden by default and shown only when a non-empty variety list was passed.
        viewBinding.rightPanel.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(searchPzList)) {
            if (position >= 0 && position < searchPzList.size()) {
                // Prefers the real name and falls back to MName when the real name is empty. For
                // example, an empty real name with MName "A" gives keyword "A".
                keyword = TextUtils.isEmpty(searchPzList.get(position).getRealMName()) ? searchPzList.get(position).getMName() : searchPzList.get(position).getRealMName();
                selectedMBID = searchPzList.get(position).getMBID();
            }
            viewBinding.rightPanel.setVisibility(View.VISIBLE);
            viewBinding.rightList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            viewBinding.rightList.setHasFixedSize(true);
            BaseRecyclerAdapter<SearchPz> pzAdapter = new SearchPzAdapter(viewBinding.rightList);
            pzAdapter.setData(searchPzList);
            // The lambda's position is the tapped item's index, not the field.
            pzAdapter.setOnItemClickListener((group, view, position) -> selectPz(searchPzList.get(position)));
            viewBinding.rightList.setAdapter(pzAdapter);
        }
        // The text is set before the listener is attached, so the preset keyword does not trigger
        // a suggestion search.
        viewBinding.searchEdit.setText(keyword);
        viewBinding.searchEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // selectPz clears this flag before setting text, so only that programmatic change
                // skips the search. It is reset to true so that the next user edit searches again.
                if (autoSearchEnabled) {
                    String keyword = s.toString().trim();
                    // Input that is empty or only whitespace hides the suggestion list instead of
                    // searching.
                    if (keyword.length() > 0) {
                        presenter.searchCodex(keyword);
                    } else {
                        setSearchResultVisible(false);
                    }
                }
                autoSearchEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false leaves the default IME handling in place after the search runs.
        viewBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            return false;
        });
        // The back icon runs the same search as the keyboard's search action.
        viewBinding.backIcon.setOnClickListener(v -> performSearch());
        /* -----------------------------------  处理tab列表  ----------------------------------- */
        fragments = new ArrayList<>(tabTitles.length);
        // A selectedMBID of -1 and an empty keyword are both passed as null.
        fragments.add(new SellerInfoSearchSupplyFragment().setPerId(authorId)
                .setTypeId(selectedMBID == -1 ? null : selectedMBID)
                .setKeyword(TextUtils.isEmpty(keyword) ? null : keyword));
        fragments.add(new SellerInfoSearchArticleFragment().setPerId(authorId)
                .setTypeId(selectedMBID == -1 ? null : selectedMBID)
                .setKeyword(TextUtils.isEmpty(keyword) ? null : keyword));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(TAB_SUPPLY);
        // The limit equals the page count, so both tab fragments are kept when the user swipes
        // between them.
        viewBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, tabTitles);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int positionForTab) {
                // refreshIfNeeded reloads only a fragment that refreshFragments flagged. This is
                // how the tab that was hidden during a search catches up.
                if (fragments.get(viewBinding.viewPager.getCurrentItem()) instanceof SellerInfoSearchSupplyFragment) {
                    //供应
                    ((SellerInfoSearchSupplyFragment) fragments.get(viewBinding.viewPager.getCurrentItem())).refreshIfNeeded();
                } else if (fragments.get(viewBinding.viewPager.getCurrentItem()) instanceof SellerInfoSearchArticleFragment) {
                    //资讯
                    ((SellerInfoSearchArticleFragment) fragments.get(viewBinding.viewPager.getCurrentItem())).refreshIfNeeded();
                }

                // Logs "tab_0" for supply and "tab_1" for information.
                AnalyticsUtil.onEventWithActivity(baseActivity, "tab_" + positionForTab);
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 是否展示搜索结果
     */
    private void setSearchResultVisible(boolean visible) {
        // The two views are mutually exclusive: true shows the suggestion list and hides
        // leftPanel.
        viewBinding.leftPanel.setVisibility(visible ? View.GONE : View.VISIBLE);
        viewBinding.leftList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCodexSearch(CodexNameSearch response) {
        // A null response or an empty list counts as invalid. The list is then hidden and the
        // adapter keeps its previous data.
        boolean invalid = CommonUtils.isEmpty(response) || CommonUtils.isEmpty(response.getListData());
        setSearchResultVisible(!invalid);
        if (searchAdapter == null) {
            // Built once on the first response and reused for all later ones.
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(viewBinding.leftList, R.layout.item_category_search_like) {
                @Override
                public void bindItem(final BaseViewHolder holder, int position, SearchPz model) {
                    // For type 1 with a real name, the row shows both names, as in "A（B）" for
                    // MName "A" and real name "B".
                    if (model.getMTypeID() == 1 && !TextUtils.isEmpty(model.getRealMName())) {
                        holder.setText(R.id.tv_name, model.getMName() + "（" + model.getRealMName() + "）");
                    } else {
                        holder.setText(R.id.tv_name, model.getMName());
                    }
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    // Tapping a suggestion applies it as the filter and closes the list.
                    ClickUtils.setOnClickListener(holder.getItemView(), view -> {
                        selectPz(model);
                        setSearchResultVisible(false);
                        AnalyticsUtil.onEventWithActivity(baseActivity, "search_like");
                    });
                }
            };
            viewBinding.leftList.addItemDecoration(new SpaceItemDecoration());
            viewBinding.leftList.setAdapter(searchAdapter);
        }
        if (!invalid) {
            searchAdapter.setData(response.getListData());
        }
    }

    private void performSearch() {
        // The suggestion list is hidden before any branch runs.
        setSearchResultVisible(false);
        String key = viewBinding.searchEdit.getText().toString().trim();
        if (key.length() > 0) {
            // 判断关键字是否存在于以前的品种列表，如果不存在则搜索
            BaseRecyclerAdapter<SearchPz> existingSearchAdapter = searchAdapter;
            if (existingSearchAdapter != null) {
                boolean flag = false;
                for (SearchPz orderSearchds : existingSearchAdapter.getData()) {
                    if (key.equals(orderSearchds.getMName()) || key.equals(orderSearchds.getRealMName())) {
                        selectPz(orderSearchds);
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    searchByKeyword(key);
                }
            } else {
                searchByKeyword(key);
            }
        } else {
            // Blank input clears both filters.
            searchByKeyword("");
        }
        AnalyticsUtil.onEventWithActivity(baseActivity, "clickSearch");
    }

    /**
     * 通过关键字搜索
     */
    private void searchByKeyword(String key) {
        // Free text clears the variety id, so the fragments get only the keyword.
        keyword = key;
        selectedMBID = -1;
        selectPz(null);
    }

    /**
     * 选择品种
     */
    private void selectPz(SearchPz model) {
        // A null model keeps the keyword and selectedMBID as they are, which searchByKeyword
        // relies on.
        if (model != null) {
            keyword = model.getUsefulName();
            selectedMBID = model.getMBID();
        }
        // The flag must be set before setText, because setText fires onTextChanged, which would
        // otherwise start a suggestion search.
        autoSearchEnabled = false;
        viewBinding.searchEdit.setText(keyword);
        CommonUtils.hideKeyboard(viewBinding.searchEdit);
        refreshFragments();
    }

    /**
     * 展示的fragment刷新
     */
    private void refreshFragments() {
        // Each fragment gets the new filters and a refresh flag. Only the fragment on the current
        // page reloads now; the other reloads in onPageSelected.
        for (Fragment fragment : fragments) {
            if (fragment instanceof SellerInfoSearchSupplyFragment) {
                SellerInfoSearchSupplyFragment supplyFragment = (SellerInfoSearchSupplyFragment) fragment;
                supplyFragment
                        .setKeyword(TextUtils.isEmpty(keyword) ? null : keyword)
                        .setTypeId(selectedMBID == -1 ? null : selectedMBID);
                supplyFragment.setNeedRefresh(true);
                if (fragments.get(viewBinding.viewPager.getCurrentItem()) instanceof SellerInfoSearchSupplyFragment) {
                    supplyFragment.refreshIfNeeded();
                }
            } else if (fragment instanceof SellerInfoSearchArticleFragment) {
                SellerInfoSearchArticleFragment articleFragment = (SellerInfoSearchArticleFragment) fragment;
                articleFragment
                        .setKeyword(TextUtils.isEmpty(keyword) ? null : keyword)
                        .setTypeId(selectedMBID == -1 ? null : selectedMBID);
                articleFragment.setNeedRefresh(true);
                if (fragments.get(viewBinding.viewPager.getCurrentItem()) instanceof SellerInfoSearchArticleFragment) {
                    articleFragment.refreshIfNeeded();
                }
            }
        }
    }

    @Override
    public void showResultError(ResultNewException e) {
    }

    /**
     * Returns the last information count received, or 0 before any event.
     */
    public int getResourceCount() {
        return resourceCount;
    }

    //  接收更新tab标题的EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSellerInfoTabCount(SellerInfoSearchTabCount stc) {
        // A pos that matches neither tab leaves the titles unchanged but still rebuilds the tab
        // strip.
        if (stc == null) return;
        if (stc.getPos() == TAB_SUPPLY) {
            //  更改 供应 的数量
            if (stc.getCount() > 0) {
                // A count of 5 gives "供应 (5)". Zero or a negative count restores the plain title.
                tabTitles[TAB_SUPPLY] = "供应 (" + stc.getCount() + ")";
            } else {
                tabTitles[TAB_SUPPLY] = "供应";
            }
        } else if (stc.getPos() == TAB_INFORMATION) {
            //  更改 资讯 的数量
            resourceCount = stc.getCount();
            if (resourceCount > 0) {
                tabTitles[TAB_INFORMATION] = "资讯 (" + resourceCount + ")";
            } else {
                tabTitles[TAB_INFORMATION] = "资讯";
            }
        }
        // Rebuilding the strip resets its selection, so the current page is marked as selected
        // again.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, tabTitles);
        viewBinding.tabLayout.onPageSelected(viewBinding.viewPager.getCurrentItem());
    }
}
