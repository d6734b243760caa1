/*
 * Shows a keyword search screen. Typing asks the presenter for matching names, and the matches
 * replace the area holding history and hot keywords; choosing a match, a history entry or a hot
 * keyword opens a result. The presenter is built in createPresenter before initView binds it, and
 * answers come back through the HotKeyView callbacks showHotKeys and showCodexSearch. Each pick is
 * saved to the history store with the current time, and the history list is reloaded from
 * getRecent after every save, clear and onResume. When the intent names SearchPayDataActivity, the
 * picked keyword goes back to the caller with RESULT_OK instead of starting
 * SearchResultNewActivity.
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

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.HotKeyData;

import app.view.HotKeyView;

import app.util2.SearchHistoryStores;
import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import java.util.List;

import decoration.SpaceItemDecoration;

import com.zhy.view.flowlayout.TagAdapter;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import app.databinding.ActivitySearchBinding;

import app.presenter.SearchPresenter3;

import app.state.SearchModel;

import androidx.appcompat.app.AlertDialog;

import app.net.BasePresenter;

public class SearchActivity extends MyBaseActivity<ActivitySearchBinding> implements HotKeyView {
    /**
     * Default target class name. An intent extra under CLASS_NAME_KEY replaces it in initView, and
     * only SearchPayDataActivity's simple name changes behaviour.
     */
    public String className = SearchResultNewActivity.class.getSimpleName();
    /**
     * Set in initView from className; openResult reads it to choose between finishing with a
     * result and starting a new screen.
     */
    public boolean fromPay = false;
    public List<String> hotKeywords;
    /**
     * Cap on the hot keywords shown. initView replaces it with a resource integer, so 8 holds only
     * until then.
     */
    public int hotWordsCount = 8;
    public SearchPresenter3 presenter;
    public SearchHistoryStores.HistoryDataStore historyManager;
    public BaseRecyclerAdapter<SearchPz> searchAdapter;
    public BaseRecyclerAdapter<HistoryData> historyAdapter;
    /**
     * Created on the first delete-all tap and reused; its message and buttons are set again on
     * every tap.
     */
    public AlertDialog.Builder dialog;
    public static final String CLASS_NAME_KEY = "KEY_CLASS_NAME";

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the extra is missing, the default stays, so fromPay ends up false.
        if (getIntent() != null && getIntent().hasExtra(CLASS_NAME_KEY))
            className = getIntent().getStringExtra(CLASS_NAME_KEY);
        int themeColor;
        // The assignment inside the condition stores the comparison in fromPay and also picks the
        // blue theme; in the other branch the view and toolbar keep their layout colours.
        if (fromPay = className.equals(SearchPayDataActivity.class.getSimpleName())) {
            themeColor = ResourceUtils.getColor(R.color.theme_blue);
            binding.view.setBackgroundColor(themeColor);
            binding.toolbar.setBackgroundColor(themeColor);
        } else {
            themeColor = ResourceUtils.getColor(R.color.theme);
        }
        binding.setPosition(themeColor);
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // Read here so that showHotKeys, which runs after initView, trims by the resource value.
        hotWordsCount = ResourceUtils.getInteger(R.integer.category_hot_words_num);
        historyManager = new SearchHistoryStores.HistoryDataStore();
        historyManager.clearIfAnyShown();
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input made only of spaces counts as empty and brings
                // back the history area instead of searching.
                String keyWord = s.toString().trim();
                if (keyWord.length() > 0) {
                    // Every change sends a new lookup; its answer arrives in showCodexSearch.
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
        // The icon tap and the keyboard search action run the same check in performSearch.
        binding.moreIcon.setOnClickListener(v -> performSearch());
        //键盘搜索监听
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });
        historyAdapter = new BaseRecyclerAdapter<HistoryData>(binding.historyRecycler, R.layout.item_category_search_like) {
            @Override
            public void fillData(final BaseViewHolder holder, int position, HistoryData item) {
                holder.setText(R.id.tv_name, item.getKeyWord());
                holder.getView(R.id.tv_add).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(v -> {
                    // Instead of the tapped item itself, a new entry with the same keyword and the
                    // current time is saved, and the list is then reloaded from the store.
                    openResult(item.getKeyWord());
                    HistoryData data = new HistoryData();
                    data.setKeyWord(item.getKeyWord());
                    data.setTime(System.currentTimeMillis());
                    historyManager.save(data);
                    historyAdapter.setData(historyManager.getRecent());
                    AnalyticsUtil.onEventWithActivity(activity, "search_history");
                });
            }
        };
        historyAdapter.setData(historyManager.getRecent());
        binding.historyRecycler.addItemDecoration(new SpaceItemDecoration());
        binding.historyRecycler.setAdapter(historyAdapter);
        binding.historyRecycler.setNestedScrollingEnabled(false);
        // Tapping the history header offers to delete all history. With no entries only a toast
        // shows, and the analytics event is logged either way.
        binding.historyLayout.setOnClickListener(v -> {
            if (historyManager.getRecent().size() > 0) {
                if (dialog == null)
                    dialog = new AlertDialog.Builder(getActivityContext());
                dialog.setMessage("\n您是否确认删除全部搜索记录？\n");
                dialog.setCancelable(false);
                dialog.setNegativeButton("取消", null);
                // History is cleared only on confirm, and the list is reloaded so it shows the
                // emptied store.
                dialog.setPositiveButton("确认", (dialogInterface, which) -> {
                            historyManager.clear();
                            historyAdapter.setData(historyManager.getRecent());
                        }
                );
                dialog.show();
            } else {
                ToastUtils.showLong("没有可删除的搜索记录");
            }
            AnalyticsUtil.onEventWithActivity(activity, "tvDeleteAll");
        });
        // The hot keywords are asked for by SearchPresenter3.onStart when the presenter is set up;
        // the answer arrives after this method, when the listeners and adapters exist.
        presenter.loadData(true);
    }

    /**
     * 打开搜索结果界面或设置结果
     */
    private void performSearch() {
        // The typed text must exactly equal a shown suggestion's MName or RealMName. For example,
        // a partial name gives the "enter a correct name" message; the keyword saved and opened is
        // the suggestion's useful name, not the typed text.
        String keyWord = binding.searchInput.getText().toString().trim();
        if (keyWord.length() > 0) {
            // searchAdapter is created on the first showCodexSearch call, so null means no
            // suggestion answer has arrived yet.
            if (searchAdapter != null) {
                boolean hasMatch = false;
                    for (SearchPz searchPz : searchAdapter.getData()) {
                        if (keyWord.equals(searchPz.getMName()) || keyWord.equals(searchPz.getRealMName())) {
                            hasMatch = true;
                            HistoryData data = new HistoryData();
                            data.setKeyWord(searchPz.getUsefulName());
                            data.setTime(System.currentTimeMillis());
                            historyManager.save(data);
                            historyAdapter.setData(historyManager.getRecent());
                            openResult(searchPz.getUsefulName());
                            setResultVisible(false);
                            // The first matching suggestion wins, and later ones are not checked.
                            break;
                        }
                    }
                    if (!hasMatch) {
                        presenter.showMessage("请输入正确的品种名称");
                    }
            } else {
                ToastUtils.showLong("正在搜索中");
            }
        } else {
            ToastUtils.showLong("输入不能为空");
        }
        // The click is logged whether or not a search went through.
        AnalyticsUtil.onEventWithActivity(activity, "clickSearch");
    }

    /**
     * 打开文本搜索结果界面
     *
     * @param keyWord 关键字
     */
    private void openResult(String keyWord) {
        // In pay mode the keyword goes back to the caller and this screen closes. Otherwise the
        // result screen opens and this one stays underneath.
        if (fromPay) {
            Intent intent = new Intent();
            intent.putExtra("KEY_WORD", keyWord);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(activity, SearchResultNewActivity.class);
            intent.putExtra("KEY_WORD", keyWord);
            startActivity(intent);
        }
    }

    /**
     * 设置搜索结果界面可见性
     *
     * @param visible 是否可见
     */
    private void setResultVisible(boolean visible) {
        // The scroll view (history and hot keywords) and the suggestion list are never shown
        // together: true shows the list, false shows the scroll view.
        binding.scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.resultRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showError(ResultException message) {

    }

    @Override
    public void showHotKeys(HotKeyData data) {
        // A null data object or a missing or empty list leaves the tag layout as it was.
        if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
            // Only the first hotWordsCount words are kept. With 8 and 12 words, subList(0, 8)
            // keeps indices 0–7; with 5 words, all five are used.
            hotKeywords = data.getDataList().size() > hotWordsCount ?
                    data.getDataList().subList(0, hotWordsCount) : data.getDataList();
            binding.tagLayout.setAdapter(new TagAdapter<String>(hotKeywords) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_search_category,
                            binding.tagLayout, false);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(s);
                    return view;
                }
            });
            binding.tagLayout.setOnTagClickListener((view, position, parent) -> {
                // The position indexes the same trimmed list that feeds the tag adapter.
                String keyword = hotKeywords.get(position);
                openResult(keyword);
                HistoryData history = new HistoryData();
                history.setKeyWord(keyword);
                history.setTime(System.currentTimeMillis());
                historyManager.save(history);
                historyAdapter.setData(historyManager.getRecent());
                AnalyticsUtil.onEventWithActivity(activity, "search_hot");
                // Returning true marks the tag click as handled.
                return true;
            });
        }
    }

    @Override
    public void showCodexSearch(CodexNameSearch result) {
        // A null or empty answer brings back the history area, but the adapter keeps its previous
        // items.
        boolean isEmply = CommonUtils.isEmpty(result) || CommonUtils.isEmpty(result.getListData());
        setResultVisible(!isEmply);
        // The adapter and its decoration are made once, on the first answer. Later answers only
        // replace the data, so the decoration is never added twice.
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.resultRecycler, R.layout.item_category_search_like) {
                @Override
                public void fillData(BaseViewHolder holder, int position, SearchPz item) {
                    // Type 1 entries that have a real name show as "name（real name）"; all others
                    // show only the name.
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName()))
                        holder.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    else
                        holder.setText(R.id.tv_name, item.getMName());
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    holder.getConvertView().setOnClickListener(v -> {
                        openResult(item.getUsefulName());
                        setResultVisible(false);
                        HistoryData data = new HistoryData();
                        data.setKeyWord(item.getUsefulName());
                        data.setTime(System.currentTimeMillis());
                        historyManager.save(data);
                        if (historyAdapter != null)
                            historyAdapter.setData(historyManager.getRecent());
                        AnalyticsUtil.onEventWithActivity(activity, "search_like");
                    });
                }
            };
            binding.resultRecycler.addItemDecoration(new SpaceItemDecoration());
            binding.resultRecycler.setAdapter(searchAdapter);
        }
        // Data is replaced only for a non-empty answer, matching the visibility set above.
        if (!isEmply)
            searchAdapter.setData(result.getListData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history when the screen returns, for example from the result screen. The checks
        // skip the reload while either field is unset.
        if (historyAdapter != null && historyManager != null)
            historyAdapter.setData(historyManager.getRecent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses any existing presenter, so repeated calls return the instance that initView
        // binds.
        if (presenter == null)
            presenter = new SearchPresenter3(this, new SearchModel());
        return presenter;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
