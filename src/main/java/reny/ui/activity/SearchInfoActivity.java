/*
 * Lets the user pick a search keyword and returns it to the calling screen as the activity result.
 * Typing non-blank text asks the presenter for matching names, which arrive in showCodexSearch and
 * replace the history panel with a match list. Tapping a match or a history entry, or confirming
 * typed text, saves the keyword in the recent-search store and finishes through finishWithResult.
 * The searchButton here clears the stored history after a confirmation dialog.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import app.net.BasePresenter;

import click.ClickUtils;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.databinding.SearchInfoBinding;

import decoration.SpaceItemDecoration;

import androidx.appcompat.app.AlertDialog;

import app.presenter.CodexSearchPresenter5;

import app.net.RequestViewModel;

import reny.core.MyBaseActivity;
import reny.entity.database.KeyWords;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;

import app.view.CodexSearchView;

public class SearchInfoActivity extends MyBaseActivity<SearchInfoBinding> implements CodexSearchView {

    public CodexSearchPresenter5 presenter;
    public SearchHistoryStores.KeyWordsStore searchHistory;
    public BaseRecyclerAdapter<KeyWords> historyAdapter;
    public BaseRecyclerAdapter<SearchPz> likeAdapter;
    public AlertDialog.Builder clearDialog;

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showCodexSearch(CodexNameSearch result) {
        // A null result and an empty list are both treated as "no matches", so the history panel
        // stays visible.
        boolean isEmpty = CommonUtils.isEmpty(result) || CommonUtils.isEmpty(result.getListData());
        switchPanel(!isEmpty);
        // Built lazily on the first response, so the item decoration is added only once; adding it
        // on every response would stack extra spacing.
        if (likeAdapter == null) {
            likeAdapter = new BaseRecyclerAdapter<SearchPz>(binding.historyList, R.layout.item_category_search_like) {
                @Override
                public void convert(BaseViewHolder holder, int position, SearchPz item) {
                    // When the type id is 1 and a real name exists, the row reads
                    // "Name（RealName）"; otherwise it shows only the name.
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    } else {
                        holder.setText(R.id.tv_name, item.getMName());
                    }
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    ClickUtils.setOnClickListener(holder.getItemView(), v -> {
                        // The keyword saved and returned is the useful name, not the displayed
                        // label.
                        KeyWords keyWords = new KeyWords(item.getUsefulName());
                        searchHistory.save(keyWords);
                        finishWithResult(item.getUsefulName());
                        AnalyticsUtil.onEventWithActivity(baseActivity, "search_like");
                    });
                }
            };
            binding.historyList.addItemDecoration(new SpaceItemDecoration());
            binding.historyList.setAdapter(likeAdapter);
        }
        // On an empty response the adapter keeps its previous rows; they stay hidden because
        // switchPanel hid the list.
        if (!isEmpty) {
            likeAdapter.setData(result.getListData());
        }
    }

    // Shows the matching list while searching, otherwise the history panel.
    private void switchPanel(boolean search) {
        binding.scrollView.setVisibility(search ? View.GONE : View.VISIBLE);
        binding.historyList.setVisibility(search ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are set in initViews, so this refresh is skipped until they exist; after
        // that, returning to the screen reloads the recent list.
        if (historyAdapter != null && searchHistory != null) {
            historyAdapter.setData(searchHistory.getRecent());
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CodexSearchPresenter5(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        searchHistory = new SearchHistoryStores.KeyWordsStore();
        binding.searchEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Trimming means whitespace-only input counts as empty and switches back to the
                // history panel instead of searching.
                String keyWords = text.toString().trim();
                if (keyWords.length() > 0) {
                    presenter.searchCodexName(keyWords, false);
                } else {
                    switchPanel(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        // The clear image does the same as the keyboard search action: it submits the current
        // text.
        binding.clearImage.setOnClickListener(view -> {
            onSearchClicked();
        });
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClicked();
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        historyAdapter = new BaseRecyclerAdapter<KeyWords>(binding.hotList, R.layout.item_category_search_like) {
            @Override
            public void convert(BaseViewHolder holder, int position, KeyWords item) {
                holder.setText(R.id.tv_name, item.getKeyWord());
                holder.getView(R.id.tv_add).setVisibility(View.GONE);
                ClickUtils.setOnClickListener(holder.getItemView(), v -> {
                    KeyWords keyWords = new KeyWords(item.getKeyWord());
                    searchHistory.save(keyWords);
                    finishWithResult(item.getKeyWord());
                    // Refreshes the history list after the save, even though finish has already
                    // been requested.
                    historyAdapter.setData(searchHistory.getRecent());
                    AnalyticsUtil.onEventWithActivity(SearchInfoActivity.this.getActivity(), "search_history");
                });
            }
        };
        // The history list is filled once here; onResume refills it later.
        historyAdapter.setData(searchHistory.getRecent());
        binding.hotList.addItemDecoration(new SpaceItemDecoration());
        binding.hotList.setAdapter(historyAdapter);
        // Disabled so the list scrolls together with its enclosing scrollView rather than on its
        // own.
        binding.hotList.setNestedScrollingEnabled(false);

        binding.searchButton.setOnClickListener(view -> {
            if (searchHistory.getRecent().size() > 0) {
                // The builder is created once and reused; the message, buttons and cancelable flag
                // are reapplied on each press.
                if (clearDialog == null) {
                    clearDialog = new AlertDialog.Builder(getActivity());
                }
                clearDialog.setMessage("\n您是否确认删除全部搜索记录？\n");
                clearDialog.setCancelable(false);
                clearDialog.setNegativeButton("取消", null);
                // Only the positive button clears the store and empties the displayed list; the
                // negative button just dismisses the dialog.
                clearDialog.setPositiveButton("确认", (dialogInterface, i) -> {
                    searchHistory.clear();
                    historyAdapter.setData(searchHistory.getRecent());
                });
                clearDialog.show();
            } else {
                ToastUtils.showLong("没有可删除的搜索记录");
            }
            // This event is logged on every press, whether or not any history existed.
            AnalyticsUtil.onEventWithActivity(baseActivity, "tvDeleteAll");
        });
        presenter.loadData(true);
    }

    private void onSearchClicked() {
        String keyWord = binding.searchEdit.getText().toString().trim();
        // A blank entry still finishes the screen, but with an empty string and nothing saved to
        // history.
        if (keyWord.length() > 0) {
            KeyWords words = new KeyWords(keyWord);
            searchHistory.save(words);
            finishWithResult(keyWord);
        } else {
            finishWithResult("");
        }
        AnalyticsUtil.onEventWithActivity(baseActivity, "clickSearch");
    }

    private void finishWithResult(String keyWord) {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        CommonUtils.hideKeyboard(binding.searchEdit);
        Intent data = new Intent();
        // The extra key is the simple class name of KeyWords, so the caller must read the keyword
        // with that same key.
        data.putExtra(KeyWords.class.getSimpleName(), keyWord);
        setResult(RESULT_OK, data);
        finish();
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
    public int getLayoutId() {
        return R.layout.activity_search_info;
    }
}
