/*
 * Lists price rise and fall for one area type and a week, month or year period, loading pages
 * through RiseAndFallPresenter. Two SelectionDialogs pick the area and the period; each choice
 * writes the request and reloads from the top. PriceFragment passes a filter id in with setMbid
 * and flags a reload with setNeedsScrollReset. dismissDialog carries that reload out once the
 * first loadData has set initialized. Before the items reach the adapter, showPriceData copies the
 * week or year rate into each item's month field.
 */
package reny.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.RiseAndFallFragmentBinding;

import java.util.Arrays;
import java.util.List;

import kd.RiseAndFallPresenter;

import ke.RiseAndFallModel;

import kf.PriceAdapter;

import kg.RiseAndFallView;

import kh.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;
import reny.widget.SelectionDialog;

public class PriceRiseAndFallFragment extends MyBaseFragment<RiseAndFallFragmentBinding> implements RiseAndFallView {

    private RiseAndFallPresenter presenter;
    private PriceAdapter adapter;
    private boolean needsScrollReset = false;
    private boolean initialized = false;
    /**
     * Area position p maps to area type p + 1, so 市场 is 1 and 产地 is 2.
     */
    private String[] areaNames = new String[]{"市场", "产地"};
    /**
     * Period index i maps to time type i + 1; for example, 月涨跌 at index 1 sends 2.
     */
    private String[] timeNames = new String[]{"周涨跌", "月涨跌", "年涨跌"};
    private SelectionDialog areaDialog;
    private SelectionDialog timeDialog;
    /**
     * Defaults to index 1, month; onTimeSelected keeps the chosen index for area changes and
     * filter resets.
     */
    private int timeIndex = 1;
    /**
     * Null while no filter id is set; setMbid turns 0 into null.
     */
    private Integer mbid;

    public void setNeedsScrollReset(boolean needsScrollReset) {
        this.needsScrollReset = needsScrollReset;
    }

    /**
     * A pending filter reload resets area to market (type 1), keeps the chosen time, then reloads
     * from the top.
     */
    public void dismissDialog() {
        if (null == presenter || null == presenter.getViewModel()) {
            return;
        }
        if (needsScrollReset) {
            needsScrollReset = false;
            if (initialized) {
                // Reapplies the stored id, which is null after a cleared filter.
                presenter.getRequest().setMBID(mbid);
                binding.tvArea.setText(areaNames[0]);

                presenter.getRequest().setMAreaTypeID(1);
                binding.tvTime.setText(timeNames[timeIndex]);
                presenter.getRequest().setTimeType(timeIndex + 1);

                // Zeroes the view model state, marks a first load and scrolls to the top before
                // reloading page one.
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    /**
     * Stores 0 as null, so clearing the filter with id 0 sets no id instead of 0. Also updates the
     * request at once when the presenter exists.
     */
    public PriceRiseAndFallFragment setMbid(int mbid) {
        this.mbid = mbid == 0 ? null : mbid;
        if (presenter != null) {
            presenter.getRequest().setMBID(this.mbid);
        }
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new RiseAndFallPresenter(this, new RiseAndFallModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        binding.tvArea.setOnClickListener(this::showAreaDialog);
        binding.llTime.setOnClickListener(this::showTimeDialog);
    }

    private void showAreaDialog(View view) {
        // The dialog is built on first use and then reused; its callback receives the picked
        // position.
        if (null == areaDialog) {
            areaDialog = new SelectionDialog(getActivity(), Arrays.asList(areaNames), position -> {
                onAreaSelected(position);
            });
        }
        areaDialog.show();
    }

    private void onAreaSelected(int pos) {
        binding.tvArea.setText(areaNames[pos]);
        // Changing the area also sends the chosen time again, with the area, to the request.
        binding.tvTime.setText(timeNames[timeIndex]);
        presenter.getRequest().setTimeType(timeIndex + 1);
        presenter.getRequest().setMAreaTypeID(pos + 1);
        reloadList();
    }

    private void showTimeDialog(View view) {
        if (null == timeDialog) {
            timeDialog = new SelectionDialog(getActivity(), Arrays.asList(timeNames), position -> {
                onTimeSelected(position);
            });
        }
        timeDialog.show();
    }

    private void onTimeSelected(int pos) {
        // Remembers the index so area changes and filter reloads keep this period.
        timeIndex = pos;
        binding.tvTime.setText(timeNames[pos]);
        presenter.getRequest().setTimeType(pos + 1);
        reloadList();
    }

    private void reloadList() {
        // Scrolls to the top and shows loading before a refresh load of the first page.
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // init runs before the first request. initialized is set only afterwards, so dismissDialog
        // reloads only from then on.
        presenter.init();
        presenter.loadData(true);
        initialized = true;
    }

    @Override
    public void showPriceData(WeekMonthYearPrice price, int Timetype, boolean isRefresh) {
        // A null or empty result returns without touching the list, even on a refresh.
        if (null == price ||
                ListUtils.isEmpty(price.getListPrice())) {
            return;
        }

        List<YouXuanPrice.ListYouXuanBean> listPrice = price.getListPrice();
        for (YouXuanPrice.ListYouXuanBean bean : listPrice) {
            // Items are changed in place: time type 1 copies the week rate into the month field, 3
            // copies the year rate, and 2 keeps the month rate.
            if (Timetype == 1) {
                bean.setMonthDiffRate(bean.getWeekDiffRate());
            } else if (Timetype == 3) {
                bean.setMonthDiffRate(bean.getYearDiffRate());
            }
        }

        // The adapter is created once, on the first non-empty result, and reused for later pages.
        if (null == adapter) {
            adapter = new PriceAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
        }
        if (isRefresh) {
            // 设置新数据
            adapter.clear();
            adapter.addData(listPrice);
            binding.recyclerView.scrollToPosition(0);
        } else {
            // 在尾部追加数据
            adapter.appendData(listPrice);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_risefall;
    }
}
