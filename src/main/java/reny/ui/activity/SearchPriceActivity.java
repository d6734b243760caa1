/*
 * Lets the user pick a variety by name and hands the choice back to the calling screen as a
 * result. Typing non-blank text asks CodexSearchHintPresenter for name hints; the reply arrives in
 * showCodexSearch, which fills and shows the hint list, while an empty field switches back to the
 * recent-search panel. Tapping a hint, tapping a history tag, or submitting text that exactly
 * matches a loaded hint saves the choice to SearchCodexStore and ends in returnSelection with
 * result code 200. initData binds and calls the presenter, so createPresenter must have set it
 * first.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.view.CodexNameSearchView;
import app.databinding.SearchPriceBinding;
import androidx.appcompat.app.AlertDialog;
import app.state.CodexSearchHintModel;
import app.presenter.CodexSearchHintPresenter;
import app.util2.CommonUtils;
import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import com.zhy.view.flowlayout.TagAdapter;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchCodex;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import java.util.List;

/**
 * 行情搜索
 */
public class SearchPriceActivity extends MyBaseActivity<SearchPriceBinding> implements CodexNameSearchView {

    /**
     * Created lazily in createPresenter; initData and the listeners dereference it.
     */
    public CodexSearchHintPresenter presenter;
    /**
     * Built on the first showCodexSearch reply; performSearch treats null as "no hints received
     * yet" and matches typed text only against this adapter's current data.
     */
    public BaseRecyclerAdapter<SearchPz> searchAdapter;
    /**
     * Recent-variety store shared by the hint, tag and typed-search paths; each of them saves the
     * choice here before returnSelection finishes the screen.
     */
    public SearchHistoryStores.SearchCodexStore history;
    /**
     * One builder is reused across clicks on the history container, and each click sets its
     * message and buttons again before showing it.
     */
    public AlertDialog.Builder clearDialog;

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
        return binding.includedHeader.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_price;
    }

    @Override
    public void showCodexSearch(CodexNameSearch codexNameSearch) {
        // Despite its name, visible is true when there is nothing to show: a null response or an
        // empty list. The hint list appears only for a non-empty result.
        boolean visible = CommonUtils.isEmpty(codexNameSearch) || CommonUtils.isEmpty(codexNameSearch.getListData());
        setResultListVisible(!visible);
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.historyList, R.layout.item_category_search_like) {
                @Override
                public void bindData(BaseViewHolder holder, final int position, final SearchPz item) {
                    // Type id 1 with a non-empty real name shows both names, e.g. name A and real
                    // name B give "A（B）"; any other row shows the name alone.
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    } else {
                        holder.setText(R.id.tv_name, item.getMName());
                    }
                    // Rows here only select, so the add control from the shared row layout is
                    // hidden.
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    holder.getItemView().setOnClickListener(v -> {
                        // The int MBID passes through a string to become the Long id SearchCodex
                        // takes; the entry is saved before returnSelection finishes the activity.
                        history.save(new SearchCodex(Long.parseLong("" + item.getMBID()), item.getUsefulName()));
                        returnSelection(item.getMBID(), item.getUsefulName());
                    });
                }
            };
            binding.historyList.addItemDecoration(new SpaceItemDecoration());
            binding.historyList.setAdapter(searchAdapter);
        }
        // On an empty reply the adapter keeps its earlier data while hidden, so performSearch can
        // still match against the previous hints.
        if (!visible) {
            searchAdapter.setData(codexNameSearch.getListData());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Lazy creation keeps a single presenter per activity even if this is called more than
        // once.
        if (presenter == null) {
            presenter = new CodexSearchHintPresenter(this, new CodexSearchHintModel());
        }
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.setPriceFilter(presenter);
        binding.setPriceRange(presenter.getViewModel());
        history = new SearchHistoryStores.SearchCodexStore();
        // Fills the tag panel from the store before the listeners are attached.
        loadHistory();
        // Tapping the history container asks for confirmation; confirming clears the store and
        // rebuilds the tags from it.
        binding.container.setOnClickListener(v -> {
            if (clearDialog == null) {
                clearDialog = new AlertDialog.Builder(getContext());
            }
            clearDialog.setMessage("\n您是否确认删除全部搜索记录？\n");
            // Not cancelable, so the dialog closes only through one of its two buttons.
            clearDialog.setCancelable(false);
            clearDialog.setNegativeButton("取消", null);
            clearDialog.setPositiveButton("确认", (dialog, which) -> {
                history.clear();
                loadHistory();
            });
            clearDialog.show();
        });
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed first, so whitespace-only input counts as empty and swaps back to the
                // history panel without a query.
                String input = s.toString().trim();
                if (input.length() > 0) {
                    presenter.searchCodex(input, false);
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
        // The view bound as clearButton submits the typed text, the same as the keyboard's search
        // action.
        binding.clearButton.setOnClickListener(v -> performSearch());
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            return false;
        });
        presenter.requestStoragePermission(null);
    }

    /**
     * Resolves the typed text to a variety: the trimmed text must equal a hint's MName or
     * RealMName exactly, and the first such hint wins. E.g. typing "A " against hints [A, A2]
     * trims to "A" and picks A. Before any hint reply it only shows a toast.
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
                        matched = item;
                        break;
                    }
                }
                if (matched != null) {
                    history.save(new SearchCodex(Long.parseLong("" + matched.getMBID()), matched.getUsefulName()));
                    returnSelection(matched.getMBID(), matched.getUsefulName());
                } else {
                    presenter.showMessage("请输入正确的品种名称");
                }
            }
        } else {
            // an empty keyword returns with no variety selected
            returnSelection(0, "");
        }
    }

    /**
     * Hides the keyboard through clearButton, puts MBID and MName into the result with code 200,
     * and finishes; every selection path ends here.
     */
    private void returnSelection(int mbid, String name) {
        CommonUtils.hideKeyboard(binding.clearButton);
        Intent data = new Intent();
        data.putExtra("MBID", mbid);
        data.putExtra("MName", name);
        setResult(200, data);
        finish();
    }

    /**
     * True shows the hint list and hides scrollView, false does the reverse, so exactly one of the
     * two is visible.
     */
    private void setResultListVisible(boolean hintVisible) {
        binding.scrollView.setVisibility(hintVisible ? View.GONE : View.VISIBLE);
        binding.historyList.setVisibility(hintVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the tag adapter from the store's current recent list; the container shows only when
     * that list has entries.
     */
    private void loadHistory() {
        final List<SearchCodex> list = history.getRecent();
        binding.container.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tagLayout.setAdapter(new TagAdapter<SearchCodex>(list) {

            @Override
            public View getView(FlowLayout parent, int position, SearchCodex item) {
                // Inflated without attaching, using tagLayout only for layout parameters; the flow
                // layout adds the returned view itself.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_search_price_history, binding.tagLayout, false);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                tvName.setText(item.getMName());
                return view;
            }
        });
        // The listener reads the same list the adapter was built from, so a tag position always
        // indexes the entry shown; the Long id is narrowed with intValue for the result, and
        // returning true consumes the click.
        binding.tagLayout.setOnTagClickListener((view, position, parent) -> {
            SearchCodex item = list.get(position);
            history.save(new SearchCodex(item.getMBID(), item.getMName()));
            returnSelection(item.getMBID().intValue(), item.getMName());
            return true;
        });
    }
}
