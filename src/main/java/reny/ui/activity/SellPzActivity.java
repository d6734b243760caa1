/*
 * Lets the user search by name and keep a selection of at most MAX_SELECTED SearchPz items, which
 * is handed back to the caller when the screen is left with Back. The starting selection comes
 * from an intent extra keyed by SearchPz's simple class name, and onBackPressed writes the result
 * under the same key. Typing calls presenter.searchCodexName with false, while the search icon or
 * the keyboard search action calls it with true. The presenter answers through showCodexSearch,
 * which switches between the selected list and the result list. Adding an item from the results or
 * deleting one from the selected list updates the shared selectedPzs, selectedIds and both
 * adapters.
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

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.view.CodexSearchDetailView;

import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.TextFormat;
import app.util2.ToastUtils;

import java.util.ArrayList;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.response.CodexNameSearch;

import app.net.RequestViewModel;

import app.databinding.SellPzBinding;

import common.JsonHelper;
import click.ClickUtils;
import app.util3.Logger;

import app.presenter.CodexSearchPresenter3;

import app.net.BasePresenter;

/**
 * 出售品种
 */
public class SellPzActivity extends MyBaseActivity<SellPzBinding> implements CodexSearchDetailView {
    /**
     * Set by createPresenter. The text, icon and editor listeners in initView all call it.
     */
    public CodexSearchPresenter3 presenter;
    /**
     * selectedAdapter is built in initView. searchAdapter is built on the first search response,
     * and its click handler also updates selectedAdapter.
     */
    public BaseRecyclerAdapter<SearchPz> searchAdapter, selectedAdapter;

    /**
     * Checked when a search result is tapped. With 5 already selected, 5 >= 5 is true, so a toast
     * is shown and nothing is added.
     */
    public final static int MAX_SELECTED = 5; //最多可以选5个
    /**
     * The single list behind selectedAdapter, the added-state check on search results, and the
     * result returned on Back.
     */
    public ArrayList<SearchPz> selectedPzs;
    /**
     * Rebuilt from selectedPzs after every add or remove.
     */
    public String[] selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_pz;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the same instance on repeated calls, so the field and the presenter used by the
        // base class stay one object.
        if (presenter == null) {
            presenter = new CodexSearchPresenter3(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean hideSoftInputOnTouch() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().hasExtra(SearchPz.class.getSimpleName())) {
            selectedPzs = getIntent().getParcelableArrayListExtra(SearchPz.class.getSimpleName());
        }
        // A missing or empty extra is replaced with a new list, so later add, remove and size
        // calls never see null.
        if (CommonUtils.isEmpty(selectedPzs)) {
            selectedPzs = new ArrayList<SearchPz>();
        }
        selectedIds = TextFormat.mergeSearchNames(selectedPzs);
        Logger.log(JsonHelper.gson.toJson(selectedPzs));

        binding.xEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input trims to "" and, like an empty field, hides the results
                // and shows the selected list again.
                String value = s.toString().trim();
                if (value.length() > 0) {
                    presenter.searchCodexName(value, false);
                } else {
                    toggleResultView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.imageView.setOnClickListener(v -> {
            searchPz();
        });
        binding.xEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPz();
            }
            // Returning false leaves the editor's own handling of the action in place.
            return false;
        });

        selectedAdapter = new BaseRecyclerAdapter<SearchPz>(binding.recyclerView1, R.layout.item_sell_pz) {
            @Override
            public void bindItem(BaseViewHolder helper, int position, SearchPz item) {
                // Type id 1 with a non-empty real name shows both names; for example, "A" and "B"
                // display as "A（B）".
                if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                    helper.setText(R.id.tv_name,item.getMName() + "（" + item.getRealMName() + "）");
                } else {
                    helper.setText(R.id.tv_name, item.getMName());
                }

                ClickUtils.setOnClick(helper.getView(R.id.tv_del), v -> {
                    // Removes by the bound position. The adapter is then reloaded and selectedIds
                    // rebuilt so both match the list.
                    selectedPzs.remove(position);
                    selectedAdapter.setData(selectedPzs);
                    selectedIds = TextFormat.mergeSearchNames(selectedPzs);
                    AnalyticsUtil.onEventWithActivity(getActivity(), "tv_del");
                });
            }
        };
        selectedAdapter.setData(selectedPzs);
        binding.recyclerView1.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView1.setAdapter(selectedAdapter);
        binding.recyclerView1.setNestedScrollingEnabled(false);
    }

    /**
     * Explicit search passes true. Blank input only shows a message. The analytics event is logged
     * in both cases.
     */
    private void searchPz() {
        String pz = binding.xEditText.getText().toString().trim();
        if (pz.length() > 0) {
            presenter.searchCodexName(pz, true);
        } else {
            presenter.showMessage("品种名不能为空");
        }
        AnalyticsUtil.onEventWithActivity(activity, "clickSearch");
    }

    /**
     * true shows recyclerView2 and hides nestedScrollView, and false does the reverse, so exactly
     * one of the two is visible.
     */
    private void toggleResultView(boolean searchResultVisible) {
        binding.nestedScrollView.setVisibility(searchResultVisible ? View.GONE : View.VISIBLE);
        binding.recyclerView2.setVisibility(searchResultVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showCodexSearch(CodexNameSearch data) {
        // The result counts as empty when either the response or its list is empty according to
        // CommonUtils.isEmpty.
        boolean isEmpty = CommonUtils.isEmpty(data) || CommonUtils.isEmpty(data.getListData());
        toggleResultView(!isEmpty);

        // The adapter and its item decoration are created only once, so repeated searches reuse
        // them and do not stack decorations.
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.recyclerView2, R.layout.item_category_search_like) {
                @Override
                public void bindItem(BaseViewHolder helper, int position, SearchPz item) {

                    String name;
                    if (item.getMTypeID() == 1 && !TextUtils.isEmpty(item.getRealMName())) {
                        // 转谱的
                        name = item.getRealMName();
                        helper.setText(R.id.tv_name, item.getMName() + "（" + item.getRealMName() + "）");
                    } else {
                        // 品名的
                        name = item.getMName();
                        helper.setText(R.id.tv_name, item.getMName());
                    }

                    // A one-element array, so the click lambda below can read the flag computed
                    // during binding.
                    final boolean[] isListContain = new boolean[1];
                    // Exact id match against each selected item.
                    for (SearchPz selected : selectedPzs) {
                        // Ids are compared through String.valueOf, so the match is on their text
                        // form.
                        if (String.valueOf(selected.getMBID()).equals(String.valueOf(item.getMBID()))) {
                            isListContain[0] = true;
                            break;
                        }
                    }

                    helper.setText(R.id.tv_add, isListContain[0] ? "已添加" : "添加品种");
                    helper.getTextView(R.id.tv_add).setTextColor(ResourceUtils.getColor(isListContain[0] ? R.color.coloraaa : R.color.theme));

                    // For type-1 items with a real name, this holds the real name; otherwise it
                    // holds MName. It is shown in the "added" toast.
                    String finalName = name;
                    ClickUtils.setOnClick(helper.getConvertView(), v -> {
                        // Items that are already selected ignore taps.
                        if (isListContain[0]) return;
                        if (selectedPzs.size() >= MAX_SELECTED) {
                            ToastUtils.showLong("品种数已添加五种,请删除后再添加");
                        } else {
                            selectedPzs.add(item);
                            // After an add, the ids and the selected list are rebuilt, and the
                            // results are refreshed so this row now shows as added.
                            selectedIds = TextFormat.mergeSearchNames(selectedPzs);
                            selectedAdapter.setData(selectedPzs);
                            searchAdapter.refresh();
                            ToastUtils.showLong("已添加品种“" + finalName + "”");
                            AnalyticsUtil.onEventWithActivity(activity, "addPz");
                        }
                    });
                }
            };
            binding.recyclerView2.addItemDecoration(new SpaceItemDecoration());
            binding.recyclerView2.setAdapter(searchAdapter);
        }

        // On an empty result the adapter keeps its old data; that data is simply hidden by
        // toggleResultView.
        if (!isEmpty) searchAdapter.setData(data.getListData());
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing so it does not stay open over the calling screen.
        CommonUtils.hideKeyboard(binding.xEditText);
        Intent i = new Intent();
        i.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), selectedPzs);
        // Back always returns the current selection, even if unchanged.
        setResult(RESULT_OK, i);
        finish();
    }
}
