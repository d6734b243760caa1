/*
 * Shows a list of price changes over a week, month or year, loaded page by page through
 * WeekMonthYearPricePresenter and drawn by NewPriceAdapter. Two popups change the request: one
 * picks market or origin, the other the period, and both reload the list from the top. The parent
 * price fragment sets an MBID filter with setMbId and a refresh flag with setNeedRefresh, then
 * calls reloadIfNeeded, which resets the area and page and reloads once the first load has run.
 * Results come back through showWeekMonthYearPrice, which either replaces or appends rows.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.NewPriceAdapter;

import app.base.BasePresenter;

import app.databinding.PriceRiseFallFragmentBinding;

import app.net.BaseFragment;

import app.presenter.WeekMonthYearPricePresenter;

import app.state.WeekMonthYearPriceModel;

import app.util2.CommonUtils;

import app.view.WeekMonthYearView;

import app.popup.OptionPopup;

import com.ralvavo.tdw.R;

import java.util.Arrays;
import java.util.List;

import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;

public class RiseFallListFragment extends BaseFragment<PriceRiseFallFragmentBinding> implements WeekMonthYearView {

    /**
     * Created on the first non-empty result and reused for all later pages.
     */
    public NewPriceAdapter adapter;
    /**
     * Set by the parent fragment and cleared by reloadIfNeeded.
     */
    public boolean needsRefresh;
    /**
     * Becomes true only after onCreated has started the first load; reloadIfNeeded clears the flag
     * before this check, so a request that arrives earlier is dropped rather than queued.
     */
    public boolean initialized;
    public WeekMonthYearPricePresenter presenter;
    public OptionPopup marketPopup;
    public OptionPopup areaPopup;

    /**
     * Null means no MBID filter; setMbId turns 0 into null.
     */
    public Integer mbId;

    public String[] marketOptions = new String[]{"市场", "产地"};
    /**
     * The field timeType indexes this array, and the request receives index plus one, so week,
     * month and year are sent as 1, 2 and 3.
     */
    public String[] changeOptions = new String[]{"周涨跌", "月涨跌", "年涨跌"};

    /**
     * Index 1 makes month the default period.
     */
    public int timeType = 1;

    /**
     * Creates the presenter once and returns the same instance afterwards, since onCreated and
     * initView both use the field.
     */
    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new WeekMonthYearPricePresenter(this, new WeekMonthYearPriceModel());
        }

        return presenter;
    }

    @Override
    public void showWeekMonthYearPrice(WeekMonthYearPrice weekMonthYearPrice, int timeType, boolean isRefresh) {
        // A null or empty response returns early, so even a refresh leaves the old rows on screen.
        if (weekMonthYearPrice == null || CommonUtils.isEmpty(weekMonthYearPrice.getListPrice())) {
            return;
        }
        List<YouXuanPrice.ListYouXuanBean> listPrice = weekMonthYearPrice.getListPrice();
        // the list always shows the month column, so copy the chosen period's rate into it
        for (YouXuanPrice.ListYouXuanBean youXuanBean : listPrice) {
            // With a value of 2 neither branch runs and the month rate stays as received.
            if (timeType == 1) {
                youXuanBean.setMonthDiffRate(youXuanBean.getWeekDiffRate());
            } else if (timeType == 3) {
                youXuanBean.setMonthDiffRate(youXuanBean.getYearDiffRate());
            }
        }
        if (adapter == null) {
            adapter = new NewPriceAdapter(binding.riseFallRecycler);
            binding.riseFallRecycler.setAdapter(adapter);
        }
        // A refresh replaces all rows and scrolls to the top; any other result appends the rows as
        // the next page.
        if (isRefresh) {
            adapter.clear();
            adapter.setData(listPrice);
            binding.riseFallRecycler.scrollToPosition(0);
        } else {
            adapter.addData(listPrice);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_risefall;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needsRefresh = needRefresh;
    }

    /**
     * Needs a presenter with a view model; it resets the area to market, keeps the chosen period,
     * resets the page to 0 and reloads with the current MBID.
     */
    public void reloadIfNeeded() {
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (needsRefresh) {
            needsRefresh = false;
            if (initialized) {
                presenter.getPriceRequest().setMBID(mbId);
                binding.riseFallSubtitle.setText(marketOptions[0]);
                presenter.getPriceRequest().setMAreaTypeID(1);
                binding.riseFallTitle.setText(changeOptions[timeType]);
                presenter.getPriceRequest().setTimeType(timeType + 1);
                presenter.getViewModel().page.set(0);
                presenter.getViewModel().firstLoad = true;
                binding.riseFallRecycler.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    /**
     * Stores 0 as null, pushes the value into the request when the presenter exists, and returns
     * this so a call to setNeedRefresh can be chained.
     */
    public RiseFallListFragment setMbId(int mbId) {
        this.mbId = mbId == 0 ? null : mbId;
        if (presenter != null)
            presenter.getPriceRequest().setMBID(this.mbId);
        return this;
    }

    /**
     * The request is initialised before the first load, and initialized is set afterwards so that
     * reloadIfNeeded can run from then on.
     */
    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        presenter.initPriceRequest();
        presenter.loadData(true);
        initialized = true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setRiseFallData(presenter);
        binding.setRiseFallPresenter(presenter.getViewModel());
        // The market popup is built on the first click and reused; position 0 sends area type 1
        // and position 1 sends area type 2, while the current period is applied again.
        binding.riseFallSubtitle.setOnClickListener(v -> {
            if (marketPopup == null) {
                marketPopup = new OptionPopup(
                        getHostContext(),
                        Arrays.asList(marketOptions),
                        position -> {
                            binding.riseFallSubtitle.setText(marketOptions[position]);
                            binding.riseFallTitle.setText(changeOptions[timeType]);
                            presenter.getPriceRequest().setTimeType(timeType + 1);
                            presenter.getPriceRequest().setMAreaTypeID(position + 1);
                            refreshList();
                        }
                );
            }
            marketPopup.show();
        });

        // The period popup stores the chosen position as timeType, so a later reloadIfNeeded keeps
        // it.
        binding.riseFallRoot.setOnClickListener(v -> {
            if (areaPopup == null) {
                areaPopup = new OptionPopup(
                        getHostContext(),
                        Arrays.asList(changeOptions),
                        position -> {
                            timeType = position;
                            binding.riseFallTitle.setText(changeOptions[position]);
                            presenter.getPriceRequest().setTimeType(position + 1);
                            refreshList();
                        }
                );
            }
            areaPopup.show();
        });
    }

    /**
     * Scrolls to the top and shows the loading state before asking for the first page again.
     */
    private void refreshList() {
        binding.riseFallRecycler.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }
}
