/*
 * Shows a price-history screen with a line chart, a year grid, area/market and spec spinners, a
 * comparison list and related-data sections, all driven by a PayDataHistoryPricePresenter.
 * createPresenter builds the presenter once, and initView binds it and its model, then sets up the
 * chart, the period radio group, the watermark and the empty-view button. initData copies dataType
 * and areaId into the presenter and starts the first load, so setDataType and setAreaId must be
 * called before it. The presenter calls back showPriceChart, showRelatedLink, showContent and
 * setPeriodChecked. User picks in the spinners, year grid and radio group feed back into the
 * presenter as refresh requests.
 */
package reny.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import app.net.BasePresenter;
import com.renygit.nicespinner.NiceSpinner;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.ralvavo.tdw.R;

import chart.AxisBase;
import chart.XAxis;
import chart.YAxis;

import com.watermark.androidwm_light.bean.WatermarkImage;

import databinding.FragmentPayDataHistoryPriceBinding;

import java.util.ArrayList;
import java.util.List;

import presenters.PayDataHistoryPricePresenter;
import presenters.ChatNavigator;

import adapters.ProductAuthAdapter;
import adapters.RelatedTcmAdapter;
import adapters.YearSelectorAdapter;
import adapters.HistoryPriceAdapter;
import adapters.AreaPriceAdapter;

import views.PayDataHistoryPriceView;

import utils.BitmapUtil;
import utils.ToastUtil;
import utils.ListUtils;
import utils.Easing;
import utils.SearchNavigator;
import utils.ResourceUtils;

import models.PayDataHistoryPriceModel;

import reny.core.MyBaseFragment;
import reny.entity.other.AreaType;
import reny.entity.response.HistoryPriceArea;
import reny.entity.response.PriceChartData;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.SpecByAreaIdData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.PriceMarkerView;

public class PayDataHistoryPriceFragment extends MyBaseFragment<FragmentPayDataHistoryPriceBinding> implements PayDataHistoryPriceView {

    /**
     * Created lazily in createPresenter and reused afterwards, so the fragment and its binding
     * always share one presenter and model.
     */
    private PayDataHistoryPricePresenter presenter;
    /**
     * Forwarded to the presenter, the navigators and RelatedTcmAdapter, and used as the key into
     * SearchPayDataActivity.tagIndexMap when reporting a price.
     */
    private int dataType;
    /**
     * Nullable; passed unchanged to the presenter and the navigators, and pushed to the presenter
     * again on every reload in dismissDialog.
     */
    private Integer areaId;
    /**
     * Built on the first showPriceChart call whose years changed, then only cleared and refilled
     * on later calls.
     */
    private YearSelectorAdapter yearAdapter;
    // set when the next dismissDialog() call should reload the data
    private boolean pendingLoad = false;
    /**
     * Turned on at the end of initData, so a reload requested through dismissDialog before the
     * first load is dropped rather than run twice.
     */
    private boolean viewCreated = false;

    private int[] chartColors;    //图表柱子颜色
    private int chartAnimTime;    //图表加载动画
    /**
     * Pixel paddings read once in initView and applied to both spinners each time their item lists
     * are rebuilt.
     */
    private int paddingX;
    private int paddingY;

    /**
     * Returns this so it can be chained with setAreaId; the value only reaches the presenter in
     * initData.
     */
    public PayDataHistoryPriceFragment setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * Chainable like setDataType; a later change takes effect on the next dismissDialog reload.
     */
    public PayDataHistoryPriceFragment setAreaId(Integer areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Arms a one-shot reload that the next dismissDialog call consumes.
     */
    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    /**
     * Returns without touching pendingLoad while the presenter or its model is missing, so the
     * request survives until a later call. If the flag is set but the view was never created, the
     * flag is cleared and nothing loads, because initData will load anyway.
     */
    public void dismissDialog(){
        if(presenter==null || presenter.getModel()==null){
            return;
        }
        if (pendingLoad) {
            pendingLoad = false;
            if (viewCreated) {
                // Resets the model's selected index to 0 and marks it for refresh before the
                // scroll and the load, so the reload starts from the first selection.
                presenter.getModel().selectedIndex.set(0);
                presenter.getModel().needRefresh = true;
                // Scrolling is wrapped so that any exception from the view is only printed and the
                // reload below still runs.
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Re-sends areaId in case setAreaId changed it since the last load, then loads
                // without the loading indicator.
                presenter.setAreaId(areaId);
                presenter.setShowLoading(false);
                presenter.loadData(true);
            }
        }
    }

    /**
     * Returns the existing presenter on repeated calls, so the model passed to the binding in
     * initView stays the same object.
     */
    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PayDataHistoryPricePresenter(this, new PayDataHistoryPriceModel());
        }
        return presenter;
    }

    /**
     * Binding the presenter and model comes first because every step below reads presenter or
     * binding state.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        initChart();    //初始化图表UI
        chartColors = ResourceUtils.getIntArray(R.array.chart_bar_colors);
        chartAnimTime = ResourceUtils.getInteger(R.integer.chart_anim_time);

        paddingX=ResourceUtils.getDimensionPixelSize(R.dimen.x20);
        paddingY=ResourceUtils.getDimensionPixelSize(R.dimen.y10);

        //历史趋势、月数据、日数据
        binding.btnMore.setOnClickListener(this::openHistoryPage);
        // The radio group is synced to presenter.period before its listener is attached, so the
        // initial state does not trigger a chart request.
        setPeriodChecked(presenter.period);
        binding.rgPeriod.setOnCheckedChangeListener(
                (radioGroup, checkedId) -> onPeriodChanged(radioGroup, checkedId)
        );

        /*水印 begin*/
        ColorDrawable colorDrawable=new ColorDrawable(Color.WHITE);
        // Builds a white bitmap as wide as the screen and 600 px high, tiles the watermark image
        // rotated by -15 degrees over it, and shows the result in ivWatermark.
        Bitmap defaultBitmap = Bitmap.createBitmap(BitmapUtil.getScreenWidth(getActivity()), 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(defaultBitmap);
        colorDrawable.draw(canvas);

        Bitmap iconBitmap= WatermarkBuilder
                .create(getActivity(), defaultBitmap)
                .loadWatermarkImage(new WatermarkImage(getActivity(), R.mipmap.ic_water_mark).setRotation(-15))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        binding.ivWatermark.setImageBitmap(iconBitmap);
        /*水印 end*/

        //上报价格 空tip上的按钮
        binding.emptyView.setOnEmptyBtnListener(this::reportPrice);
    }

    /**
     * Uses an empty medicine name unless the host activity is SearchPayDataActivity.
     */
    private void openHistoryPage(View view) {
        String name = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            name = ((SearchPayDataActivity) getActivity()).getTcmName();
        }
        SearchNavigator.toHistoryPrice(getActivity(), dataType, areaId, name);
    }

    /**
     * Ignored while setPeriodChecked is changing the buttons from code. rb_day maps to period 0
     * and any other checked id to 1, then the chart is flagged for refresh and requested again.
     */
    private void onPeriodChanged(RadioGroup radioGroup, int checkedId) {
        if (checkListenerEnabled) {
            int period = checkedId == R.id.rb_day ? 0 : 1;
            presenter.setPeriod(period);
            presenter.setRefreshChart(true);
            presenter.requestChartData();
        }
    }

    /**
     * Looks up the tag name through tagIndexMap by dataType; any exception during the lookup (for
     * example a missing key or an index out of range) is printed and leaves tagName empty.
     * Reporting needs the SearchPayDataActivity host; any other host only gets a retry toast.
     */
    private void reportPrice() {
        String tagName = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            try {
                tagName = ((SearchPayDataActivity) getActivity()).getTagNames().get(SearchPayDataActivity.tagIndexMap.get(dataType));//找到标签ID对应的的名称；
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tcmName = ((SearchPayDataActivity) getActivity()).getTcmName();
            ChatNavigator.toReportPrice(presenter, dataType, areaId, tagName, tcmName);
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    /**
     * Guard that setPeriodChecked turns off so that programmatic check changes do not reach
     * onPeriodChanged.
     */
    private boolean checkListenerEnabled = true;

    /**
     * Period 0 checks the day button and any other value checks the month button; for example
     * period 1 checks rbMonth and unchecks rbDay. Both buttons are set explicitly, and the
     * listener is silenced around the change so no extra chart request is made.
     */
    @Override
    public void setPeriodChecked(int period) {
        checkListenerEnabled = false;
        if (period == 0) {
            binding.rbDay.setChecked(true);
            binding.rbMonth.setChecked(false);
        } else {
            binding.rbMonth.setChecked(true);
            binding.rbDay.setChecked(false);
        }
        checkListenerEnabled = true;
    }

    /**
     * The order matters: dataType and areaId must reach the presenter before loadData(true), and
     * viewCreated is set only afterwards so dismissDialog can reload from then on.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.setDataType(dataType);
        presenter.setAreaId(areaId);
        presenter.loadData(true);
        viewCreated = true;
    }

    /**
     * Sets the empty-chart text and turns off vertical scaling; tColor is the shared gray used for
     * the axis setup below.
     */
    private void initChart() {
        binding.lineChart.setNoDataText("暂无价格走势图数据");
        binding.lineChart.getLegend().g(false);
        binding.lineChart.getDescription().g(false);
        binding.lineChart.setScaleYEnabled(false);
        binding.lineChart.a(1, 1, 0f, 0f, YAxis.AxisDependency.LEFT);
        int tColor = Color.parseColor("#666666");

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.l(9f);
        xAxis.e(tColor);
        xAxis.a(false);
        xAxis.b(false);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.h(1f);
        xAxis.d(-.2f);
        xAxis.c(5);
        xAxis.c(1f);

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.e(tColor);
        leftAxis.a(true);
        leftAxis.e(true);
        leftAxis.h(true);
        leftAxis.b(true);
        leftAxis.k(true);

        leftAxis.c(5);

        YAxis rightAxis = binding.lineChart.getAxisRight();
        rightAxis.g(false);
    }

    /**
     * Rebuilds the screen in sections: years, area or market spinner, spec spinner, chart, then
     * comparison list. The first three run only when the presenter reports that their data
     * changed, so unchanged widgets keep their state. The chart and the comparison list are
     * redrawn whenever priceChartData is non-null.
     */
    @Override
    public void showPriceChart(PriceChartData priceChartData) {
        //更新 年 列表
        boolean updateYears = presenter.isYearsChanged();
        // The 4-column grid and its adapter are set up once; later calls reuse the adapter.
        if (updateYears) {
            if (yearAdapter == null) {
                binding.rvYears.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                binding.rvYears.setNestedScrollingEnabled(false);
                yearAdapter = new YearSelectorAdapter(binding.rvYears);
                //点击改变价格走势图
                yearAdapter.setOnSelectChangeListener(
                        () -> {
                            onSelectedYearsChanged();
                        }
                );
                binding.rvYears.setAdapter(yearAdapter);
            }
            // Cleared before the null and empty check, so a response without years leaves the grid
            // empty.
            yearAdapter.clear();
            if (presenter.getYearsData() != null && !ListUtils.isEmpty(presenter.getYearsData().getYears())) {
                yearAdapter.setYears(presenter.getYearsData().getYears());
                // selectDefault fires the select listener, which pushes the default years to the
                // presenter through onSelectedYearsChanged.
                yearAdapter.selectDefault();        //触发 点击下面的年

                //如果 是可点击 更多年-》 箭头居中
                if (presenter.getYearsData().getIsMoreYears() == 1) {
                    // Adds 85 px of bottom padding when the last grid row holds 3 or 4 years; for
                    // example 7 years gives remainder 3 and 8 gives 0, so both are padded, while 5
                    // or 6 years are not.
                    if ((presenter.getYearsData().getYears().size() % 4) == 3 || (presenter.getYearsData().getYears().size() % 4) == 0) {
                        binding.rvYears.setPadding(0, 0, 0, 85);
                    } else {
                        binding.rvYears.setPadding(0, 0, 0, 0);
                    }
                    binding.tvMoreYears.setVisibility(View.VISIBLE);
                    binding.tvMoreYears.setOnClickListener(this::openTrendPage);
                } else {
                    binding.rvYears.setPadding(0, 0, 0, 0);
                    binding.tvMoreYears.setVisibility(View.GONE);
                }
            }
        }

        //产地或者市场
        if (presenter.isAreaChanged() && presenter.getAreaData() != null) {
            List<HistoryPriceArea.MarketListBean> marketList = presenter.getAreaData().getMarketList();
            List<HistoryPriceArea.AreaListBean> areaList = presenter.getAreaData().getAreaList();
            List<String> apinnerValueList = null;
            if (presenter.isProducingArea()) {
                //更新产地spinner
                if (!ListUtils.isEmpty(areaList)) {
                    apinnerValueList = new ArrayList<>(areaList.size());
                    for (HistoryPriceArea.AreaListBean areaListBean : areaList) {
                        apinnerValueList.add(areaListBean.getMArea2());
                    }
                }
            } else {
                //更新市场spinner
                if (!ListUtils.isEmpty(marketList)) {
                    apinnerValueList = new ArrayList<>(marketList.size());
                    for (HistoryPriceArea.MarketListBean marketListBean : marketList) {
                        apinnerValueList.add(marketListBean.getMArea());
                    }
                }
            }
            if (!ListUtils.isEmpty(apinnerValueList)) {
                // A single choice disables the spinner, and an empty second entry is appended so
                // the list passed to it has two items.
                if(apinnerValueList.size()==1){
                    binding.spinnerArea.c();
                    binding.spinnerArea.setEnabled(false);
                    apinnerValueList.add("");
                }else{
                    binding.spinnerArea.d();
                    binding.spinnerArea.setEnabled(true);
                }
                binding.spinnerArea.setPadding(paddingX,paddingY,paddingX,paddingY);
                binding.spinnerArea.a(apinnerValueList);
                // The listener captures this call's areaList and marketList, so a spinner position
                // indexes the same list that filled it.
                binding.spinnerArea.setOnSpinnerItemSelectedListener(
                        (parent, view, position, id) -> {
                            onAreaSelected(areaList, marketList, parent, view, position, id);
                        }
                );
            }
        }

        // The first spec is shown in tvSpec as the default before the spinner is filled.
        if (presenter.isSpecChanged() && presenter.getSpecData() != null && !ListUtils.isEmpty(presenter.getSpecData().getSpecList())) {
            List<SpecByAreaIdData.SpecListBean> specList = presenter.getSpecData().getSpecList();
            binding.tvSpec.setText(specList.get(0).getMSpec());

            List<String> specValues = new ArrayList<>(specList.size());
            for (SpecByAreaIdData.SpecListBean specListBean : specList) {
                specValues.add(specListBean.getMSpec());
            }
            if(specValues.size()==1){
                binding.spinnerSpec.c();
                binding.spinnerSpec.setEnabled(false);
                specValues.add("");
            }else{
                binding.spinnerSpec.d();
                binding.spinnerSpec.setEnabled(true);
            }

            binding.spinnerSpec.setPadding(paddingX,paddingY,paddingX,paddingY);
            binding.spinnerSpec.a(specValues);
            binding.spinnerSpec.setOnSpinnerItemSelectedListener(
                    (parent, view, position, id) -> {
                        onSpecSelected(specList, parent, view, position, id);
                    }
            );
        }

        ///更新图表
        if (priceChartData != null) {
            // Each price becomes an entry with x equal to its index and its date attached, and
            // sparseArray maps the same index to the date for the axis labels and the marker.
            List<PriceChartData.ChartPriceListBean> chartPrices = priceChartData.getChartPriceList();
            if (ListUtils.isEmpty(chartPrices)) {
                binding.lineChart.F();
            } else {
                int size = chartPrices.size();
                List<Entry> chartEntries = new ArrayList<>(size);
                SparseArray<String> sparseArray = new SparseArray<>(size);
                for (int i = 0; i < size; i++) {
                    float price = chartPrices.get(i).getPrice().floatValue();
                    String date = chartPrices.get(i).getCreateDate();
                    chartEntries.add(new Entry(i, price, date));
                    sparseArray.put(i, date);
                }
                // The value passed is the entry count minus 0.8; for example 3 prices give 2.2.
                binding.lineChart.getXAxis().f(chartEntries.size() - 0.8f);
                binding.lineChart.getXAxis().a(
                        (value, axis) -> formatXLabel(sparseArray, value, axis)
                );
                String name = "";
                // The marker gets an empty name unless the host is SearchPayDataActivity.
                if (getActivity() != null && getActivity() instanceof SearchPayDataActivity) {
                    name = ((SearchPayDataActivity) getActivity()).getTcmName();
                }

                binding.lineChart.setMarker(new PriceMarkerView(getActivity(), name, sparseArray));
                int lineColor = ResourceUtils.getColor(R.color.set_top_red);

                // One data set, labeled "Line", is colored set_top_red, drawn as a cubic Bezier
                // curve and filled with the chart_bg drawable.
                LineDataSet chartSet = new LineDataSet(chartEntries, "Line");
                chartSet.g(lineColor);//线条颜色
                chartSet.e(false);
                chartSet.n(65);
                chartSet.a(LineDataSet.Mode.CUBIC_BEZIER);// 曲线
                chartSet.b(false);
                chartSet.h(false);
                chartSet.i(true);
                chartSet.d(Color.parseColor("#666666"));
                chartSet.g(true);
                chartSet.a(ResourceUtils.getDrawable(R.drawable.chart_bg));//封闭区域背景

                LineData barData = new LineData(chartSet);
                binding.lineChart.setData(barData);
                binding.lineChart.invalidate();

                // Runs the load animation for chartAnimTime with Easing.DEFAULT after the new data
                // is set.
                binding.lineChart.a(chartAnimTime, Easing.DEFAULT);

            }


        }


        //更新 走势（pager）
        binding.tvCompareTitle.setText(presenter.isHistory() ? "历史价格对比" : presenter.isProducingArea() ? "产地价格对比" : "市场价格对比");
        if (priceChartData != null) {
            // Only the history mode uses the year-on-year and period-on-period toggle and the
            // horizontal history list; an empty history list hides the toggle, the arrow and the
            // list.
            if (presenter.isHistory()) {
                List<PriceChartData.HistoryPriceListBean> historyPrices = priceChartData.getHistoryPriceList();//历史走势
                if (!ListUtils.isEmpty(historyPrices)) {
                    binding.layoutCompare.setVisibility(View.VISIBLE);
                    binding.ivCompareArrow.setVisibility(View.VISIBLE);   //显示同比和环比箭头封面

                    // The old listener is removed before setChecked(true), so resetting the box
                    // cannot call onHistoryToggle with the previous adapter.
                    binding.cbCompare.setOnCheckedChangeListener(null);//同比环比

                    binding.cbCompare.setChecked(true);
                    setChartVisible(true);

                    HistoryPriceAdapter historyPriceAdapter = new HistoryPriceAdapter(binding.rvPrice);
                    historyPriceAdapter.setData(historyPrices);
                    binding.rvPrice.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvPrice.setAdapter(historyPriceAdapter);
                    // Scrolls to the last history item so the newest period is visible first.
                    binding.rvPrice.scrollToPosition(historyPriceAdapter.getItemCount() - 1);//历史走势 滚到最后个

                    // The new listener is bound to this call's adapter, replacing the one removed
                    // above.
                    binding.cbCompare.setOnCheckedChangeListener(
                            (buttonView, isChecked) -> onHistoryToggle(historyPriceAdapter, buttonView, isChecked)//切换 同比/环比
                    );
                } else {
                    //隐藏同比和环比箭头封面
                    binding.layoutCompare.setVisibility(View.GONE);
                    binding.ivCompareArrow.setVisibility(View.GONE);
                    setChartVisible(false);
                }
            } else {
                //隐藏同比和环比箭头封面
                binding.layoutCompare.setVisibility(View.GONE);
                binding.ivCompareArrow.setVisibility(View.GONE);
                // In area or market mode the toggle is always hidden, and a vertical list is shown
                // only when area prices exist.
                if (!ListUtils.isEmpty(priceChartData.getAreaPriceList())) {
                    setChartVisible(true);
                    // This changes the response's own list: a null is placed at position 0, ahead
                    // of the price rows.
                    priceChartData.getAreaPriceList().add(0, null);//add xxx最近一次报价前，添加null
                    binding.rvPrice.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // The row type follows the mode: ChanDi for producing areas, ShiChang for
                    // markets.
                    AreaPriceAdapter areaPriceAdapter = new AreaPriceAdapter(binding.rvPrice, presenter.isProducingArea() ? AreaType.ChanDi : AreaType.ShiChang);
                    areaPriceAdapter.setData(priceChartData.getAreaPriceList());
                    binding.rvPrice.setAdapter(areaPriceAdapter);
                } else {
                    setChartVisible(false);
                }
            }
        }

    }

    /**
     * An empty selection is ignored, so deselecting every year keeps the current chart; otherwise
     * the refresh flag is set before the years are handed over.
     */
    private void onSelectedYearsChanged() {
        if (!ListUtils.isEmpty(yearAdapter.getSelectedYears())) {
            presenter.setRefreshChart(true);
            presenter.setSelectedYears(yearAdapter.getSelectedYears());
        }

    }

    /**
     * Same navigation as openHistoryPage, used by the "more years" text.
     */
    private void openTrendPage(View view) {
        String name = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            name = ((SearchPayDataActivity) getActivity()).getTcmName();
        }
        SearchNavigator.toHistoryPrice(getActivity(), dataType, areaId, name);
    }

    /**
     * position indexes the list that matches the current mode. The refresh flag is set before the
     * spec list is requested for the chosen area.
     */
    private void onAreaSelected(List<HistoryPriceArea.AreaListBean> areaList, List<HistoryPriceArea.MarketListBean> marketList, NiceSpinner parent, View view, int position, long id) {
        presenter.setSelectedAreaId(presenter.isProducingArea() ? areaList.get(position).getMAreaID() : marketList.get(position).getMAreaID());
        presenter.setRefreshChart(true);
        presenter.requestSpecList();//请求 规格列表
    }

    /**
     * Re-applies the current period, updates the spec label and the presenter's spec, then flags a
     * refresh and requests the chart again.
     */
    private void onSpecSelected(List<SpecByAreaIdData.SpecListBean> specList, NiceSpinner parent, View view, int position, long id) {
        presenter.setPeriod(presenter.period);
        binding.tvSpec.setText(specList.get(position).getMSpec());
        presenter.setSpec(specList.get(position));
        presenter.setRefreshChart(true);
        presenter.requestChartData();
    }

    /**
     * Casting truncates toward zero, so 2.7 and -0.2 map to the dates at indexes 2 and 0. An index
     * with no entry, such as 5 for a three-point chart, gets an empty label.
     */
    private static String formatXLabel(SparseArray<String> sparseArray, float value, AxisBase axis) {

        int index = (int) value;
        if (sparseArray.indexOfKey(index) >= 0) {
            return sparseArray.get(index);
        }
        return "";
    }


    /**
     * A checked box selects year-on-year values; notifyDataSetChanged redraws every row because
     * all values change at once.
     */
    private static void onHistoryToggle(HistoryPriceAdapter historyPriceAdapter, CompoundButton buttonView, boolean isChecked) {
        historyPriceAdapter.setYearOnYear(isChecked);
        historyPriceAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_history_price;
    }

    /**
     * Shows or hides the comparison title and the price list together; layoutCompare and the arrow
     * are handled by the caller.
     */
    private void setChartVisible(boolean visible) {
        binding.tvCompareTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rvPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null response returns before llRelated is shown. Each section below appears only when its
     * list is non-empty, and getCurrentTcm must be non-null because its name is read first.
     */
    @Override
    public void showRelatedLink(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        binding.llRelated.setVisibility(View.VISIBLE);
        String name = data.getCurrentTcm().getName();
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvRelatedTitle.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            // The title uses the current medicine name, and the same name is passed to
            // ProductAuthAdapter.
            binding.tvRelatedTitle.setText(String.format("%s相关数据", name));
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter productAuthAdapter = new ProductAuthAdapter(binding.rvProductAuth, name);
            productAuthAdapter.setData(data.getListProductAuth());
            binding.rvProductAuth.setAdapter(productAuthAdapter);
        } else {
            binding.tvRelatedTitle.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);

            // The chips run in horizontal rows with each chip centered in its row, and scrolling
            // is enabled.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(chipsLayoutManager);
            // dataType is passed on so the chips use the same data type as this screen.
            RelatedTcmAdapter relatedTcmAdapter = new RelatedTcmAdapter(binding.rvSameTcm, dataType);
            relatedTcmAdapter.setData(data.getListSameTcm());
            binding.rvSameTcm.setAdapter(relatedTcmAdapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    /**
     * true hides the empty view and shows the "more" button; false does the opposite.
     */
    @Override
    public void showContent(boolean needShow) {
        binding.emptyView.setVisibility(needShow ? View.GONE : View.VISIBLE);
        binding.btnMore.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }
}
