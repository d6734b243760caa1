/*
 * Lists market prices for a keyword, with an area picker and a three-way sort toggle. All
 * filtering lives in the presenter's price request: the area popup sets the area ID, the toggle
 * sets the order type and the keyword sets the name. Each change scrolls to the top and reloads
 * from the first page. An owner can set a pending-reload flag; applyAreaFilter then resets the
 * sort and area and reloads, but only once onFirstShow has done the first load.
 */
package app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.adapter.NewPriceAdapter;
import app.base.BasePresenter;
import app.databinding.FragmentPriceShichangBinding;
import app.net.BaseFragment;
import app.popup.OptionPopup;
import app.presenter.YouXuanPricePresenter2;
import app.state.ShiChangPriceStateModel;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.view.YouXuanPriceView2;

import com.ralvavo.tdw.R;

import java.util.Arrays;
import java.util.List;

import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;

public class ShiChangPriceFragment extends BaseFragment<FragmentPriceShichangBinding> implements YouXuanPriceView2 {
    public boolean pendingReload = false;
    public boolean initialized = false;

    /**
     * Does nothing unless pendingReload is set, and clears the flag even before the first show, so
     * that request is dropped; otherwise it resets the sort to 0, takes the area ID at index 4 of
     * MAreaIDs with the generic market title, reapplies the keyword, resets the state and
     * firstLoad, and reloads from the top.
     */
    public void applyAreaFilter() {
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (!pendingReload) {
            return;
        }
        pendingReload = false;
        if (!initialized) {
            return;
        }
        orderTypeIndex = 0;
        updateOrderIcon();

        presenter.buildPriceRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
        binding.titleText.setText("市场");
        presenter.buildPriceRequest().setMName(keyword);
        presenter.getViewModel().state.set(0);
        presenter.getViewModel().firstLoad = true;
        binding.recyclerView.scrollToPosition(0);
        presenter.loadData(true);
    }
    public String[] tabNames;
    /**
     * Counts toggle taps without limit; updateOrderIcon reduces the count mod 3.
     */
    public int orderTypeIndex = 0;
    public OptionPopup areaPopup;
    public String keyword;
    /**
     * The position of each icon in this array is also the order type sent in the request.
     */
    public Drawable[] orderIcons = {
        ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
        ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
        ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)
    };

    /**
     * Shows the refresh indicator before loading, so a reload caused by a filter change is
     * visible.
     */
    private void scrollToTopAndRefresh() {
        binding.recyclerView.scrollToPosition(0);
        setRefreshing(true);
        presenter.loadData(true);
    }

    public void updateOrderIcon() {
        // For example, orderTypeIndex 4 gives 4 % 3 = 1, which selects the second icon and order
        // type 1, and taps 1, 2 and 3 give 1, 2 and 0.
        int iconIndex = orderTypeIndex % 3;
        binding.imageView.setImageDrawable(orderIcons[iconIndex]);
        presenter.buildPriceRequest().setOrderType(iconIndex);
    }

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    public NewPriceAdapter adapter;
    public YouXuanPricePresenter2 presenter;

    public ShiChangPriceFragment setKeyword(String keyword) {
        this.keyword = keyword;
        // If the presenter does not exist yet, the keyword is only stored, and onFirstShow writes
        // it into the request.
        if (presenter != null) {
            presenter.buildPriceRequest().setMName(keyword);
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new YouXuanPricePresenter2(this, new ShiChangPriceStateModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        tabNames = ResourceUtils.getStringArray3(R.array.tabNamesShiChangPrice);
        binding.titleText.setOnClickListener(v -> {
            if (areaPopup == null) {
                // The popup is built once and then reused, and its callback always resets the sort
                // to 0 before applying the chosen area.
                areaPopup = new OptionPopup(getHostActivity(), Arrays.asList(tabNames), index -> {
                    orderTypeIndex = 0;
                    updateOrderIcon();
                    presenter.buildPriceRequest().setMAreaID(GetPriceRequest.MAreaIDs[index]);
                    binding.titleText.setText(tabNames[index]);
                    // The last option's title is replaced by the fixed market text instead of its
                    // own name.
                    if (index == tabNames.length - 1) {
                        binding.titleText.setText("市场");
                    }
                    scrollToTopAndRefresh();
                });
            }
            areaPopup.show();
        });
        binding.linearLayout.setOnClickListener(v -> {
            orderTypeIndex++;
            updateOrderIcon();
            scrollToTopAndRefresh();
        });
    }

    @Override
    public void onFirstShow(Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.initDefaultRequest();
        // The keyword is written after initDefaultRequest, so the first load carries it.
        presenter.buildPriceRequest().setMName(keyword);
        presenter.loadData(true);
        initialized = true;
    }

    @Override
    public void showYouXuanPrice(YouXuanPrice youXuanPrice, boolean isRefresh) {
        // A null or empty result returns early, so an empty refresh leaves the old rows in place.
        if (youXuanPrice == null || CommonUtils.isEmpty(youXuanPrice.getListYouXuan())) {
            return;
        }
        if (adapter == null) {
            adapter = new NewPriceAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
        }
        List<YouXuanPrice.ListYouXuanBean> temp = youXuanPrice.getListYouXuan();
        if (isRefresh) {
            adapter.clear();
            adapter.addAll(temp);
            // After a refresh, the list jumps back to its first row.
            binding.recyclerView.scrollToPosition(0);
        } else {
            adapter.addMore(temp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_shichang;
    }
}
