/*
 * Runs a keyword search screen for variety names, with a text box that live-suggests matching
 * names and an eight-page pager of result fragments. Typing asks the presenter for suggestions,
 * and the results come back through showCodexSearch into a lazily built suggestion list.
 * Submitting, picking a suggestion or receiving a SearchPzChange event all go through
 * applySearchKeyword. That method pushes the keyword into every fragment, refreshes the visible
 * page, rewrites the input and saves a history entry. The searchOnTextChange flag tells user
 * typing apart from programmatic text changes, and the flowLayout tag stores which chip is
 * highlighted.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import app.fragment.ShiChangPriceFragment;
import app.fragment.SearchBuyFragment;
import app.fragment.SearchSellFragment;
import app.fragment.PriceFragment;
import app.fragment.InfoListFragment;

import com.umeng.socialize.media.BaseMediaObject;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.HistoryData;

import search.AllResultFragment;

import app.view.CodexResultView;
import app.view.TextProviderView;

import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.core.ResultNewException;
import reny.entity.database.SearchPz;
import reny.entity.event.SearchPzChange;
import reny.entity.response.CodexNameSearch;

import app.net.RequestViewModel;

import app.databinding.ActivitySearchResultNewBinding;

import app.presenter.CodexSearchPresenter;

import app.net.BasePresenter;

public class SearchResultNewActivity extends MyBaseActivity<ActivitySearchResultNewBinding> implements CodexResultView {

    /**
     * Intent extra holding the initial keyword, read in initViews and passed to every fragment
     * when it is created.
     */
    public static final String KEY_WORD_EXTRA = "KEY_WORD";

    /**
     * Optional intent extra giving the starting page; when it is absent, tabIndex stays 0.
     */
    public static final String KEY_INDEX_EXTRA = "KEY_INDEX";

    // 当前选中的tab索引
    public int tabIndex = 0;

    public CodexSearchPresenter presenter;

    /**
     * Page order is fixed by initViews (0 all, 1 to 3 info lists, 4 market price, 5 price, 6 sell,
     * 7 buy), and refreshFragment casts by these positions.
     */
    public List<Fragment> fragments;

    public String[] tabTitles;

    /**
     * Last keyword that was actually applied, not what is currently typed; submitSearch compares
     * against it to reject unchanged searches.
     */
    public String keyword = "";

    /**
     * Cleared just before each programmatic setText so that the text listener skips one suggestion
     * request; the listener sets it back to true after every change.
     */
    public boolean searchOnTextChange = true;

    /**
     * Created on the first suggestion response; until then, submitSearch treats a search as still
     * in progress.
     */
    public BaseRecyclerAdapter<SearchPz> searchLikeAdapter;

    public ShareHelper shareHelper;

    public SearchHistoryStores.HistoryDataStore historyManager;

    public TabPagerAdapter pagerAdapter;

    /**
     * A typed search is accepted only if it exactly matches the display name or real name of an
     * item in the current suggestion list; the matching item's useful name is then applied, not
     * the raw input.
     */
    private void submitSearch() {
        String searchStr = binding.searchInput.getText().toString().trim();
        // Empty input only shows a toast, but execution still falls through to hide the keyboard
        // and log the click event.
        if (searchStr.length() <= 0) {
            ToastUtils.showLong("输入不能为空");
        } else if (keyword.equals(searchStr)) {
            ToastUtils.showLong("搜索内容未改变");
            return;
        } else {
            if (null != searchLikeAdapter) {
                SearchPz searchPz = null;
                // Linear scan that stops at the first match, so if two suggestions share a name,
                // the earlier one wins.
                for (SearchPz pz :
                        searchLikeAdapter.getData()) {
                    if (searchStr.equals(pz.getMName()) || searchStr.equals(pz.getRealMName())) {
                        searchPz = pz;
                        break;
                    }
                }
                if (null == searchPz) {
                    presenter.showMessage("请输入正确的品种名称");
                } else {
                    applySearchKeyword(searchPz.getUsefulName());
                    showSuggestions(false);
                }
            } else {
                ToastUtils.showLong("正在搜索中");
            }
        }
        // Reached for every outcome except an unchanged keyword.
        CommonUtils.hideKeyboard(binding.searchInput);
        AnalyticsUtil.onEventWithActivity(activity, "clickSearch");
    }

    /**
     * A true value shows the suggestion list and hides history; false does the reverse, so the two
     * panels are never both visible.
     */
    private void showSuggestions(boolean visible) {
        binding.historyLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.resultList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks only the page at the given position to reload, using the flags set by
     * applySearchKeyword; each fragment type has its own method for this.
     */
    private void refreshFragment(int position) {
        if (position == 0) {
            AllResultFragment allResultFragment = (AllResultFragment) pagerAdapter.getFragment(position);
            allResultFragment.refreshIfNeeded();
        } else if (position == 4) {
            ShiChangPriceFragment shiChangPriceFragment = (ShiChangPriceFragment) pagerAdapter.getFragment(position);
            shiChangPriceFragment.applyAreaFilter();
        } else if (position == 5) {
            PriceFragment priceFragment = (PriceFragment) pagerAdapter.getFragment(position);
            priceFragment.loadIfVisible();
        } else if (position == 6) {
            SearchSellFragment searchSellFragment = (SearchSellFragment) pagerAdapter.getFragment(position);
            searchSellFragment.refreshIfPending();
        } else if (position == 7) {
            SearchBuyFragment searchBuyFragment = (SearchBuyFragment) pagerAdapter.getFragment(position);
            searchBuyFragment.refreshIfPending();
        } else {
            // Positions 1 to 3 all hold InfoListFragment instances, which this final branch
            // covers.
            InfoListFragment infoListFragment = (InfoListFragment) pagerAdapter.getFragment(position);
            infoListFragment.refreshOnResume();
        }
    }

    /**
     * Marks every fragment as needing a reload with the new keyword, but refreshes only the
     * visible page now; the other pages reload through refreshFragment when they are selected.
     */
    private void applySearchKeyword(String targetKeyword) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof AllResultFragment) {
                ((AllResultFragment) fragment).setKeyword(targetKeyword).setPendingReload(true);
            } else if (fragment instanceof ShiChangPriceFragment) {
                ((ShiChangPriceFragment) fragment).setKeyword(targetKeyword).setPendingReload(true);
            } else if (fragment instanceof PriceFragment) {
                ((PriceFragment) fragment).withKeyword(targetKeyword).setNeedsRefresh(true);
            } else if (fragment instanceof SearchSellFragment) {
                ((SearchSellFragment) fragment).setKeyword(targetKeyword).setPendingReload(true);
            } else if (fragment instanceof SearchBuyFragment) {
                ((SearchBuyFragment) fragment).setKeyword(targetKeyword).setPendingReload(true);
            } else if (fragment instanceof InfoListFragment) {
                ((InfoListFragment) fragment).setSearchStr(targetKeyword).setLoaded(true);
            }
        }

        // Runs before keyword is updated, so the fragments already hold the new value but the
        // field still holds the old one.
        refreshFragment(binding.viewPager.getCurrentItem());
        keyword = targetKeyword;
        // Stops the following setText from starting another suggestion request for the keyword
        // that was just applied.
        searchOnTextChange = false;
        binding.searchInput.setText(targetKeyword);

        // The history store is created on first use and then reused; each applied keyword is saved
        // with the current time in milliseconds.
        if (historyManager == null) {
            historyManager = new SearchHistoryStores.HistoryDataStore();
        }
        HistoryData historyData = new HistoryData();
        historyData.setKeyWord(targetKeyword);
        historyData.setTime(System.currentTimeMillis());
        historyManager.save(historyData);
        CommonUtils.hideKeyboard(binding.searchInput);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showCodexSearch(CodexNameSearch result) {
        // A null response and an empty list are treated the same: the suggestion panel is hidden
        // and history is shown.
        boolean isEmpty = CommonUtils.isEmpty(result) || CommonUtils.isEmpty(result.getListData());
        showSuggestions(!isEmpty);
        // The adapter, its item decoration and its attachment to the list are set up only once;
        // later responses only replace the data.
        if (searchLikeAdapter == null) {
            searchLikeAdapter = new BaseRecyclerAdapter<SearchPz>(binding.resultList, R.layout.item_category_search_like) {

                @Override
                public void bindItem(BaseViewHolder holder, int position, SearchPz pz) {
                    // Type-1 entries that have a real name are shown as "name（real name）"; all
                    // others show the name alone.
                    if (pz.getMTypeID() == 1 && !TextUtils.isEmpty(pz.getRealMName()))
                        holder.setText(R.id.tv_name, pz.getMName() + "（" + pz.getRealMName() + "）");
                    else
                        holder.setText(R.id.tv_name, pz.getMName());
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    // Tapping a suggestion applies it right away, without the exact-match check
                    // that submitSearch does.
                    holder.getItemView().setOnClickListener(v -> {
                        applySearchKeyword(pz.getUsefulName());
                        showSuggestions(false);
                    });
                }
            };
            binding.resultList.addItemDecoration(new SpaceItemDecoration());
            binding.resultList.setAdapter(searchLikeAdapter);
        }
        // On an empty response, the old data stays in the adapter, hidden, and submitSearch still
        // matches against it.
        if (!isEmpty)
            searchLikeAdapter.setData(result.getListData());
    }

    /**
     * Delivered on the main thread because it changes views; it is received because
     * isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchPzChange(SearchPzChange event) {
        if (event != null) {
            String searchStr = event.getSearchStr();
            // Ignores an event for the keyword already applied, so the fragments do not reload
            // again.
            if (keyword.equals(searchStr)) {
                return;
            }
            // Clears the flag before this setText; applySearchKeyword clears it again before its
            // own setText of the same text.
            searchOnTextChange = false;
            binding.searchInput.setText(event.getSearchStr());
            applySearchKeyword(event.getSearchStr());
            showSuggestions(false);
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void showResultError(ResultNewException e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result_new;
    }

    /**
     * Smoothly scrolls to the page and then calls onPageSelected by hand, so the tab strip's
     * selected state matches the current tab.
     */
    public void selectTab(int tabIndex) {
        binding.tabLayout.setCurrentTab(tabIndex, true);
        binding.tabLayout.onPageSelected(binding.tabLayout.getCurrentTab());
        binding.hotLayout.setVisibility(View.GONE);
    }

    /**
     * Creates the presenter once with this activity as its view and returns the same instance on
     * later calls.
     */
    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) presenter = new CodexSearchPresenter(this, new RequestViewModel());
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra(KEY_WORD_EXTRA);
            // The index is read only when the extra is present; an out-of-range index is not
            // checked here.
            if (getIntent().hasExtra(KEY_INDEX_EXTRA)) {
                tabIndex = getIntent().getIntExtra(KEY_INDEX_EXTRA, 0);
            }
        }
        // This setText happens before the listener is attached, so it does not request
        // suggestions.
        binding.searchInput.setText(keyword);
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only real typing reaches the presenter; clearing the box to whitespace hides the
                // suggestions instead.
                if (searchOnTextChange) {
                    String searchStr = s.toString().trim();
                    if (searchStr.length() > 0) {
                        presenter.searchCodex(searchStr);
                    } else {
                        showSuggestions(false);
                    }
                }
                // Resetting after every change means a cleared flag suppresses exactly one text
                // change.
                searchOnTextChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
            }
            // Returning false lets the input method carry out its default handling after the
            // search runs.
            return false;
        });

        binding.searchButton.setOnClickListener(v -> submitSearch());

        //init tab titles
        tabTitles = ResourceUtils.getStringArray3(R.array.tabNamesSearchAllResult);

        //init fragments
        fragments = new ArrayList<>();
        // The order of these adds sets the page positions that refreshFragment and the flow chips
        // rely on; the three info lists get types 1, 2 and 3.
        fragments.add(new AllResultFragment().setKeyword(keyword));
        fragments.add(InfoListFragment.newInstance(1, keyword));
        fragments.add(InfoListFragment.newInstance(2, keyword));
        fragments.add(InfoListFragment.newInstance(3, keyword));

        ShiChangPriceFragment shiChangPriceFragment = new ShiChangPriceFragment().setKeyword(keyword);
        fragments.add(shiChangPriceFragment);

        PriceFragment priceFragment = new PriceFragment().withKeyword(keyword);
        fragments.add(priceFragment);

        SearchSellFragment searchSellFragment = new SearchSellFragment().setKeyword(keyword);
        fragments.add(searchSellFragment);

        SearchBuyFragment searchBuyFragment = new SearchBuyFragment().setKeyword(keyword);
        fragments.add(searchBuyFragment);

        //init pager adapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps all eight pages alive, so the fragments in the list stay the instances that
        // applySearchKeyword updates.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.tabLayout.setViewPager(binding.viewPager);
        // Sets the starting page without animation; the matching chip is highlighted later, in the
        // chip-building loop.
        binding.tabLayout.setCurrentTab(tabIndex);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (binding.hotLayout.getVisibility() == View.VISIBLE) {
                    binding.hotLayout.setVisibility(View.GONE);
                }
                // 同步标签的选中状态
                int lastIndex = (int) binding.flowLayout.getTag();
                // The flowLayout tag holds the index of the highlighted chip; only a change moves
                // the highlight, and refreshFragment runs in either case.
                if (lastIndex != position) {
                    TextView lastTv = binding.flowLayout.getChildAt(lastIndex).findViewById(R.id.tv_txt);
                    lastTv.setSelected(false);

                    TextView currentTv = binding.flowLayout.getChildAt(position).findViewById(R.id.tv_txt);
                    currentTv.setSelected(true);
                    binding.flowLayout.setTag(position);
                }
                refreshFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds one chip per tab title; chip i selects pager page i, so titles and pages must
        // line up one to one.
        for (int i = 0; i < tabTitles.length; i++) {
            View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_flow_text_search_result_new, null);
            TextView txt = view.findViewById(R.id.tv_txt);
            // 处理两个字的标签
            String tmp = tabTitles[i];
            // Two-character titles get four spaces on each side, so a title of length 2 becomes
            // length 10 and its chip is as wide as longer labels.
            if (tmp.length() == 2) {
                tmp = "    " + tmp + "    ";
            }
            txt.setText(tmp);
            binding.flowLayout.addView(view);

            // Stores the starting index in the tag that onPageSelected reads, so it must match
            // tabIndex.
            if (i == tabIndex) {
                binding.flowLayout.setTag(i);
                txt.setSelected(true);
            }

            int finalI = i;
            // Does the same as selectTab; finalI captures the loop index for the lambda.
            txt.setOnClickListener(v -> {
                binding.tabLayout.setCurrentTab(finalI, true);
                binding.tabLayout.onPageSelected(binding.tabLayout.getCurrentTab());
                binding.hotLayout.setVisibility(View.GONE);
            });
        }

        // The hot panel can be closed by the filter button, by a tap on the panel itself, or by
        // any page change, and the clear button toggles it.
        binding.filterButton.setOnClickListener(v -> binding.hotLayout.setVisibility(View.GONE));

        binding.hotLayout.setOnClickListener(v -> binding.hotLayout.setVisibility(View.GONE));

        binding.clearButton.setOnClickListener(v -> binding.hotLayout.setVisibility(binding.hotLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        //分享按钮
        binding.backButton.setOnClickListener(v -> {
            // The share helper is created on the first share tap and reused afterward.
            if (shareHelper == null)
                shareHelper = new ShareHelper(getActivityContext());
            try {
                // Assumes the current page fragment implements TextProviderView; if the cast or
                // any later step throws, the catch below shows the retry toast.
                TextProviderView textProviderView = (TextProviderView) pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
                if (TextUtils.isEmpty(textProviderView.getTitle())) {
                    ToastUtils.showLong("暂时无法分享内容，请重试");
                } else {
                    // getTitle supplies the web link, getButtonText the share title and
                    // getSubtitle the description; the same three values are logged as url, title
                    // and desc.
                    BaseMediaObject mBaseMediaObject = ShareHelper.buildWeb(textProviderView.getTitle());
                    mBaseMediaObject.setTitle(textProviderView.getButtonText());
                    mBaseMediaObject.setDescription(textProviderView.getSubtitle());
                    shareHelper.share2(mBaseMediaObject);
                    HashMap<String, String> shareMap = new HashMap<>();
                    shareMap.put("url", textProviderView.getTitle());
                    shareMap.put("title", textProviderView.getButtonText());
                    shareMap.put("desc", textProviderView.getSubtitle());
                    AnalyticsUtil.onEventWithAttributes(getActivityContext(), "share", shareMap);
                }
            } catch (Exception e) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        });
    }
}
