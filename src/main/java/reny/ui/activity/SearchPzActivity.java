/*
 * Variety search that returns the whole chosen SearchPz object to the caller with RESULT_OK, keyed
 * by the class's simple name. Two lists share the screen: historyList holds name hints from
 * CodexSearchPresenter5, delivered through showCodexSearch, and resultList holds recent choices
 * from SearchPzStore. Typing switches between the two; tapping a row in either list, or submitting
 * text that exactly matches a loaded hint, goes through finishWithPz, which saves the item and
 * finishes. Hint taps, history taps, search submits and delete-all taps each log an analytics
 * event.
 */
package reny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.view.CodexSearchView;
import app.databinding.SearchBinding3;
import app.net.RequestViewModel;
import app.presenter.CodexSearchPresenter5;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import click.ClickUtils;

/**
 * 品种搜索
 */
public class SearchPzActivity extends MyBaseActivity<SearchBinding3> implements CodexSearchView {

    /**
     * Created lazily in createPresenter and used by the input listeners, the delete dialog and
     * performSearch.
     */
    public CodexSearchPresenter5 presenter;
    /**
     * Hint adapter built on the first showCodexSearch reply; performSearch treats null as "no
     * hints received yet".
     */
    public BaseRecyclerAdapter<SearchPz> searchAdapter;
    /**
     * Shows recent choices in resultList; it is reloaded from the store after a tap and after
     * clearing.
     */
    public BaseRecyclerAdapter<SearchPz> historyAdapter;
    /**
     * Must exist before historyAdapter reads getRecent in initData.
     */
    public SearchHistoryStores.SearchPzStore history;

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
        return R.layout.activity_search_pz;
    }

    @Override
    public void showCodexSearch(CodexNameSearch codexNameSearch) {
        // Despite its name, visible is true when the reply is null or its list is empty; only a
        // non-empty list shows the hint list.
        boolean visible = CommonUtils.isEmpty(codexNameSearch) || CommonUtils.isEmpty(codexNameSearch.getListData());
        setResultListVisible(!visible);
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.historyList, R.layout.item_category_search_like) {
                @Override
                public void bindData(BaseViewHolder holder, final int position, final SearchPz item) {
                    // Type id 1 with a non-empty real name shows "name（real name）", e.g. A and B
                    // give "A（B）"; otherwise the name alone.
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    } else {
                        holder.setText(R.id.tv_name, item.getMName());
                    }
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    // A tap returns the item through finishWithPz and then logs "search_like".
                    ClickUtils.setOnClickListener(holder.getItemView(), v -> {
                        finishWithPz(item);
                        AnalyticsUtil.onEventWithActivity(activity, "search_like");
                    });
                }
            };
            binding.historyList.addItemDecoration(new SpaceItemDecoration());
            binding.historyList.setAdapter(searchAdapter);
        }
        // An empty reply leaves the earlier hints in the adapter, so performSearch can still match
        // them.
        if (!visible) {
            searchAdapter.setData(codexNameSearch.getListData());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CodexSearchPresenter5(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        history = new SearchHistoryStores.SearchPzStore();
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                if (input.length() > 0) {
                    // Every non-blank change queries hints; blank or whitespace-only text swaps
                    // back to the history panel.
                    presenter.searchCodexName(input, false);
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
        // The view bound as backImage submits the typed text, the same as the keyboard's search
        // action.
        binding.backImage.setOnClickListener(v -> performSearch());
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            // Returning false leaves the action unconsumed for default handling.
            return false;
        });
        // Recent choices use the same row rendering as the hints, but live in resultList.
        historyAdapter = new BaseRecyclerAdapter<SearchPz>(binding.resultList, R.layout.item_category_search_like) {
            @Override
            public void bindData(BaseViewHolder holder, final int position, final SearchPz item) {
                if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                    holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                } else {
                    holder.setText(R.id.tv_name, item.getMName());
                }
                holder.getView(R.id.tv_add).setVisibility(View.GONE);
                ClickUtils.setOnClickListener(holder.getItemView(), v -> {
                    finishWithPz(item);
                    // finishWithPz has already saved the item, so the list is reloaded from the
                    // store as the screen finishes.
                    historyAdapter.setData(history.getRecent());
                    AnalyticsUtil.onEventWithActivity(SearchPzActivity.this.getContext(), "search_history");
                });
            }
        };
        historyAdapter.setData(history.getRecent());
        binding.resultList.addItemDecoration(new SpaceItemDecoration());
        binding.resultList.setAdapter(historyAdapter);
        // Stops the list's own nested scrolling so an enclosing scroll container drives scrolling.
        binding.resultList.setNestedScrollingEnabled(false);
        // The view bound as searchButton clears history: with entries it asks for confirmation,
        // otherwise it shows a toast; "tvDeleteAll" is logged in both cases.
        binding.searchButton.setOnClickListener(v -> {
            if (history.getRecent().size() > 0) {
                presenter.showConfirmDialog("您是否确认删除全部搜索记录？", "取消", "确认", null, (dialog, which) -> {
                    history.clear();
                    historyAdapter.setData(history.getRecent());
                });
            } else {
                ToastUtils.showLong("没有可删除的搜索记录");
            }
            AnalyticsUtil.onEventWithActivity(activity, "tvDeleteAll");
        });
    }

    /**
     * Unlike the price screen, an empty keyword shows a message rather than returning a blank
     * selection. A match must equal a hint's MName or RealMName exactly, and the first one
     * finishes inside the loop. "clickSearch" is logged on every path, including the toast path.
     */
    private void performSearch() {
        String keyword = binding.searchInput.getText().toString().trim();
        if (keyword.length() > 0) {
            if (searchAdapter == null) {
                ToastUtils.showLong("正在搜索中");
            } else {
                SearchPz matched = null;
                for (SearchPz item : searchAdapter.getData()) {
                    if (keyword.equals(item.getMName()) || keyword.equals(item.getRealMName())) {
                        finishWithPz(item);
                        // Runs after finishWithPz has already called finish, hiding the hints
                        // while the screen closes.
                        setResultListVisible(false);
                        matched = item;
                        break;
                    }
                }
                if (matched == null) {
                    presenter.showMessage("请输入正确的品种名称");
                }
            }
        } else {
            presenter.showMessage("品种名不能为空");
        }
        AnalyticsUtil.onEventWithActivity(activity, "clickSearch");
    }

    /**
     * Saves to history before building the result, so every selection path records the choice; the
     * keyboard is hidden through the search field.
     */
    private void finishWithPz(SearchPz pz) {
        history.save(pz);
        CommonUtils.hideKeyboard(binding.searchInput);
        Intent data = new Intent();
        data.putExtra(SearchPz.class.getSimpleName(), pz);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * True shows the hint list and hides scrollView, false does the reverse.
     */
    private void setResultListVisible(boolean hintVisible) {
        binding.scrollView.setVisibility(hintVisible ? View.GONE : View.VISIBLE);
        binding.historyList.setVisibility(hintVisible ? View.VISIBLE : View.GONE);
    }
}
