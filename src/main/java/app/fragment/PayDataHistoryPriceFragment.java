/*
 * Shows paid price data for one product and an optional city: a price line chart, a year selector,
 * area and spec spinners, a radio choice of price type, related-link lists and a price table. The
 * presenter is created once in createPresenter and holds the query state. initViews wires
 * listeners that change that state and reload, and loadData pushes dataType and cityId into the
 * presenter before the first load. Results come back through the PriceChartView callbacks, mainly
 * showPriceChart, which rebuilds each section only when the presenter's matching flag is set.
 * refreshIfNeeded reloads after needRefresh is set, but only once loadData has run.
 */
package app.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AreaPriceHolder;
import app.adapter.PriceHistoryHolder;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.adapter.TimeSelectAdapter;
import app.base.BasePresenter;
import app.databinding.PayDataHistoryPriceFragmentBinding;
import app.net.BaseFragment;
import app.presenter.PriceChartPresenter;
import app.presenter.ProductActions;
import app.base.BaseRecyclerAdapter;
import app.state.PriceChartModel;
import app.util2.ActivityNavigator;
import app.util2.AnimConfig;
import app.util2.CommonUtils;
import app.util2.DisplayUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.PriceChartView;
import app.widget.ChartMarkerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.data.Entry;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reny.entity.other.AreaType;
import reny.entity.response.HistoryPriceArea;
import reny.entity.response.PriceChartData;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.SpecByAreaIdData;
import reny.ui.activity.SearchPayDataActivity;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.watermark.androidwm_light.WatermarkBuilder;

import com.watermark.androidwm_light.bean.WatermarkImage;

/**
 * Callers configure it through the chained setDataType and setCityId before it loads, because
 * loadData copies those fields into the presenter.
 */
public class PayDataHistoryPriceFragment extends BaseFragment<PayDataHistoryPriceFragmentBinding>
        implements PriceChartView {

    /**
     * Product type. It is sent to the presenter as the product id, to the buy screen and to the
     * feedback call, and it is used to look up the current tab title.
     */
    public int dataType;
    /**
     * May be null; it is passed as-is to the presenter and to the buy screen.
     */
    public Integer cityId;

    public PriceChartPresenter presenter;
    /**
     * Set from outside through setNeedRefresh and cleared by refreshIfNeeded, so one request
     * causes at most one reload.
     */
    public boolean needRefresh = false;
    /**
     * Becomes true after loadData, so refreshIfNeeded never reloads a fragment that has not loaded
     * yet.
     */
    public boolean hasLoaded = false;
    /**
     * Read by the radio-group listener. showPriceIndex sets it to false while it checks buttons in
     * code, so those changes do not start a reload.
     */
    public boolean spinnerEnabled = true;
    /**
     * Created lazily on the first showPriceChart call while isLoading is true, then reused and
     * refilled on later calls.
     */
    public TimeSelectAdapter yearAdapter;
    public int[] chartColors;
    public int animTime;
    /**
     * Pixel paddings read in initViews and applied to both spinners each time their data is
     * attached.
     */
    public int paddingH, paddingV;

    public PayDataHistoryPriceFragment setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public PayDataHistoryPriceFragment setCityId(Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_history_price;
    }


    @Override
    public BasePresenter createPresenter() {
        // Returns the same instance on repeated calls, so the field stays the single presenter
        // that the bindings and callbacks use.
        if (presenter == null) {
            presenter = new PriceChartPresenter(this, new PriceChartModel());
        }

        return presenter;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Uses presenter directly, so createPresenter must have run before initViews or this
        // throws.
        getBinding().setViewModel(presenter);
        getBinding().setPresenter(presenter.getViewModel());

        initChart();

        chartColors = ResourceUtils.getIntArray(R.array.chart_bar_colors);
        animTime = ResourceUtils.getInteger(R.integer.chart_anim_time);

        paddingH = ResourceUtils.getDimensionPixelSize(R.dimen.x20);
        paddingV = ResourceUtils.getDimensionPixelSize(R.dimen.y10);


        // The filter row opens the buy screen for this data type and city. The search keyword
        // comes from the host activity when it is a SearchPayDataActivity, otherwise it is an
        // empty string.
        getBinding().layoutFilter.setOnClickListener(v -> {

            String searchKey;
            if (getActivity() instanceof SearchPayDataActivity) {
                searchKey = ((SearchPayDataActivity) getActivity()).getKeyword();
            } else {
                searchKey = "";
            }

            ActivityNavigator.startBuyPay(getActivity(), dataType, cityId, searchKey);

        });

        // Sets the initial radio state before the listener below is attached, so this first sync
        // cannot start a load.
        showPriceIndex(presenter.priceTypeIndex);

        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The rb_day button maps to index 0 and any other checked id maps to 1. The choice is
            // stored, the progress indicator is shown, and spec prices are reloaded.
            if (spinnerEnabled) {
                int index = checkedId == R.id.rb_day ? 0 : 1;
                presenter.selectPriceType(index);

                presenter.showProgress(true);

                presenter.loadSpecPrice();
            }
        });


        // Builds a white bitmap as wide as the screen and 600 px tall, tiles the watermark image
        // over it rotated by -15 degrees, and shows the result in imgIcon.
        ColorDrawable backgroundColor = new ColorDrawable(Color.WHITE);
        // Throws if the fragment is not attached to an activity at this point.
        int width = DisplayUtils.getScreenWidth(Objects.requireNonNull(getActivity()));
        int height = 600;
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        backgroundColor.draw(canvas);

        Bitmap waterImage = WatermarkBuilder.create(getActivity(), targetBitmap)
                .loadWatermarkImage(new WatermarkImage(getActivity(), R.mipmap.ic_water_mark)
                        .setRotation(-15.0))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        getBinding().imgIcon.setImageBitmap(waterImage);


        // The empty-state button sends a feedback report. Outside SearchPayDataActivity it shows a
        // toast and returns without reporting. Inside it, the tab title is found through
        // productTypeToTab for dataType; if that lookup fails, the error is printed and the report
        // still goes out with an empty tab name.
        getBinding().stateView.setOnEmptyBtnListener(() -> {
            String curTabName = "";
            if (getActivity() instanceof SearchPayDataActivity) {
                try {
                    List<String> tabTitles = ((SearchPayDataActivity) getActivity()).getTabTitles();
                    int index = SearchPayDataActivity.productTypeToTab.get(dataType);
                    curTabName = tabTitles.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong("无法上报，请重试");
                return;
            }

            ProductActions.sendFeedback(presenter,
                    dataType,
                    cityId,
                    curTabName,
                    ((SearchPayDataActivity) getActivity()).getKeyword());
        });

    }

    /**
     * Configures the line chart once. It turns off the legend, description and right axis, allows
     * horizontal scaling only, puts the X axis at the bottom without grid lines, and gives the
     * left Y axis grid lines and a zero line.
     */
    private void initChart() {

        getBinding().chartPrice.setNoDataText("暂无价格走势图数据");
        getBinding().chartPrice.getLegend().setEnabled(false);
        getBinding().chartPrice.getDescription().setEnabled(false);

        getBinding().chartPrice.setScaleYEnabled(false);
        // A zoom factor of 1 on both axes leaves the current scale unchanged.
        getBinding().chartPrice.zoom(1f, 1f, 0f, 0f, YAxis.AxisDependency.LEFT);

        /* X轴相关*/
        int xColor = Color.parseColor("#666666");
        final XAxis xAxis = getBinding().chartPrice.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setTextColor(xColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(1f);
        // Together with the maximum of size - 0.8 set in showPriceChart, this keeps the first and
        // last points just inside the axis. For example, ten points give an X range from -0.2 to
        // 9.2.
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setLabelCount(5);
        // Granularity 1 keeps labels on whole indices, which match the integer x values that
        // showPriceChart maps to dates.
        xAxis.setGranularity(1f);


        /* Y轴相关*/
        final YAxis axisLeft = getBinding().chartPrice.getAxisLeft();

        axisLeft.setTextColor(xColor);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGranularityEnabled(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setLabelCount(5);

        getBinding().chartPrice.getAxisRight().setEnabled(false);

    }

    @Override
    public void loadData(Bundle bundle) {
        super.loadData(bundle);

        // Setters called after this point reach the presenter only through refreshIfNeeded, which
        // re-sends cityId but not dataType.
        presenter.setProductId(dataType);
        presenter.setTcmId(cityId);

        presenter.loadData(true);

        hasLoaded = true;
    }

    public void refreshIfNeeded() {
        // needRefresh is cleared even when hasLoaded is false, so a request made before the first
        // load is dropped rather than kept.
        if (presenter != null && presenter.getViewModel() != null && needRefresh) {
            needRefresh = false;

            if (hasLoaded) {
                // Resets the view-model state and hasData before reloading. The scroll reset is
                // best-effort, and if it fails the reload still runs.
                presenter.getViewModel().state.set(0);

                presenter.getViewModel().hasData = true;

                try {
                    getBinding().scrollContainer.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only cityId is sent again; dataType keeps the value given in loadData.
                presenter.setTcmId(cityId);

                presenter.setRelated(false);


                presenter.loadData(true);
            }
        }

    }


    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // Null data leaves the card as it was. Otherwise each of the card's two lists gets a fresh
        // adapter or is hidden when empty, independently of the other.
        if (data == null) return;

        getBinding().cardMiddle.setVisibility(View.VISIBLE);

        String curTypeName = data.getCurrentTcm().getName();

        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            getBinding().tvSubtitle.setVisibility(View.VISIBLE);
            getBinding().recyclerDetail.setVisibility(View.VISIBLE);

            getBinding().tvSubtitle.setText(String.format("%s相关数据", curTypeName));

            // Product-auth links use a two-column grid, and each call replaces the adapter with a
            // new one.
            getBinding().recyclerDetail.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> relatedLinkAdapter =
                    new RelatedLinkAdapter(getBinding().recyclerDetail, curTypeName);
            relatedLinkAdapter.setData(data.getListProductAuth());

            getBinding().recyclerDetail.setAdapter(relatedLinkAdapter);

        } else {
            getBinding().tvSubtitle.setVisibility(View.GONE);
            getBinding().recyclerDetail.setVisibility(View.GONE);
        }


        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            getBinding().tvValue.setVisibility(View.VISIBLE);
            getBinding().recyclerTab.setVisibility(View.VISIBLE);

            // Same-type links are laid out as chips that flow horizontally and wrap onto new rows.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();


            getBinding().recyclerTab.setLayoutManager(chipsLayoutManager);

            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> relatedLinkAdapter =
                    new RelatedLinkAdapter2(getBinding().recyclerTab, dataType);
            relatedLinkAdapter.setData(data.getListSameTcm());

            getBinding().recyclerTab.setAdapter(relatedLinkAdapter);

        } else {
            getBinding().tvValue.setVisibility(View.GONE);
            getBinding().recyclerTab.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPriceChart(PriceChartData data) {

        // One callback drives several independent sections, each with its own check. The year
        // selector needs isLoading, the area spinner needs isHistoryLoading and area data, the
        // spec spinner needs isSpecPriceLoading and specs, and the chart and table need non-null
        // data. The hint text is always updated.
        if (presenter.isLoading()) {
            if (yearAdapter == null) {
                getBinding().recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 4));

                getBinding().recyclerList.setNestedScrollingEnabled(false);

                yearAdapter = new TimeSelectAdapter(getBinding().recyclerList);

                // Selecting years reloads history prices for those years; an empty selection does
                // nothing.
                yearAdapter.setListener(() -> {
                    if (!CommonUtils.isEmpty(yearAdapter.getSelectedItems())) {
                        presenter.showProgress(true);
                        presenter.loadHistoryPrice(yearAdapter.getSelectedItems());
                    }
                });

                getBinding().recyclerList.setAdapter(yearAdapter);
            }

            // Cleared on every call. If no years come back, the grid stays empty and the previous
            // padding and tvUnit visibility remain.
            yearAdapter.clear();
            if (presenter.getUserBuyYears3() != null &&
                    !CommonUtils.isEmpty(presenter.getUserBuyYears3().getYears())) {

                yearAdapter.addAll(presenter.getUserBuyYears3().getYears());
                yearAdapter.initSelection();

                // When getIsMoreYears is 1, tvUnit is shown and opens the buy screen the same way
                // the filter row does. A bottom padding of 85 px is added when the year count
                // modulo 4 is 3 or 0. For example, 7 years gives 7 % 4 = 3, so padding is added; 5
                // years gives 1, so it is not.
                if (presenter.getUserBuyYears3().getIsMoreYears() == 1) {

                    if ((presenter.getUserBuyYears3().getYears().size() % 4 == 3) ||
                            (presenter.getUserBuyYears3().getYears().size() % 4 == 0)) {
                        getBinding().recyclerList.setPadding(0, 0, 0, 85);
                    } else {
                        getBinding().recyclerList.setPadding(0, 0, 0, 0);
                    }
                    getBinding().tvUnit.setVisibility(View.VISIBLE);
                    getBinding().tvUnit.setOnClickListener(v -> {
                        String searchKey;
                        if (getActivity() instanceof SearchPayDataActivity) {
                            searchKey = ((SearchPayDataActivity) getActivity()).getKeyword();
                        } else {
                            searchKey = "";
                        }

                        ActivityNavigator.startBuyPay(getActivity(), dataType, cityId, searchKey);

                    });
                } else {
                    getBinding().recyclerList.setPadding(0, 0, 0, 0);
                    getBinding().tvUnit.setVisibility(View.GONE);
                }


            }
        }


        if (presenter.isHistoryLoading() && presenter.getHistoryPriceArea() != null) {

            List<HistoryPriceArea.AreaListBean> areaList = presenter.getHistoryPriceArea().getAreaList();
            List<HistoryPriceArea.MarketListBean> marketList = presenter.getHistoryPriceArea().getMarketList();

            List<String> areaNames = null;


            // The second product type lists areas by getMArea2; other types list markets by
            // getMArea. A null or empty source list leaves areaNames null, and the spinner is not
            // touched.
            if (presenter.isSecondProductType()) {
                if (!CommonUtils.isEmpty(areaList)) {
                    areaNames = new ArrayList<>(areaList.size());
                    for (HistoryPriceArea.AreaListBean areaListBean : areaList) {
                        areaNames.add(areaListBean.getMArea2());
                    }
                }
            } else {
                if (!CommonUtils.isEmpty(marketList)) {
                    areaNames = new ArrayList<>(marketList.size());

                    for (HistoryPriceArea.MarketListBean marketListBean : marketList) {
                        areaNames.add(marketListBean.getMArea());
                    }
                }
            }

            if (!CommonUtils.isEmpty(areaNames)) {
                // A single name disables the spinner and hides its arrow. An empty string is then
                // appended to the displayed names only; areaList and marketList are not changed.
                if (areaNames.size() == 1) {
                    getBinding().spinnerRange.hideArrow();
                    getBinding().spinnerRange.setEnabled(false);

                    areaNames.add("");
                } else {
                    getBinding().spinnerRange.showArrow();
                    getBinding().spinnerRange.setEnabled(true);
                }

                getBinding().spinnerRange.setPadding(paddingH, paddingV, paddingH, paddingV);

                getBinding().spinnerRange.attachDataSource(areaNames);

                getBinding().spinnerRange.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {

                    // The position indexes areaList or marketList using the same branch that built
                    // the names, so the spinner entries and the source list share their order.
                    presenter.setAreaId(presenter.isSecondProductType() ?
                            areaList.get(position).getMAreaID() : marketList.get(position).getMAreaID());

                    presenter.showProgress(true);
                    presenter.loadSpecByArea();
                });
            }
        }

        if (presenter.isSpecPriceLoading()
                && presenter.getSpecByAreaIdData() != null
                && !CommonUtils.isEmpty(presenter.getSpecByAreaIdData().getSpecList())) {

            List<SpecByAreaIdData.SpecListBean> specList = presenter.getSpecByAreaIdData().getSpecList();

            // The title starts with the first spec and changes when another spec is selected.
            getBinding().tvTitle.setText(specList.get(0).getMSpec());

            List<String> specNames = new ArrayList<>(specList.size());
            for (SpecByAreaIdData.SpecListBean specName : specList) {
                specNames.add(specName.getMSpec());
            }

            if (specNames.size() == 1) {
                getBinding().spinnerType.hideArrow();
                getBinding().spinnerType.setEnabled(false);

                specNames.add("");

            } else {
                getBinding().spinnerType.showArrow();
                getBinding().spinnerType.setEnabled(true);
            }

            getBinding().spinnerType.setPadding(paddingH, paddingV, paddingH, paddingV);

            getBinding().spinnerType.attachDataSource(specNames);

            getBinding().spinnerType.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
                // Applies the current priceTypeIndex again before storing the chosen spec and
                // reloading spec prices.
                presenter.selectPriceType(presenter.priceTypeIndex);

                getBinding().tvTitle.setText(specList.get(position).getMSpec());

                presenter.setSelectedSpec(specList.get(position));

                presenter.showProgress(true);
                presenter.loadSpecPrice();
            });

        }


        if (data != null) {
            List<PriceChartData.ChartPriceListBean> chartPriceList = data.getChartPriceList();

            // A null or empty price list clears the chart instead of leaving the previous line on
            // screen.
            if (CommonUtils.isEmpty(chartPriceList)) {
                getBinding().chartPrice.clear();
            } else {

                int size = chartPriceList.size();
                List<Entry> entries = new ArrayList<>(size);
                SparseArray<String> destinations = new SparseArray<>(size);

                // Each point uses its list index as x and its price as y, with the date attached
                // as entry data. The date is also stored in destinations under the same index for
                // the axis labels and the marker. For example, three prices give x values 0, 1 and
                // 2.
                for (int i = 0; i < size; i++) {
                    float price = chartPriceList.get(i).getPrice().floatValue();
                    String day = chartPriceList.get(i).getCreateDate();

                    entries.add(new Entry(i, price, day));

                    destinations.put(i, day);
                }

                // The maximum is size - 0.8, for example 9.2 for ten points, which pairs with the
                // -0.2 minimum set in initChart.
                getBinding().chartPrice.getXAxis().setAxisMaximum(entries.size() - 0.8f);
                getBinding().chartPrice.getXAxis().setValueFormatter((value, axis) -> {
                    // The label is looked up by the x value truncated to an int. Positions with no
                    // stored date get an empty label.
                    final int index = (int) value;
                    if (destinations.indexOfKey(index) >= 0) {
                        return destinations.get(index);
                    }

                    return "";
                });


                String name;

                if (getActivity() != null && getActivity() instanceof SearchPayDataActivity) {
                    name = ((SearchPayDataActivity) getActivity()).getKeyword();
                } else {
                    name = "";
                }

                // The marker gets the search keyword as its name, or an empty string outside
                // SearchPayDataActivity, together with the index-to-date map.
                ChartMarkerView chartMarkerView = new ChartMarkerView(getActivity(), name, destinations);
                getBinding().chartPrice.setMarker(chartMarkerView);

                int lineColor = ResourceUtils.getColor(R.color.set_top_red);

                LineDataSet lineDataSet = new LineDataSet(entries, "Line");
                lineDataSet.setColor(lineColor);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setFillAlpha(65);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setDrawVerticalHighlightIndicator(true);
                lineDataSet.setHighLightColor(Color.parseColor("#666666"));
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillDrawable(ResourceUtils.getDrawable(R.drawable.chart_bg));

                LineData lineData = new LineData(lineDataSet);

                // Replaces the chart data, redraws, then animates along X for the duration read
                // from resources in initViews.
                getBinding().chartPrice.setData(lineData);

                getBinding().chartPrice.invalidate();

                getBinding().chartPrice.animateX(animTime, AnimConfig.easeInSine);
            }

        }

        // The hint depends on the price-type mode first, then on the product type.
        getBinding().tvHint.setText(presenter.isPriceTypeSelected() ? "历史价格对比" :
                presenter.isSecondProductType() ? "产地价格对比" :
                        "市场价格对比");

        // 表格数据展示
        if (data != null) {
            // In price-type mode the horizontal history table is shown; otherwise the vertical
            // area or market table is shown and the history layout is hidden.
            if (presenter.isPriceTypeSelected()) {
                List<PriceChartData.HistoryPriceListBean> historyListData = data.getHistoryPriceList();

                if (!CommonUtils.isEmpty(historyListData)) {
                    getBinding().layoutContent.setVisibility(View.VISIBLE);
                    getBinding().dividerView.setVisibility(View.VISIBLE);

                    // The old listener is removed before setChecked(true), so resetting the box
                    // does not call the previous holder. A listener bound to the new holder is
                    // attached afterwards.
                    getBinding().checkBoxAll.setOnCheckedChangeListener(null);
                    getBinding().checkBoxAll.setChecked(true);

                    setContentVisible(true);


                    PriceHistoryHolder historyHolder = new PriceHistoryHolder(getBinding().recyclerPrice);
                    historyHolder.setData(historyListData);

                    getBinding().recyclerPrice.setLayoutManager(new LinearLayoutManager(getActivity(),
                            RecyclerView.HORIZONTAL, false));

                    getBinding().recyclerPrice.setAdapter(historyHolder);
                    // Scrolls to the last item so the latest entry is in view.
                    getBinding().recyclerPrice.scrollToPosition(historyHolder.getItemCount() - 1);

                    getBinding().checkBoxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        historyHolder.setHighlightMonths(isChecked);
                        historyHolder.notifyDataSetChanged();
                    });

                } else {
                    getBinding().layoutContent.setVisibility(View.GONE);
                    getBinding().dividerView.setVisibility(View.GONE);

                    setContentVisible(false);
                }

            } else {
                getBinding().layoutContent.setVisibility(View.GONE);
                getBinding().dividerView.setVisibility(View.GONE);

                if (!CommonUtils.isEmpty(data.getAreaPriceList())) {
                    setContentVisible(true);

                    // A null entry is inserted at position 0 of the response's own list and given
                    // to the adapter as its first row.
                    data.getAreaPriceList().add(0, null);
                    getBinding().recyclerPrice.setLayoutManager(new LinearLayoutManager(getActivity(),
                            RecyclerView.VERTICAL, false));
                    BaseRecyclerAdapter<PriceChartData.AreaPriceListBean> areaAdapter =
                            new AreaPriceHolder(getBinding().recyclerPrice,
                                    presenter.isSecondProductType() ? AreaType.ChanDi : AreaType.ShiChang);

                    areaAdapter.setData(data.getAreaPriceList());

                    getBinding().recyclerPrice.setAdapter(areaAdapter);

                } else {
                    setContentVisible(false);
                }
            }
        }
    }


    /**
     * Shows or hides the hint and the price table together.
     */
    private void setContentVisible(boolean isVisible) {
        getBinding().tvHint.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        getBinding().recyclerPrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void showPriceIndex(int index) {
        // Index 0 checks radioMonth and any other value checks radioYear. The guard is lowered
        // while the buttons change so the radio listener ignores these changes.
        spinnerEnabled = false;

        if (index == 0) {
            getBinding().radioMonth.setChecked(true);
            getBinding().radioYear.setChecked(false);
        } else {
            getBinding().radioYear.setChecked(true);
            getBinding().radioMonth.setChecked(false);
        }

        spinnerEnabled = true;

    }


    @Override
    public void setLoading(boolean isLoading) {
        // While loading, the state view is hidden and the filter row is shown; otherwise the
        // reverse.
        getBinding().stateView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        getBinding().layoutFilter.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }


}
