/*
 * Shows a market price list for one herb name, filtered by an area tab and a three-state sort
 * button. Each change writes the filter state into the presenter's manual request before a reload.
 * Tab changes, sort taps, a search result from SearchPriceActivity and the clear button all update
 * that request and then call resetList, which scrolls to the top, shows loading and reloads from
 * page one. A keyword can be set from outside before or after the first lazy load, and
 * loadDataIfNeeded replays it once the fragment has loaded and a refresh has been flagged.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralvavo.tdw.R;

import app.base.BasePresenter;
import app.databinding.FragmentShichangPriceBinding;
import app.net.BaseFragment;
import app.presenter.YouXuanPricePresenter3;
import app.state.MarketPriceListModel;
import app.util2.ResourceUtils;
import app.view.TextProviderView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import reny.entity.request.GetPriceRequest;
import reny.ui.activity.SearchPriceActivity;

public class MarketPriceFragment extends BaseFragment<FragmentShichangPriceBinding> implements TextProviderView {
    public YouXuanPricePresenter3 presenter;
    /**
     * Request code that onActivityResult matches to recognise the reply from the search screen.
     */
    public static int SEARCH_REQUEST_CODE = 2000;
    public String keyword;
    public int sortIndex = 0;
    /**
     * Indexed by sortIndex % 3, so the icon and the request's order type move together through
     * these three states.
     */
    public Drawable[] sortIcons = new Drawable[]{ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)};

    /**
     * Set by the owner through setRefreshPending, then consumed and cleared by loadDataIfNeeded.
     */
    public boolean refreshPending = false;

    public void loadDataIfNeeded() {
        // The flag is cleared even when the fragment has not loaded yet. In that case nothing
        // reloads here, and the first onLazyLoad picks up the stored keyword instead.
        if (presenter != null && presenter.getViewModel() != null && refreshPending) {
            refreshPending = false;
            if (loaded) {
                presenter.getViewModel().loadStatus.set(0);
                presenter.getViewModel().isRefresh = true;

                // A new keyword starts from the defaults: area tab 4 and sort state 0, both in the
                // view and in the request.
                binding.segmentTabLayout.setCurrentTab(4);
                presenter.buildManualRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
                sortIndex = 0;
                updateSortIcon();
                presenter.buildManualRequest().setMName(keyword);

                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
                if (!TextUtils.isEmpty(keyword)) {
                    presenter.fetchMbid(keyword);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shichang_price;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new YouXuanPricePresenter3(this, new MarketPriceListModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setListData(presenter);
        binding.setListModel(presenter.getViewModel());

        binding.segmentTabLayout.setTabData(ResourceUtils.getStringArray3(R.array.tabNamesShiChangPrice));
        binding.segmentTabLayout.setCurrentTab(4);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Sort goes back to state 0 before the area changes, so each new tab starts with
                // the first icon and order type.
                sortIndex = 0;
                updateSortIcon();
                presenter.buildManualRequest().setMAreaID(GetPriceRequest.MAreaIDs[position]);
                resetList();
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
        binding.button.setOnClickListener(view -> {
            // sortIndex only grows and updateSortIcon wraps it. For example, three taps from 0
            // give 3, which maps back to index 0.
            sortIndex += 1;
            updateSortIcon();
            resetList();
        });

        binding.roundLinearLayout.setOnClickListener(view -> {
            Intent intent = new Intent(getHostActivity(), SearchPriceActivity.class);
            startActivityForResult(intent, SEARCH_REQUEST_CODE);
        });

        binding.imageView1.setOnClickListener(v -> {
            resetFilters();
        });
    }

    /**
     * Returns every filter to its default: tab 4, sort state 0, an empty name and empty search
     * text. The empty text also hides the clear button before the list reloads.
     */
    public void resetFilters() {
        binding.segmentTabLayout.setCurrentTab(4);
        presenter.buildManualRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
        sortIndex = 0;
        updateSortIcon();
        presenter.buildManualRequest().setMName("");
        binding.textView.setText("");
        updateClearButton();
        presenter.applyYouXuanFilter();
        resetList();
    }

    public void updateSortIcon() {
        int index = sortIndex % 3;
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the intrinsic size first; with empty bounds nothing would be drawn.
        sortIcons[index].setBounds(0, 0, sortIcons[index].getIntrinsicWidth(), sortIcons[index].getIntrinsicHeight());
        binding.button.setCompoundDrawables(null, null, sortIcons[index], null);
        // The same wrapped index becomes the order type in the request. For example, sortIndex 4
        // gives index 1 for both the icon and the order type.
        presenter.buildManualRequest().setOrderType(index);
    }

    /**
     * Becomes true after the first onLazyLoad request; until then loadDataIfNeeded only clears the
     * pending flag.
     */
    public boolean loaded = false;

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // initPriceRequest runs first and the keyword name is written after it, so the name is
        // part of the first load.
        presenter.initPriceRequest();

        if (!TextUtils.isEmpty(keyword)) {
            // With a preset keyword the search bar is hidden, so the list stays fixed on that
            // name.
            binding.roundLinearLayout.setVisibility(View.GONE);
            presenter.buildManualRequest().setMName(keyword);
        }

        presenter.loadData(true);
        loaded = true;

        if (!TextUtils.isEmpty(keyword)) {
            presenter.fetchMbid(keyword);
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    /**
     * Stores the keyword and, if the presenter already exists, also writes it into the request.
     * Returns this for chaining.
     */
    public MarketPriceFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.buildManualRequest().setMName(keyword);
        }
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen replies with result code 200 and the chosen name in the MName extra.
        // Any other code or request leaves the filters unchanged.
        if (resultCode == 200 && requestCode == SEARCH_REQUEST_CODE) {
            String mName = data.getStringExtra("MName");
            binding.segmentTabLayout.setCurrentTab(4);
            presenter.buildManualRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
            sortIndex = 0;
            updateSortIcon();
            presenter.buildManualRequest().setMName(mName);

            binding.textView.setText(mName);
            updateClearButton();

            resetList();

        }
    }

    public void updateClearButton() {
        // The clear button is visible only while the search text is non-empty.
        binding.imageView1.setVisibility(TextUtils.isEmpty(binding.textView.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    private void resetList() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    public String getTitle() {
        return "https://share.example/Lead.html";
    }

    @Override
    public String getSubtitle() {
        return ResourceUtils.getString2(R.string.shareDisc);
    }

    @Override
    public String getButtonText() {
        return String.format("中药材价格信息—%s价格—示例平台，立即前往查看", keyword);
    }
}
