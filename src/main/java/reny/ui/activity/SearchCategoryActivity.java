/*
 * Shows a category search screen. Typed text asks the presenter for matching categories along with
 * their follow state, and tapping an unfollowed match asks the presenter to follow it. Matches
 * come back through showCollectedCodex, and a follow confirmation comes back through
 * showCollectCount, which marks the row at that position as followed. History entries keep both
 * the keyword and the MBID; tapping one puts its keyword back into the search field. The keyboard
 * search action and the icon send the trimmed text to validateMbidName rather than opening
 * anything here.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.view.CodexCollectView;

import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.database.CategorySearchHistory;
import reny.entity.response.CodexNameSearchHasCollect;

import app.databinding.SearchCategoryBinding;

import app.presenter.CodexSearchPresenter4;

import app.state.CodexSearchModel;

import app.net.BasePresenter;

public class SearchCategoryActivity extends MyBaseActivity<SearchCategoryBinding> implements CodexCollectView {
    public CodexSearchPresenter4 presenter;
    public SearchHistoryStores.CategorySearchHistoryStore historyManager;
    public BaseRecyclerAdapter<CodexNameSearchHasCollect.SearchPzHasCollect> searchAdapter;
    public BaseRecyclerAdapter<CategorySearchHistory> historyAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setActions(presenter.getViewModel());
        historyManager = new SearchHistoryStores.CategorySearchHistoryStore();
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input made only of spaces hides the result list instead
                // of searching.
                String keyWord = s.toString().trim();
                if (keyWord.length() > 0) {
                    // Each change sends a new lookup; its answer arrives in showCollectedCodex.
                    presenter.searchCodexNames(keyWord,false);
                } else {
                    setResultVisible(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //键盘搜索监听
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            return false;
        });
        binding.icon.setOnClickListener(v -> performSearch());
        historyAdapter = new BaseRecyclerAdapter<CategorySearchHistory>(binding.categoryList, R.layout.item_category_search_like) {
            @Override
            public void fillData(final BaseViewHolder holder, int position, CategorySearchHistory item) {
                holder.setText(R.id.tv_name, item.getKeyWord());
                holder.getView(R.id.tv_add).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(v -> {
                    // Putting the keyword back into the field lets the text-change listener run a
                    // lookup for it.
                    binding.searchInput.setText(item.getKeyWord());
                    // A new entry with the old MBID and the current time is saved in place of the
                    // tapped one.
                    CategorySearchHistory history = new CategorySearchHistory();
                    history.setKeyWord(item.getKeyWord());
                    history.setMBID(item.getMBID());
                    history.setTime(System.currentTimeMillis());
                    historyManager.save(history);
                    historyAdapter.setData(historyManager.getRecent());
                    AnalyticsUtil.onEventWithActivity(activity, "history");
                });
            }
        };
        historyAdapter.setData(historyManager.getRecent());
        binding.categoryList.addItemDecoration(new SpaceItemDecoration());
        binding.categoryList.setAdapter(historyAdapter);
        binding.categoryList.setNestedScrollingEnabled(false);
        // Clears all category history at once, with no confirmation dialog, then reloads the
        // now-empty list.
        binding.searchButton.setOnClickListener(v->{
            historyManager.clear();
            historyAdapter.setData(historyManager.getRecent());
            AnalyticsUtil.onEventWithActivity(activity, "tvDeleteAll");
        });
    }

    /**
     * 搜索或者显示结果
     */
    private void performSearch() {
        // No local matching is done here; checking the typed name is left to the presenter.
        String keyWord = binding.searchInput.getText().toString().trim();
        if (keyWord.length() > 0) {
            presenter.validateMbidName(keyWord);
        } else {
            ToastUtils.showLong("输入不能为空");
            // Empty input also hides the result list and shows the history area again.
            setResultVisible(false);
        }
        // The click is logged whether or not the input was empty.
        AnalyticsUtil.onEventWithActivity(activity,"clickSearch");
    }


    /**
     * 设置搜索结果界面可见性
     *
     * @param visible 是否可见
     */
    private void setResultVisible(boolean visible) {
        // The scroll view with history and the result list are never shown together: true shows
        // the results.
        binding.scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.subcategoryList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history when the screen returns; the checks skip the reload while either field
        // is unset.
        if (historyAdapter != null && historyManager != null)
            historyAdapter.setData(historyManager.getRecent());
    }

    @Override
    public void showError(ResultException message) {

    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses any existing presenter, so repeated calls return the instance that initView
        // binds.
        if (presenter == null)
            presenter = new CodexSearchPresenter4(this, new CodexSearchModel());
        return presenter;
    }


    @Override
    public void showCollectedCodex(CodexNameSearchHasCollect data) {
        // A null or empty answer shows the history area again, but the adapter keeps its previous
        // items.
        boolean isEmply = CommonUtils.isEmpty(data) || CommonUtils.isEmpty(data.getListData());
        setResultVisible(!isEmply);
        // The adapter and its decoration are built once, on the first answer; later answers only
        // replace the data.
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<CodexNameSearchHasCollect.SearchPzHasCollect>
                    (binding.subcategoryList, R.layout.item_category_search_like) {
                @Override
                public void fillData(final BaseViewHolder holder, int position, CodexNameSearchHasCollect.SearchPzHasCollect item) {
                    // Read at bind time so the click handler saves and follows under the same
                    // useful name.
                    String usefulName = item.getUsefulName();
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName()))
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    else
                        holder.setText(R.id.tv_name, item.getMName());
                    // An IsCollect value of 1 shows the followed label in grey; any other value
                    // shows the follow label in the theme colour.
                    holder.setText(R.id.tv_add, item.getIsCollect() == 1 ? "已关注" : "关注品种");
                    holder.getTextView(R.id.tv_add).setTextColor(ResourceUtils.getColor(item.getIsCollect() == 1 ?
                            R.color.coloraaa : R.color.theme));
                    holder.getConvertView().setOnClickListener(v -> {
                        // Only an unfollowed row sends the follow request and saves history; a
                        // followed row just logs the tap. The position is passed so that
                        // showCollectCount can update this row.
                        if (item.getIsCollect() != 1) {
                            presenter.toggleCategoryFollow(item.getMBID(), usefulName,
                                    position, true);
                            CategorySearchHistory history = new CategorySearchHistory();
                            history.setKeyWord(usefulName);
                            history.setMBID(item.getMBID());
                            history.setTime(System.currentTimeMillis());
                            historyManager.save(history);
                            if (historyAdapter != null)
                                historyAdapter.setData(historyManager.getRecent());
                        }
                        AnalyticsUtil.onEventWithActivity(activity, "follow_search");
                    });
                }
            };
            binding.subcategoryList.addItemDecoration(new SpaceItemDecoration());
            binding.subcategoryList.setAdapter(searchAdapter);
        }
        if (!isEmply)
            searchAdapter.setData(data.getListData());
    }

    @Override
    public void showCollectCount(int position) {
        // The position must still be inside the current data. For example, if a newer answer left
        // 3 items and the position is 5, nothing changes.
        if (searchAdapter != null && searchAdapter.getItemCount() > position) {
            // The row is marked as followed locally and redrawn, without a new search.
            searchAdapter.getItem(position).setIsCollect(1);
            searchAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_category;
    }
}
