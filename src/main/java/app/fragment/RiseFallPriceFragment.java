/*
 * Shows a ranking of price rises and falls through PriceRankPresenter. A segment control picks the
 * area type, a sub-tab row picks the period and an action button switches between rising and
 * falling order. Every change writes into the presenter's request and then scrolls to the top,
 * shows the loading state and reloads the first page.
 */
package app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.ralvavo.tdw.R;

import app.base.BasePresenter;

import app.databinding.FragmentRiseFallPriceBinding;

import app.net.BaseFragment;

import app.presenter.PriceRankPresenter;

import app.state.WeekMonthYearRiseFallModel;

import app.util2.ResourceUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class RiseFallPriceFragment extends BaseFragment<FragmentRiseFallPriceBinding> {

    public PriceRankPresenter presenter;
    /**
     * Counts presses of the sort button since the last tab change; it is reset to 0 whenever a tab
     * is selected.
     */
    public int sortIndex = 0;
    /**
     * Index 0 is the rise icon and index 1 the fall icon, matching sortIndex modulo 2.
     */
    public Drawable[] arrowIcons = new Drawable[]{ResourceUtils.getDrawable(R.mipmap.ic_rise_mz), ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)};

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PriceRankPresenter(this, new WeekMonthYearRiseFallModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_risefall_price;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setHandler(presenter.getViewModel());
        // Request defaults are set here, before the first load in onCreated.
        presenter.initRequestDefaults();

        binding.segmentTabs.setTabData(ResourceUtils.getStringArray(R.array.tabNamesRiseFallPriceLeft));
        binding.segmentTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the area resets the sort to rising, moves the period tabs back to the
                // first one and sends time type 1 along with area type position plus one.
                sortIndex = 0;
                updateArrow();
                binding.subTabs.setCurrentTab(0);
                presenter.getPriceRequest().setTimeType(1);
                presenter.getPriceRequest().setMAreaTypeID(position + 1);
                reload();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.subTabs.setTabData(ResourceUtils.getStringArray(R.array.tabNamesRiseFallPriceRight));
        binding.subTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the period resets the sort to rising and sends the position plus one as
                // the time type.
                sortIndex = 0;
                updateArrow();
                presenter.getPriceRequest().setTimeType(position + 1);
                reload();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.actionButton.setOnClickListener(v -> {
            // For example, a count of 0 becomes 1, which is odd, so the fall icon is shown and the
            // order type becomes 2.
            sortIndex++;
            updateArrow();
            reload();
        });
    }

    public void updateArrow() {
        // even counts sort rising, odd counts sort falling
        int index = sortIndex % 2;
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's own
        // bounds; the order type is then 1 for rising and 2 for falling.
        arrowIcons[index].setBounds(0, 0, arrowIcons[index].getIntrinsicWidth(), arrowIcons[index].getIntrinsicHeight());
        binding.actionButton.setCompoundDrawables(null, null, arrowIcons[index], null);
        presenter.getPriceRequest().setOrderType(index + 1);
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Loads the first page once the request defaults set in initView are in place.
        presenter.loadData(true);
    }

    private void reload() {
        binding.list.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

}
