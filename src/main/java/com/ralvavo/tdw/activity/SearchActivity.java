/*
 * Search screen that shows hot keywords in a flow view, the search history and a list of letter or
 * keyword suggestions, all filled by presenter callbacks. initPresenter must create
 * searchPresenter before initListeners asks it to load keywords and history. Searching by the
 * Enter key, the search button, a hot keyword or a history row goes through search, which records
 * the term and opens SearchResultActivity with it under "keyword" in the bundle. onResume reloads
 * history, so a term added before leaving shows up on return.
 */
package com.ralvavo.tdw.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.HotKeyData;
import com.ralvavo.tdw.entity.LetterOrKeywordData;
import com.ralvavo.tdw.view.FlowView;

import app.util3.Logger;

import presenterimpl.HotKeyPresenterImpl;
import presenter.PurchaseSearchPresenter;

import presenter.HotKeyPresenter;
import contract.PurchaseSearcher;

import mvpview.HotKeyView;
import ui.SearchErrorView;

import listener.DebouncedClickListener;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：搜索Activity
 */
public class SearchActivity extends BaseMVPActivity implements HotKeyView, SearchErrorView {

    /**
     * Last term submitted with the Enter key, stored trimmed.
     */
    private String keyword;
    EditText searchEdit;

    FlowView hotKeywordFlow;
    ListAdapter hotKeyAdapter;
    HotKeyPresenter hotKeyPresenter;
    ListView historyListView;
    ListAdapter historyAdapter;
    /*历史纪录 列表*/
    List<HistoryData> historyList = new ArrayList<>(10);

    ListView letterListView;
    ListAdapter<LetterOrKeywordData.MCodexListBean> letterAdapter;
    /**
     * Only the initial capacity of letterList; it does not cap how many suggestions are added.
     */
    int maxLetterCount = 5;
    /*展示字母/关键字 的信息 列表*/
    List<LetterOrKeywordData.MCodexListBean> letterList = new ArrayList<>(maxLetterCount);
    /*清除历史纪录*/
    View clearHistoryView;

    /**
     * 接口请求
     */
    PurchaseSearcher searchPresenter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.search);
        hotKeywordFlow = (FlowView) findViewById(R.id.search_hot_keyword);
        historyListView = (ListView) findViewById(R.id.search_history);
        letterListView = (ListView) findViewById(R.id.search_letter);
        searchEdit = (EditText) findViewById(R.id.search_key_content);
        clearHistoryView = findViewById(R.id.search_clear_history);
        findViewById(R.id.search_back).setOnClickListener(new DebouncedClickListener(context, "search_back") {
            @Override
            public void onEventClick(View v) {
                finish();
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to ACTION_DOWN keeps one Enter press from searching twice, once on
                // key down and once on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER                // 当keyCode等于确定键时
                        && event.getAction() == KeyEvent.ACTION_DOWN) { // 按下键时
                    // 隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of whichever view has focus.
                    inputMethodManager
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = searchEdit.getText()
                            .toString().trim();
                    // Blank or whitespace-only input gets a toast instead of a search; the loading
                    // dialog is dismissed as soon as search returns.
                    if (!TextUtils.isEmpty(keyword)) {
                        //显示弹窗，正在搜索...
                        showLoading("正在搜索");
                        search(keyword);
                        dismissLoading();
                    } else {
                        showToast("输入不能为空");
                    }
                }
                // Returning false leaves the key event unconsumed for other handlers.
                return false;
            }
        });
    }

    @Override
    public void initListeners() {
        // The header and item margins are set on the flow view before the keyword load below can
        // fill it.
        hotKeywordFlow.setHead(getLayoutInflater().inflate(R.layout.hot_search_head, null));
        hotKeywordFlow.setItemMargins(10, 9, 10, 9);
        findViewById(R.id.search_button).setOnClickListener(new DebouncedClickListener(context, "search_button") {
            @Override
            public void onEventClick(View v) {
                // Same trimmed, non-empty rule as the Enter key path.
                if (!TextUtils.isEmpty(searchEdit.getText()
                        .toString().trim())) {
                    search(searchEdit.getText()
                            .toString().trim());
                } else {
                    showToast("你输入的条件为空，请输入");
                }
            }
        });
        clearHistoryView.setOnClickListener(new DebouncedClickListener(context, "clearHistory") {
            @Override
            public void onEventClick(View v) {
                // onHistoryCleared below reloads the list once a clear is reported.
                searchPresenter.clearHistory();
            }
        });

        searchPresenter.loadKeywords();
        searchPresenter.loadHistory();
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initPresenter() {
        searchPresenter = new PurchaseSearchPresenter(this);
        hotKeyPresenter = new HotKeyPresenterImpl(this);
    }

    /**
     * Adds the term to history, then puts it in the shared bundle and opens the result screen.
     */
    void search(String key) {
        searchPresenter.addHistory(key);
        getBundle().putString("keyword", key);
        openActivity(SearchResultActivity.class, getBundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        searchPresenter.loadHistory();
    }

    @Override
    public void onHotKeyLoaded(final HotKeyData hotKeyData) {
        // A new adapter is built on each load; tapping an item searches with the trimmed text of
        // the tapped view.
        hotKeyAdapter = new ListAdapter<String>(context, hotKeyData.getDataList(), R.layout.item_hot_search_key) {
            @Override
            public void convert(ViewHolder holder, String data, boolean lastItem) {
                holder.setText(R.id.search_hot_key, data);
                holder.setOnClickListener(R.id.search_hot_key, new DebouncedClickListener(context, "hot_key") {
                    @Override
                    public void onEventClick(View v) {
                        search(((TextView) v).getText().toString().trim());
                    }
                });
            }
        };
        hotKeywordFlow.setAdapter(hotKeyAdapter);
    }

    @Override
    public void onHotKeyFailed(int erroCode, String erroMsg) {
        Logger.debug(tag, erroMsg);
    }

    @Override
    public void onHistoryLoaded(List<HistoryData> historyDataList) {
        // The backing list is emptied first, so each load replaces the previous entries. A null or
        // empty result hides the history scroll area; otherwise the area is shown and a new
        // adapter is set.
        historyList.clear();
        if (historyDataList != null && historyDataList.size() > 0) {
            findViewById(R.id.search_history_scroll).setVisibility(View.VISIBLE);
            historyList.addAll(historyDataList);
            historyAdapter = new ListAdapter<HistoryData>(context, historyList, R.layout.item_search_history) {
                @Override
                public void convert(ViewHolder holder, HistoryData data, boolean lastItem) {
                    holder.setText(R.id.keyword, data.getKeyWord());
                    holder.setOnClickListener(R.id.keyword_line, new DebouncedClickListener(context, "item_history") {
                        @Override
                        public void onEventClick(View v) {
                            // Reads the term back from the row's keyword view rather than from
                            // data.
                            search(((TextView) holder.getView(R.id.keyword)).getText().toString().trim());
                        }
                    });
                }
            };
            historyListView.setAdapter(historyAdapter);
        } else {
            findViewById(R.id.search_history_scroll).setVisibility(View.GONE);
        }
    }

    @Override
    public void onHistoryFailed(int erroCode, String erroMsg) {
        Logger.debug(tag, erroMsg);
    }

    @Override
    public void onHistoryAdded() {
        Logger.debug(tag, "添加历史记录成功！");
    }

    @Override
    public void onHistoryCleared() {
        showToast("删除历史记录成功");
        // Reloading after a clear refreshes the history area; an empty result hides it.
        searchPresenter.loadHistory();
    }

    @Override
    public void onHistoryClearFailed() {
        showToast("删除历史记录失败");
    }

    public void onKeywordFailed(int erroCode, String erroMsg) {

    }

    /**
     * Clears letterList before the null check and then fills it. The first non-null result builds
     * the adapter around letterList. Later results are appended only when non-empty, and the
     * adapter is then invalidated to redraw.
     */
    public void onKeywordLoaded(LetterOrKeywordData data) {
        letterList.clear();
        if (data == null) {
            return;
        }
        if (letterAdapter == null) {
            letterList.addAll(data.getMCodexList());
            letterAdapter = new ListAdapter<LetterOrKeywordData.MCodexListBean>(context, letterList, R.layout.item_search_history) {
                @Override
                public void convert(ViewHolder holder, final LetterOrKeywordData.MCodexListBean bean, boolean lastItem) {
                    holder.setText(R.id.keyword, bean.getMName());
                    holder.getView(R.id.keyword_line).setOnClickListener(new DebouncedClickListener(context, "keyword") {
                        @Override
                        public void onEventClick(View v) {
                            // Repeats what search does, using the bean's name as the term.
                            searchPresenter.addHistory(bean.getMName());
                            getBundle().putString("keyword", bean.getMName());
                            openActivity(SearchResultActivity.class, getBundle());
                        }
                    });
                }
            };
            letterListView.setAdapter(letterAdapter);
        } else {
            if (data.getMCodexList() != null && data.getMCodexList().size() > 0) {
                letterList.addAll(data.getMCodexList());
                letterAdapter.notifyDataSetInvalidated();
            }
        }
    }
}
