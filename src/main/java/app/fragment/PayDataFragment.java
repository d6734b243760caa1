/*
 * Shows per-acre planting cost data for one product and lets the user compare it by year and by
 * cost category. The host sets tcmId and categoryId through the chained setters; loadData then
 * hands them to the presenter, which calls back showPlantingCosts, showRelatedLinks and
 * setLoading. showPlantingCosts stores the cost list in costData and fills the year grid, the
 * category spinner, the pie list and the stacked per-year bar chart. refreshChart reads costData
 * and selectedIndex to switch between the overview views and a single-category bar chart.
 * scrollToTopIfNeeded repeats the load later, but only once loadData has run.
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

import app.adapter.PlantingCostAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.adapter.TimeSelectAdapter;
import app.adapter.PlantingCostPieAdapter;

import app.base.BasePresenter;

import app.chart.BarEntryXComparator;
import app.chart.BarValueFormatter;
import app.chart.LeftAxisValueFormatter;
import app.chart.TotalValueFormatter;

import app.databinding.PayDataBinding;

import decoration.SpaceItemDecoration;

import app.net.BaseFragment;

import app.base.BaseRecyclerAdapter;

import app.state.PlantingCostModel;

import app.util2.ActivityNavigator;
import app.util2.CommonUtils;
import app.util2.DisplayUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import app.view.PlantingCostView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.data.BarEntry;
import com.renygit.nicespinner.NiceSpinner;
import com.ralvavo.tdw.R;

import app.presenter.PlantingCostPresenter;
import app.presenter.ProductActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import reny.entity.response.PlantingCostList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkImage;

public class PayDataFragment extends BaseFragment<PayDataBinding> implements PlantingCostView {

    /**
     * Sent to the presenter as the product id, and also used in navigation, in feedback reports
     * and by the same-variety link adapter.
     */
    public int tcmId;
    /**
     * Boxed, so it can be null; it is sent to the presenter through setTcmId on both the first
     * load and every reload.
     */
    public Integer categoryId;
    public PlantingCostPresenter presenter;

    public TimeSelectAdapter yearAdapter;
    public PlantingCostAdapter listAdapter;
    /**
     * Colors for the six cost categories, in stack order; the single-category chart picks entry
     * selectedIndex-1, so a category keeps the same color in both charts.
     */
    public int[] chartColors;
    public int animTime;
    public int paddingX,paddingY;

    /**
     * Spinner position: 0 means all categories, and 1 to 6 pick one cost field in the order used
     * by the switch in refreshChart.
     */
    public int selectedIndex = 0;
    public String selectedName = "";
    public PlantingCostList costData;
    /**
     * One-shot request, set by the host and consumed by scrollToTopIfNeeded.
     */
    public boolean needScrollToTop = false;
    /**
     * Becomes true as soon as loadData has issued its first request, not when the data arrives.
     */
    public boolean dataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data;
    }

    /**
     * Builds the presenter lazily; initViews dereferences presenter directly, so this must run
     * before it.
     */
    @Override
    public BasePresenter getPresenter() {
        if(presenter==null){
            presenter = new PlantingCostPresenter(this,new PlantingCostModel());
        }
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        //图例图表
        setupLegendChart();
        setupSingleChart();
        chartColors = ResourceUtils.getIntArray3( R.array.chart_bar_colors);
        animTime = ResourceUtils.getInteger3( R.integer.chart_anim_time);
        paddingX = ResourceUtils.getDimensionPixelSize2( R.dimen.x20);
        paddingY = ResourceUtils.getDimensionPixelSize2( R.dimen.y10);


        // Opens the purchase page. The search keyword is taken from the host when it is the search
        // activity; otherwise it is empty.
        binding.frameLayout.setOnClickListener(v -> {
            String keyword = "";
            if(getAttachedActivity() instanceof SearchPayDataActivity){
                keyword = ((SearchPayDataActivity) getAttachedActivity()).getKeyword();
            }
            ActivityNavigator.startBuyPay(getAttachedActivity(),tcmId,categoryId,keyword);
        });

        ColorDrawable bitmapDrawable = new ColorDrawable(Color.WHITE);
        // A white bitmap as wide as the screen and 600 px tall. requireNonNull throws if the
        // fragment is not attached at this point.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenWidth(Objects.requireNonNull(getAttachedActivity())), 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmapDrawable.draw(canvas);

        // Tiles the watermark image, rotated by -15 degrees, across the white bitmap. The one
        // resulting bitmap is shared by both image views.
        Bitmap output = WatermarkBuilder.create(getAttachedActivity(), bitmap)
                .loadWatermarkImage(new WatermarkImage(getAttachedActivity(), R.mipmap.ic_water_mark).setRotation(-15))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        binding.imageView1.setImageBitmap(output);
        binding.imageView2.setImageBitmap(output);


        // The empty-state button sends a feedback report only when the host is the search
        // activity. Any exception while looking up the tab title leaves tabName empty, and the
        // report is still sent. Under any other host, a toast asks the user to retry.
        binding.stateView.setOnEmptyBtnListener(() -> {
            if(getAttachedActivity() instanceof SearchPayDataActivity){
                String tabName = "";
                try {
                    tabName = ((SearchPayDataActivity)getAttachedActivity()).getTabTitles().get(SearchPayDataActivity.productTypeToTab.get(tcmId));
                }catch (Exception e){
                    e.printStackTrace();
                }
                ProductActions.sendFeedback(presenter, tcmId, categoryId, tabName, ((SearchPayDataActivity) getAttachedActivity()).getKeyword());
            }else{
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    //单项柱状图
    private void setupSingleChart() {
        // Turns off the description, zoom gestures, highlighting and the legend. The left axis
        // starts at 0 so bars are measured from zero.
        binding.barChart1.getDescription().setEnabled(false);
        binding.barChart1.setMaxVisibleValueCount(60);
        binding.barChart1.setPinchZoom(false);
        binding.barChart1.setDrawGridBackground(false);
        binding.barChart1.setDrawBarShadow(false);
        binding.barChart1.setDrawValueAboveBar(false);
        binding.barChart1.setHighlightFullBarEnabled(false);
        binding.barChart1.setDoubleTapToZoomEnabled(false);
        binding.barChart1.setHighlightPerTapEnabled(false);
        YAxis axisLeft = binding.barChart1.getAxisLeft();
        axisLeft.setValueFormatter(new LeftAxisValueFormatter());
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(Color.parseColor("#888888"));
        binding.barChart1.getAxisRight().setEnabled(false);
        XAxis xAxis = binding.barChart1.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#222222"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, which are years. The label count of 4 is
        // also the divisor in the zoom step of refreshChart.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        binding.barChart1.getLegend().setEnabled(false);
    }

    //堆叠柱状图（带图例）
    private void setupLegendChart() {
        // Configured like barChart1 but keeps a wrapping legend below the chart on the left, which
        // labels the six stack segments set in showPlantingCosts.
        binding.barChart2.getDescription().setEnabled(false);
        binding.barChart2.setMaxVisibleValueCount(60);
        binding.barChart2.setPinchZoom(false);
        binding.barChart2.setDrawGridBackground(false);
        binding.barChart2.setDrawBarShadow(false);
        binding.barChart2.setDrawValueAboveBar(false);
        binding.barChart2.setHighlightFullBarEnabled(false);
        binding.barChart2.setDoubleTapToZoomEnabled(false);
        binding.barChart2.setHighlightPerTapEnabled(false);
        YAxis axisLeft = binding.barChart2.getAxisLeft();
        axisLeft.setValueFormatter(new LeftAxisValueFormatter());
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(Color.parseColor("#888888"));
        binding.barChart2.getAxisRight().setEnabled(false);
        XAxis xAxis = binding.barChart2.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#222222"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        Legend legend = binding.barChart2.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
        legend.setYEntrySpace(6f);
    }

    public void scrollToTopIfNeeded(){
        // Does nothing until the presenter and its view model exist, and in that case the flag
        // stays set for a later call.
        if(presenter!=null&&presenter.getViewModel()!=null){
            if(needScrollToTop) {
                needScrollToTop = false;//不管是否刷新成功，只尝试刷新一次
                //只有在初始化加载完成的情况下才触发滚动
                if (dataLoaded) {
                    // Resets the view model state to 0 and sets needRefresh before the reload is
                    // requested.
                    presenter.getViewModel().state.set(0);
                    presenter.getViewModel().needRefresh = true;
                    try {
                        // A failing scroll only prints its stack trace, so the reload below still
                        // happens.
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //重新初始化数据
                    presenter.setTcmId(categoryId);
                    presenter.setRelatedLoaded(false);
                    presenter.loadData(true);
                }
            }
        }
    }

    @Override
    public void loadData(Bundle extras) {
        // tcmId goes to setProductId and categoryId goes to setTcmId. dataLoaded is set right
        // after the request, which lets scrollToTopIfNeeded run from then on.
        super.loadData(extras);
        presenter.setProductId(tcmId);
        presenter.setTcmId(categoryId);
        presenter.loadData(true);
        dataLoaded = true;
    }

    /**
     * Presenter callback. needResetChart true rebuilds the year grid and the spinner and resets
     * the category to "all". False keeps selectedIndex and only re-applies it to the spinner. Both
     * paths then rebuild the table, the pie list and the stacked chart from the new list.
     */
    @Override
    public void showPlantingCosts(PlantingCostList list,boolean needResetChart) {
        // Stored before refreshChart and the builders below, because all of them read costData
        // instead of the parameter.
        this.costData = list;
        if(needResetChart) {
            selectedIndex = 0;
            selectedName = "";
            // The year grid and its listener are created only once. Later resets just clear and
            // refill the grid.
            if (yearAdapter == null) {
                //只支持4列显示
                binding.recyclerView5.setLayoutManager(new GridLayoutManager(getAttachedActivity(),4));
                binding.recyclerView5.setNestedScrollingEnabled(false);
                yearAdapter = new TimeSelectAdapter(binding.recyclerView5);
                yearAdapter.setListener(() -> {
                    List<Integer> years = yearAdapter.getSelectedItems();
                    // An empty selection triggers no request. Any non-empty change reloads with
                    // the selected years, and a toast suggests picking more years when three or
                    // fewer are chosen.
                    if (!CommonUtils.isEmpty(years)) {
                        presenter.setShowLoading(true);
                        presenter.loadPlantingCost(years, false);
                        if(years.size()<=3){
                            ToastUtils.showLong("选择更多年度数据对比，效果更佳喔！");
                        }
                    }
                });
                binding.recyclerView5.setAdapter(yearAdapter);
            }
            // Cleared first so years never accumulate. If the presenter has no purchased years,
            // the grid stays empty.
            yearAdapter.clear();
            if (presenter.getUserBuyYears4()!=null&&!CommonUtils.isEmpty(presenter.getUserBuyYears4().getYears())) {
                yearAdapter.addNewData(presenter.getUserBuyYears4().getYears());
                yearAdapter.initSelection();
                //设置底部填充
                if(presenter.getUserBuyYears4().getIsMoreYears()==1){
                    if(presenter.getUserBuyYears4().getYears().size()%4==3
                            ||presenter.getUserBuyYears4().getYears().size()%4==0){
                        binding.recyclerView5.setPadding(0, 0, 0, 85);
                    }else{
                        binding.recyclerView5.setPadding(0, 0, 0, 0);
                    }
                    binding.textView4.setVisibility(View.VISIBLE);
                    binding.textView4.setOnClickListener(v -> {
                        String keyword = "";
                        if(getAttachedActivity() instanceof SearchPayDataActivity){
                            keyword = ((SearchPayDataActivity) getAttachedActivity()).getKeyword();
                        }
                        ActivityNavigator.startBuyPay(getAttachedActivity(),tcmId,categoryId,keyword);
                    });
                }else{
                    binding.recyclerView5.setPadding(0, 0, 0, 0);
                    binding.textView4.setVisibility(View.GONE);
                }
            }


            //条目下拉列表
            LinkedList<String> dataset = new LinkedList<>(Arrays.asList("全部", "初加工费用", "种子种苗", "土地租金", "人工费用", "农药化肥", "材料"));
            // Position 0 is "all" and positions 1 to 6 follow the stack order below. Choosing an
            // item stores its index and its text, which refreshChart uses as the chart title.
            binding.spinner.setPadding(paddingX, paddingY, paddingX, paddingY);
            binding.spinner.attachDataSource(dataset);
            binding.spinner.setOnSpinnerItemSelectedListener((NiceSpinner parent, View view, int position, long id) -> {
                selectedIndex = position;
                selectedName = (String) parent.getItemAtPosition(position);
                refreshChart();
            });

            String keyword = "";
            if(getAttachedActivity() instanceof SearchPayDataActivity){
                keyword = ((SearchPayDataActivity) getAttachedActivity()).getKeyword();
            }
            // The description line starts with the search keyword, which is empty outside the
            // search activity.
            binding.textView1.setText(String.format("%s种植成本：本数据是种植该中药材每亩所支出的成本", keyword));
        }else{
            // Restores the category chosen before this reload, so the spinner matches
            // selectedIndex for the refreshChart call below.
            binding.spinner.setSelectedIndex(selectedIndex);
        }

        //每次都重新List化数据
        refreshChart();

        //饼状图
        BaseRecyclerAdapter<PlantingCostList.ListDataBean> listAdapter = new PlantingCostPieAdapter(binding.recyclerView1);
        // This local adapter hides the listAdapter field, which refreshChart keeps for the table.
        // A new pie adapter is built on every call.
        listAdapter.setData(Objects.requireNonNull(costData).getListData());
        binding.recyclerView1.setAdapter(listAdapter);

        //柱状图2
        String tcmName = "";
        // The title uses the product name from the first entry, or an empty name if the list is
        // empty.
        if(!CommonUtils.isEmpty(Objects.requireNonNull(costData).getListData())){
            tcmName = Objects.requireNonNull(costData).getListData().get(0).getTcmName();
        }
        binding.textView6.setText(String.format("各年度%s种植成本", tcmName));
        List<BarEntry> barValueList = new ArrayList<>();
        SparseArray<String> sparseArray = new SparseArray<>();
        double maxLimit = 0.0;
        // Each entry becomes one stacked bar at x = year with six segments in spinner order.
        // sparseArray maps each year to its label, and maxLimit holds the largest getTotal for the
        // formatter.
        for (PlantingCostList.ListDataBean listDataBean : Objects.requireNonNull(costData).getListData()) {
            sparseArray.put(listDataBean.getYears(), listDataBean.getYears() + "年");
            barValueList.add(new BarEntry(listDataBean.getYears(), new float[]{
                    Double.valueOf(listDataBean.getPrimaryProcessing()).floatValue(),
                    Double.valueOf(listDataBean.getSeed()).floatValue(),
                    Double.valueOf(listDataBean.getLandRent()).floatValue(),
                    Double.valueOf(listDataBean.getStaffCost()).floatValue(),
                    Double.valueOf(listDataBean.getAgricultural()).floatValue(),
                    Double.valueOf(listDataBean.getMaterial()).floatValue()
            }));
            //取最大值
            maxLimit = Math.max(maxLimit, listDataBean.getTotal());
        }
        //X轴升序排列
        Collections.sort(barValueList, new BarEntryXComparator());

        //是否已经存在数据
        if (binding.barChart2.getData() != null && binding.barChart2.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) binding.barChart2.getData().getDataSetByIndex(0);
            //为图表更新数据
            set.setValues(barValueList);
            binding.barChart2.getData().setValueFormatter(new TotalValueFormatter(maxLimit));
            binding.barChart2.getData().notifyDataChanged();
            binding.barChart2.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(barValueList, "");
            set.setDrawIcons(false);
            set.setHighlightEnabled(false);
            // Stack labels and colors are only set when the dataset is built, so the legend shows
            // the six categories in order.
            set.setStackLabels(new String[]{"初加工费用", "种子种苗", "土地租金", "人工费用", "农药化肥", "材料"});
            set.setColors(chartColors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // Bars take 0.9 of the one-unit gap between consecutive years.
            data.setBarWidth(0.9f);
            data.setValueTextSize(8f);
            data.setValueFormatter(new TotalValueFormatter(maxLimit));
            data.setValueTextColor(Color.WHITE);
            binding.barChart2.setData(data);
        }
        // Returns a label only for x values that are years in the data. Every other whole value on
        // the axis gets an empty label.
        binding.barChart2.getXAxis().setValueFormatter((value, axis) -> {
            int index = (int) value;
            if (sparseArray.indexOfKey(index) >= 0) {
                return sparseArray.get(index);
            } else {
                return "";
            }
        });
        // The first zoom multiplies by the inverse of the current scale, which resets it to 1. The
        // second zoom scales x by entries divided by label count, so about four bars fit on
        // screen. For example, 8 years give a factor of 2, and 3 years give 0.75.
        binding.barChart2.zoom(1f / binding.barChart2.getScaleX(), 1f / binding.barChart2.getScaleY(), 0, 0, YAxis.AxisDependency.LEFT);
        binding.barChart2.zoom(barValueList.size() * 1.0f / binding.barChart2.getXAxis().getLabelCount(), 1, 0, 0, YAxis.AxisDependency.LEFT);
        binding.barChart2.setFitBars(true);
        binding.barChart2.invalidate();
    }

    /**
     * Refills the cost table from costData each time and then shows either the overview views or
     * the single-category chart. costData must already be set, because it is dereferenced here
     * without a check.
     */
    private void refreshChart() {
        // Built once with spacing. Later calls clear the adapter and add the current list again.
        if(listAdapter == null){
            listAdapter = new PlantingCostAdapter(binding.recyclerView4);
            binding.recyclerView4.setNestedScrollingEnabled(false);
            binding.recyclerView4.addItemDecoration(new SpaceItemDecoration());
            binding.recyclerView4.setAdapter(listAdapter);
        }
        listAdapter.clear();
        listAdapter.addNewData(costData.getListData());
        listAdapter.setOnItemClickListener(null);
        // Marks the table column that matches the chosen category, where 0 is all.
        listAdapter.setSelectedColumn(selectedIndex);
        listAdapter.notifyDataSetChanged();

        // "All" shows the stacked chart, the pie list and their card and hides cardTwo. Any other
        // position does the reverse and plots only that category.
        if(selectedIndex == 0){
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView1.setVisibility(View.VISIBLE);
            binding.cardThree.setVisibility(View.VISIBLE);
            binding.cardTwo.setVisibility(View.GONE);
        }else{
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView1.setVisibility(View.GONE);
            binding.cardThree.setVisibility(View.GONE);
            binding.cardTwo.setVisibility(View.VISIBLE);
            //顶部标题
            binding.textView5.setText(selectedName);
            //柱状图1赋值
            List<BarEntry> barValueList = new ArrayList<>();
            SparseArray<String> sparseArray = new SparseArray<>();
            for (PlantingCostList.ListDataBean listDataBean : Objects.requireNonNull(costData).getListData()) {
                sparseArray.put(listDataBean.getYears(), listDataBean.getYears() + "年");
                // Positions 1 to 6 map to the same six fields, in the same order, as the stacked
                // segments. Any other value adds no entry.
                switch (selectedIndex){
                    case 1:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getPrimaryProcessing()).floatValue()));
                        break;
                    case 2:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getSeed()).floatValue()));
                        break;
                    case 3:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getLandRent()).floatValue()));
                        break;
                    case 4:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getStaffCost()).floatValue()));
                        break;
                    case 5:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getAgricultural()).floatValue()));
                        break;
                    case 6:
                        barValueList.add(new BarEntry(listDataBean.getYears(),
                                Double.valueOf(listDataBean.getMaterial()).floatValue()));
                        break;
                }

            }
            //X轴升序排列
            Collections.sort(barValueList, new BarEntryXComparator());

            //是否已经存在数据
            if (binding.barChart1.getData() != null && binding.barChart1.getData().getDataSetCount() > 0) {
                BarDataSet set = (BarDataSet) binding.barChart1.getData().getDataSetByIndex(0);
                //为图表更新数据
                set.setValues(barValueList);
                // The color is re-applied on reuse because the category, and with it
                // chartColors[selectedIndex-1], may have changed.
                set.setColors(chartColors[selectedIndex-1]);
                binding.barChart1.getData().notifyDataChanged();
                binding.barChart1.notifyDataSetChanged();
            } else {
                BarDataSet set = new BarDataSet(barValueList, "");
                set.setDrawIcons(false);
                set.setHighlightEnabled(false);
                set.setDrawValues(true);
                set.setColors(chartColors[selectedIndex-1]);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);
                BarData data = new BarData(dataSets);
                data.setBarWidth(0.9f);
                // Uses BarValueFormatter rather than the total-based formatter of the stacked
                // chart.
                data.setValueFormatter(new BarValueFormatter());
                data.setValueTextSize(8f);
                data.setValueTextColor(Color.WHITE);
                binding.barChart1.setData(data);
            }
            binding.barChart1.getXAxis().setValueFormatter((value, axis) -> {
                int index = (int) value;
                if (sparseArray.indexOfKey(index) >= 0) {
                    return sparseArray.get(index);
                } else {
                    return "";
                }
            });
            // Same reset-then-scale zoom as the stacked chart: the bar count divided by 4 labels.
            binding.barChart1.zoom(1f / binding.barChart1.getScaleX(), 1f / binding.barChart1.getScaleY(), 0, 0, YAxis.AxisDependency.LEFT);
            binding.barChart1.zoom(barValueList.size() * 1.0f / binding.barChart1.getXAxis().getLabelCount(), 1, 0, 0, YAxis.AxisDependency.LEFT);
            binding.barChart1.setFitBars(true);
            binding.barChart1.invalidate();
        }
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // A null result leaves the related-links card as it is.
        if(data==null){
            return;
        }
        binding.cardOne.setVisibility(View.VISIBLE);
        String tcmName = data.getCurrentTcm().getName();
        //带权限的购买列表
        if(!CommonUtils.isEmpty(data.getListProductAuth())){
            binding.textView2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.textView2.setText(String.format("%s相关数据", tcmName));
            // Two-column grid of linked data items, titled with the current product name.
            binding.recyclerView2.setLayoutManager(new GridLayoutManager(getAttachedActivity(),2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> listAdapter = new RelatedLinkAdapter(binding.recyclerView2, tcmName);
            listAdapter.setData(data.getListProductAuth());
            binding.recyclerView2.setAdapter(listAdapter);
        }else{
            binding.textView2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
        }
        //同品种列表
        if(!CommonUtils.isEmpty(data.getListSameTcm())){
            binding.textView3.setVisibility(View.VISIBLE);
            binding.recyclerView3.setVisibility(View.VISIBLE);
            // Lays out the same-variety links as left-aligned chips that wrap into new rows.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getAttachedActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position ->  Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.recyclerView3.setLayoutManager(chipsLayoutManager);
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> listAdapter2 = new RelatedLinkAdapter2(binding.recyclerView3, tcmId);
            listAdapter2.setData(data.getListSameTcm());
            binding.recyclerView3.setAdapter(listAdapter2);
        }else{
            binding.textView3.setVisibility(View.GONE);
            binding.recyclerView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true hides stateView and shows frameLayout, whose click opens the purchase page; false
        // shows stateView and hides frameLayout.
        if(isLoading) {
            binding.stateView.setVisibility(View.GONE);
            binding.frameLayout.setVisibility(View.VISIBLE);
        }else{
            binding.stateView.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chained setters for the host to call before loadData reads the fields.
     */
    public PayDataFragment setTcmId(int tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public PayDataFragment setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Consumed by the next scrollToTopIfNeeded call, which clears it whether or not a reload
     * happens.
     */
    public void setNeedScrollToTop(boolean needScrollToTop) {
        this.needScrollToTop = needScrollToTop;
    }

}
