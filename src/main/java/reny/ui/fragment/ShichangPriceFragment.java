/*
 * Shows market price listings and lets the user filter them by area tab, sort order and keyword.
 * Each control changes the presenter's shared GetPriceRequest and then reloads from the first
 * page. Tabs map by position into GetPriceRequest.MAreaIDs. The sort button cycles through three
 * icon and order-type pairs. The search bar opens SearchPriceActivity, whose result sets the
 * keyword. A keyword can also be preset with setKeyword, which hides the search bar. An external
 * caller can request a deferred full reset and reload by setting pendingLoad and then calling
 * dismissDialog.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import com.flyco.tablayout.listener.OnTabSelectListener;

import databinding.ShichangPriceBinding;

import presenters.ShichangPricePresenter;

import models.ShichangPriceModel;

import views.ChandiPriceView;

import utils.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.request.GetPriceRequest;
import reny.ui.activity.SearchPriceActivity;

public class ShichangPriceFragment extends MyBaseFragment<ShichangPriceBinding> implements ChandiPriceView {

    /**
     * Request code for the search screen, checked again in onActivityResult.
     */
    public static int REQUEST_SEARCH = 2000;
    private ShichangPricePresenter presenter;
    /**
     * Counts sort clicks, and only its value mod 3 is used. For example, four clicks give 4 % 3 =
     * 1, which selects the second icon and order type 1. Tab changes, search results and clearing
     * all reset it to 0.
     */
    private int sortIndex = 0;
    // Sort icons cycled by sortIndex % 3, matching the request's order type
    private Drawable[] sortIcons = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)
    };

    public ShichangPriceFragment setKeyword(String keyword) {
        // If the presenter already exists, the request is updated now; otherwise initData applies
        // the keyword before the first load.
        this.keyword = keyword;
        if (presenter != null) {
            presenter.getRequest().setMName(keyword);
        }
        return this;
    }

    private String keyword;

    /**
     * Set from outside to ask dismissDialog for a reload. The call that consumes it clears it.
     */
    private boolean pendingLoad = false;
    /**
     * Becomes true only after initData has issued the first load.
     */
    private boolean initialized = false;

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    public void dismissDialog() {

        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }

        if (!pendingLoad) {
            return;
        }
        // The flag is cleared before the initialized check, so a call made before initData clears
        // it without reloading.
        pendingLoad = false;

        if (!initialized) {
            return;
        }

        // Resets the sort panel to its first entry and marks the view model as needing a reload
        // before the request is rebuilt.
        presenter.getViewModel().sortPanel.setCurrentIndex(0);
        presenter.getViewModel().needReload = true;

        // Tab 4 and MAreaIDs[4] are always set together so the visible tab matches the area in the
        // request.
        binding.tabLayout.setCurrentTab(4);
        presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
        sortIndex = 0;
        updateSortIcon();
        presenter.getRequest().setMName(keyword);
        binding.recyclerView.scrollToPosition(0);
        presenter.loadData(true);

        if (!TextUtils.isEmpty(keyword)) {
            presenter.applyKeyword(keyword);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shichang_price;
    }


    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ShichangPricePresenter(this, new ShichangPriceModel());
        }

        return presenter;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        binding.tabLayout.setTabData(ResourceUtils.getStringArray(R.array.tabNamesShiChangPrice));
        // Selects tab 4 as the initial tab shown.
        binding.tabLayout.setCurrentTab(4);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching area resets the sort to index 0, so the icon and the request go back
                // to the first order type before reloading.
                sortIndex = 0;
                updateSortIcon();
                presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[position]);
                refreshList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.tvSort.setOnClickListener(v -> {
            onSortClick(v);
        });
        binding.searchBar.setOnClickListener(v -> {
            onSearchClick(v);
        });
        binding.ivClear.setOnClickListener(v -> {
            onClearClick(v);
        });
    }

    private void onSortClick(View v) {
        sortIndex++;
        updateSortIcon();
        refreshList();
    }

    private void onSearchClick(View v) {
        Intent intent = new Intent(getActivity(), SearchPriceActivity.class);
        startActivityForResult(intent, REQUEST_SEARCH);
    }

    private void onClearClick(View v) {
        resetSearch();
    }

    public void updateSortIcon() {
        // The three icons and order types repeat as 0, 1, 2, 0, and so on. setCompoundDrawables
        // draws with the drawable's own bounds, so the bounds are set to its intrinsic size first.
        // The same index is written into the request as the order type.
        int i = sortIndex % 3;
        sortIcons[i].setBounds(0, 0, sortIcons[i].getIntrinsicWidth(), sortIcons[i].getIntrinsicHeight());
        binding.tvSort.setCompoundDrawables(null, null, sortIcons[i], null);
        presenter.getRequest().setOrderType(i);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter.prepare();

        // A preset keyword hides the search bar and sets MName before the first load, so the
        // initial list is already filtered.
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchBar.setVisibility(View.GONE);
            presenter.getRequest().setMName(keyword);
        }

        presenter.loadData(true);

        // Marked only after the first load, so dismissDialog cannot reload before initData has
        // run.
        initialized = true;

        if (!TextUtils.isEmpty(keyword)) {
            presenter.applyKeyword(keyword);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 200 from the search screen is handled. The keyword comes from the
        // "MName" extra and is shown in tvKeyword, and the area and sort are reset before the
        // reload.
        if (resultCode == 200 && requestCode == REQUEST_SEARCH) {
            String intentKeyword = data.getStringExtra("MName");

            binding.tabLayout.setCurrentTab(4);
            presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
            sortIndex = 0;
            updateSortIcon();
            presenter.getRequest().setMName(intentKeyword);
            binding.tvKeyword.setText(intentKeyword);
            updateClearVisibility();

            refreshList();
        }
    }

    public void updateClearVisibility() {
        // The clear button is visible only while tvKeyword has text.
        binding.ivClear.setVisibility(TextUtils.isEmpty(binding.tvKeyword.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void resetSearch() {
        binding.tabLayout.setCurrentTab(4);
        presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
        sortIndex = 0;
        updateSortIcon();

        // Clearing the search empties MName and the shown keyword and resets the presenter's
        // filter before reloading.
        presenter.getRequest().setMName("");
        binding.tvKeyword.setText("");
        updateClearVisibility();
        presenter.resetFilter();
        refreshList();
    }

    private void refreshList() {
        // Scrolls to the top and shows loading before requesting the first page, so the new
        // results start in view.
        binding.recyclerView.scrollToPosition(0);

        showLoading(true);
        presenter.loadData(true);
    }


    @Override
    public String getShareUrl() {
        return "https://app.herbmarket.example/Lead.html";
    }

    @Override
    public String getShareTitle() {
        // The title uses the keyword field set by setKeyword, not a keyword chosen on the search
        // screen.
        return String.format("中药材价格信息—%s价格—百草行情站，立即前往查看",keyword);
    }

    @Override
    public String getShareDesc() {
        return ResourceUtils.getString(R.string.shareDisc);
    }
}
