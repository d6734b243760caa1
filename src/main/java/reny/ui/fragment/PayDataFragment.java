/*
 * Shows per-mu planting cost data for one herb as two bar charts, a year selector and detail
 * lists, and renders what PayDataPresenter delivers through the PayDataView callbacks. The
 * fragment is configured through the chained setters, then lazyLoad passes cost type and subject
 * id to the presenter and asks for the first load. showCostList fills the year grid, spinner and
 * stacked all-costs chart, and refreshCostBars switches between that chart and a single-category
 * chart based on the spinner position held in selectedItem. Year picks and the pending-scroll
 * reload route back through the presenter, which calls showCostList again.
 */
package reny.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import app.net.BasePresenter;
import com.renygit.nicespinner.NiceSpinner;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.ralvavo.tdw.R;

import components.AxisBase;
import components.Legend;
import components.XAxis;
import components.YAxis;

import datasets.IBarDataSet;

import com.watermark.androidwm_light.bean.WatermarkImage;

import app.databinding.FragmentPayDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import presenters.ChatNavigator;
import presenters.PayDataPresenter;

import viewmodel.PayDataViewModel;

import adapters.CostDetailAdapter;
import adapters.CostItemAdapter;
import adapters.ProductAuthAdapter;
import adapters.RelatedTcmAdapter;
import adapters.YearSelectorAdapter;

import contract.PayDataView;

import util.BitmapUtil;
import util.ListUtils;
import util.ResourceUtils;
import util.SearchNavigator;
import util.ToastUtil;

import app.chart.BarEntryXComparator;
import chart.MaxLimitLine;
import chart.PercentValueFormatter;
import chart.ZeroHiddenValueFormatter;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseFragment;
import reny.entity.response.PlantingCostList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataFragment extends MyBaseFragment<FragmentPayDataBinding> implements PayDataView {

    /**
     * Cost category passed to the presenter, the navigators and RelatedTcmAdapter; it is also the
     * key into SearchPayDataActivity.categoryIndexes when reporting.
     */
    private int costType;
    /**
     * Loaded in initView; refreshCostBars indexes it with selectedItem - 1, so it needs at least
     * six entries for spinner positions 1 to 6.
     */
    private int[] barColors;
    private int animDuration;
    private int spinnerPaddingH;
    private int spinnerPaddingV;
    private YearSelectorAdapter yearAdapter;
    private PayDataPresenter presenter;
    private PlantingCostList costList;
    private CostItemAdapter costAdapter;
    /**
     * Boxed so it can stay null when never set; it is forwarded unchanged to the presenter and
     * navigators.
     */
    private Integer subjectId;
    /**
     * Spinner position: 0 is the all-categories view with the stacked chart, 1 to 6 pick one cost
     * field in the order used by the stacked bars.
     */
    private int selectedItem = 0;
    /**
     * Label of the chosen spinner entry, shown as the single-category chart title.
     */
    private String selectedPaperName = "";
    /**
     * Set from outside to request a reset-and-reload the next time dismissDialog runs.
     */
    private boolean pendingScroll = false;
    /**
     * Becomes true only after lazyLoad has asked for the first load, so dismissDialog does not
     * reload before the fragment has started loading.
     */
    private boolean viewReady = false;

    /**
     * Returns this so the fragment can be configured in one chain when it is created; the value
     * takes effect when lazyLoad hands it to the presenter.
     */
    public PayDataFragment setCostType(int costType) {
        this.costType = costType;
        return this;
    }

    public PayDataFragment setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
        return this;
    }

    public void setPendingScroll(boolean pendingScroll) {
        this.pendingScroll = pendingScroll;
    }

    /**
     * Handles a pending reload: it returns at once without a presenter or view model, clears
     * pendingScroll, and only when viewReady is set returns to the first tab, marks the view model
     * for refresh, scrolls to the top and reloads. A request that arrives before lazyLoad has run
     * is cleared without a reload.
     */
    public void dismissDialog() {
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (pendingScroll) {
            pendingScroll = false;
            if (viewReady) {
                presenter.getViewModel().currentTab.set(0);
                presenter.getViewModel().needRefresh = true;
                // A failed scroll is only logged, so the reload below still runs.
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setSubjectId(subjectId);
                // Resets the presenter's years-changed flag before the forced load, so the reload
                // starts from the default years rather than a custom selection.
                presenter.setYearsChanged(false);
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PayDataPresenter(this, new PayDataViewModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        setupYearChart();
        setupCostChart();

        barColors = ResourceUtils.getIntArray(R.array.chart_bar_colors);
        animDuration = ResourceUtils.getInteger(R.integer.chart_anim_time);
        spinnerPaddingH = ResourceUtils.getDimensionPixelSize(R.dimen.x20);
        spinnerPaddingV = ResourceUtils.getDimensionPixelSize(R.dimen.y10);

        binding.moreDataLayout.setOnClickListener(this::onReportClick);

        // Builds the watermark: a white bitmap as wide as the screen and 600 px tall, tiled with
        // the watermark image rotated by -15 degrees; the same bitmap is shown over both charts.
        ColorDrawable bgColor = new ColorDrawable(Color.WHITE);
        Bitmap baseBitmap = Bitmap.createBitmap(BitmapUtil.getScreenWidth(getActivity()), 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(baseBitmap);
        bgColor.draw(canvas);

        WatermarkBuilder builder = WatermarkBuilder.create(getActivity(), baseBitmap);
        Bitmap watermark = builder.loadWatermarkImage(new WatermarkImage(getActivity(), R.mipmap.ic_water_mark).setRotation(-15.0))
                .setTileMode(true).getWatermark().getOutputImage();

        binding.watermarkAll.setImageBitmap(watermark);
        binding.watermarkSingle.setImageBitmap(watermark);

        // The empty-state button sends a data report instead of opening search.
        binding.emptyLayout.setOnEmptyBtnListener(this::reportData);
    }

    /**
     * Opens search for the current cost type and subject; the herb name comes from
     * SearchPayDataActivity and stays empty under any other host activity.
     */
    private void onReportClick(View v) {
        String tcmName = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            tcmName = ((SearchPayDataActivity) getActivity()).getTcmName();
        }
        SearchNavigator.open(getActivity(), costType, subjectId, tcmName);
    }

    /**
     * Only works inside SearchPayDataActivity; elsewhere a toast asks the user to retry. The
     * category name is found by mapping costType through categoryIndexes to an index into the
     * activity's category names; if that lookup throws, the name stays empty and the report is
     * still sent.
     */
    private void reportData() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String categoryName = "";
            try {
                int categoryId = SearchPayDataActivity.categoryIndexes.get(costType);
                categoryName = (String) ((SearchPayDataActivity) getActivity()).getCategoryNames().get(categoryId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatNavigator.report(presenter, costType, subjectId,
                    categoryName, ((SearchPayDataActivity) getActivity()).getTcmName());
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        super.lazyLoad(savedInstanceState);
        presenter.setCostType(costType);
        presenter.setSubjectId(subjectId);
        presenter.loadData(true);
        viewReady = true;
    }

    /**
     * Styles the stacked all-costs chart: zoom, double-tap and tap highlighting are turned off,
     * values are drawn inside the bars, the left axis uses PercentValueFormatter and the right
     * axis is switched off. A legend is set up here because the stacked bars need their six
     * category names explained.
     */
    private void setupYearChart() {
        binding.allCostChart.getDescription().g(false);
        binding.allCostChart.setMaxVisibleValueCount(60);
        binding.allCostChart.setPinchZoom(false);
        binding.allCostChart.setDrawGridBackground(false);
        binding.allCostChart.setDrawBarShadow(false);
        binding.allCostChart.setDrawValueAboveBar(false);
        binding.allCostChart.setHighlightFullBarEnabled(false);
        binding.allCostChart.setDoubleTapToZoomEnabled(false);
        binding.allCostChart.setHighlightPerTapEnabled(false);

        YAxis leftAxis = binding.allCostChart.getAxisLeft();
        leftAxis.a(new PercentValueFormatter());
        leftAxis.d(0f);
        leftAxis.b(false);
        leftAxis.e(Color.parseColor("#888888"));
        binding.allCostChart.getAxisRight().g(false);

        XAxis xAxis = binding.allCostChart.getXAxis();
        xAxis.l(10f);
        xAxis.e(Color.parseColor("#222222"));
        xAxis.a(false);
        xAxis.b(false);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.c(1f);
        xAxis.c(4);

        Legend legend = binding.allCostChart.getLegend();
        legend.b(true);
        legend.a(Legend.LegendVerticalAlignment.BOTTOM);
        legend.a(Legend.LegendHorizontalAlignment.LEFT);
        legend.a(Legend.LegendOrientation.HORIZONTAL);
        legend.a(false);
        legend.a(8f);
        legend.e(4f);
        legend.c(6f);
        legend.d(6f);
    }

    /**
     * Uses the same styling as setupYearChart for the single-category chart; its legend is
     * switched off because only one series is drawn.
     */
    private void setupCostChart() {
        binding.singleCostChart.getDescription().g(false);
        binding.singleCostChart.setMaxVisibleValueCount(60);
        binding.singleCostChart.setPinchZoom(false);
        binding.singleCostChart.setDrawGridBackground(false);
        binding.singleCostChart.setDrawBarShadow(false);
        binding.singleCostChart.setDrawValueAboveBar(false);
        binding.singleCostChart.setHighlightFullBarEnabled(false);
        binding.singleCostChart.setDoubleTapToZoomEnabled(false);
        binding.singleCostChart.setHighlightPerTapEnabled(false);

        YAxis leftAxis = binding.singleCostChart.getAxisLeft();
        leftAxis.a(new PercentValueFormatter());
        leftAxis.d(0f);
        leftAxis.b(false);
        leftAxis.e(Color.parseColor("#888888"));
        binding.singleCostChart.getAxisRight().g(false);

        XAxis xAxis = binding.singleCostChart.getXAxis();
        xAxis.l(10f);
        xAxis.e(Color.parseColor("#222222"));
        xAxis.a(false);
        xAxis.b(false);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.c(1f);
        xAxis.c(4);

        binding.singleCostChart.getLegend().g(false);
    }

    @Override
    public void showCostList(PlantingCostList data, boolean isFirstLoad) {
        costList = data;
        if (isFirstLoad) {
            selectedItem = 0;
            selectedPaperName = "";
            // The year grid and its adapter are created once, with four columns, and reused by
            // later first loads, which only clear and refill them.
            if (yearAdapter == null) {
                binding.yearsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                binding.yearsRecycler.setNestedScrollingEnabled(false);
                yearAdapter = new YearSelectorAdapter(binding.yearsRecycler);
                yearAdapter.setOnSelectChangeListener(this::onYearsSelected);
                binding.yearsRecycler.setAdapter(yearAdapter);
            }
            yearAdapter.clear();
            if (presenter.getYearsData() != null && !ListUtils.isEmpty(presenter.getYearsData().getYears())) {
                yearAdapter.addAll(presenter.getYearsData().getYears());
                yearAdapter.selectDefault();

                // Example: with more years available, 7 years gives 7 % 4 = 3 and 8 years gives 0,
                // so the grid gets 85 px bottom padding; 6 years gives 2 and no padding.
                if (presenter.getYearsData().getIsMoreYears() == 1) {
                    // leave room below the grid for the more-years button when the last row is nearly or fully used
                    if (presenter.getYearsData().getYears().size() % 4 == 3 || presenter.getYearsData().getYears().size() % 4 == 0) {
                        binding.yearsRecycler.setPadding(0, 0, 0, 85);
                    } else {
                        binding.yearsRecycler.setPadding(0, 0, 0, 0);
                    }
                    binding.moreYearsButton.setVisibility(View.VISIBLE);
                    binding.moreYearsButton.setOnClickListener(this::onMoreYearsClick);
                } else {
                    binding.yearsRecycler.setPadding(0, 0, 0, 0);
                    binding.moreYearsButton.setVisibility(View.GONE);
                }
            }

            // Position 0 is the all-categories entry; positions 1 to 6 match the six cost fields
            // in the order used by refreshCostBars and by the stacked bars below.
            LinkedList<String> spinnerData = new LinkedList<>(Arrays.asList(
                    "全部", "初加工费用", "种子种苗", "土地租金", "人工费用", "农药化肥", "材料"));
            binding.costSpinner.setPadding(spinnerPaddingH, spinnerPaddingV, spinnerPaddingH, spinnerPaddingV);
            binding.costSpinner.a(spinnerData);
            binding.costSpinner.setOnSpinnerItemSelectedListener(this::onSpinnerSelected);

            String tcmName = "";
            if (getActivity() instanceof SearchPayDataActivity) {
                tcmName = ((SearchPayDataActivity) getActivity()).getTcmName();
            }
            // Description text uses the host's herb name and an empty name under other activities.
            binding.costDescText.setText(String.format("%s种植成本：本数据是种植该中药材每亩所支出的成本", tcmName));
        } else {
            binding.costSpinner.setSelectedIndex(selectedItem);
        }

        refreshCostBars();

        // A new detail adapter is built on every call, so the table always shows the latest list.
        CostDetailAdapter costDetailAdapter = new CostDetailAdapter(binding.costDetailRecycler);
        costDetailAdapter.setData(data.getListData());
        binding.costDetailRecycler.setAdapter(costDetailAdapter);

        // The chart title takes the herb name from the first record; an empty list leaves it
        // blank.
        String herbName = "";
        if (!ListUtils.isEmpty(data.getListData())) {
            herbName = data.getListData().get(0).getTcmName();
        }
        binding.allCostTitleText.setText(String.format("各年度%s种植成本", herbName));

        ArrayList<BarEntry> entries = new ArrayList<>();
        double maxTotal = 0;
        SparseArray<String> yearLabels = new SparseArray<>();

        // Each year becomes one stacked bar at x = year, with the six cost fields in the same
        // order as the stack labels below. The tallest total is tracked for the limit line,
        // starting from 0 so an empty list gives 0.
        for (PlantingCostList.ListDataBean item : data.getListData()) {
            // Year-to-label map for the axis formatter, for example 2019 maps to "2019年".
            yearLabels.put(item.getYears(), item.getYears() + "年");
            entries.add(new BarEntry(item.getYears(),
                    new float[]{
                            Double.valueOf(item.getPrimaryProcessing()).floatValue(),
                            Double.valueOf(item.getSeed()).floatValue(),
                            Double.valueOf(item.getLandRent()).floatValue(),
                            Double.valueOf(item.getStaffCost()).floatValue(),
                            Double.valueOf(item.getAgricultural()).floatValue(),
                            Double.valueOf(item.getMaterial()).floatValue()
                    }));
            maxTotal = Math.max(maxTotal, item.getTotal());
        }

        Collections.sort(entries, new BarEntryXComparator());

        // When the chart already holds data, the existing first data set gets the new entries and
        // the limit line is rebuilt from this load's maxTotal; otherwise a fresh data set is built
        // with the colors and the six stack labels.
        if (binding.allCostChart.getData() != null && binding.allCostChart.getData().d() > 0) {
            BarDataSet barSet = (BarDataSet) binding.allCostChart.getData().a(0);
            barSet.c(entries);
            binding.allCostChart.getData().a(new MaxLimitLine(maxTotal));
            binding.allCostChart.getData().b();
            binding.allCostChart.i();
        } else {
            BarDataSet barSet = new BarDataSet(entries, "");
            barSet.a(false);
            barSet.c(false);
            barSet.a(barColors);
            barSet.a(new String[]{"初加工费用", "种子种苗", "土地租金", "人工费用", "农药化肥", "材料"});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barSet);

            BarData barData = new BarData(dataSets);
            barData.a(0.9f);
            barData.b(8f);
            barData.a(new MaxLimitLine(maxTotal));
            barData.c(Color.WHITE);
            binding.allCostChart.setData(barData);
        }

        // The formatter holds this call's yearLabels, so the axis only labels years from the
        // latest load.
        binding.allCostChart.getXAxis().a((value, axis) -> formatYearLabel(yearLabels, value, axis));
        binding.allCostChart.a(1f / binding.allCostChart.getScaleX(), 1f / binding.allCostChart.getScaleY(), 0f, 0f, YAxis.AxisDependency.LEFT);
        binding.allCostChart.a(entries.size() * 1.0f / binding.allCostChart.getXAxis().j(), 1f, 0f, 0f, YAxis.AxisDependency.LEFT);
        binding.allCostChart.setFitBars(true);
        binding.allCostChart.invalidate();
    }

    /**
     * An empty selection does nothing. Otherwise the presenter switches to year filtering and
     * loads the chosen years, and three or fewer picks also bring a toast suggesting more years.
     */
    private void onYearsSelected() {
        List<Integer> selectedYears = yearAdapter.getSelectedYears();
        if (!ListUtils.isEmpty(selectedYears)) {
            presenter.setFilterByYears(true);
            presenter.loadByYears(selectedYears, false);
            if (selectedYears.size() <= 3) {
                ToastUtil.show("选择更多年度数据对比，效果更佳喔！");
            }
        }
    }

    /**
     * Opens the same search screen as the more-data layout, with the same arguments.
     */
    private void onMoreYearsClick(View v) {
        String tcmName = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            tcmName = ((SearchPayDataActivity) getActivity()).getTcmName();
        }
        SearchNavigator.open(getActivity(), costType, subjectId, tcmName);
    }

    /**
     * Saves the position and its label, then redraws from the cached costList without asking the
     * presenter for data.
     */
    private void onSpinnerSelected(NiceSpinner parent, View view, int position, long id) {
        selectedItem = position;
        selectedPaperName = (String) parent.a(position);
        refreshCostBars();
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) return;
        binding.relatedLayout.setVisibility(View.VISIBLE);

        String tcmName = data.getCurrentTcm().getName();

        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.relatedTitleText.setVisibility(View.VISIBLE);
            binding.productAuthRecycler.setVisibility(View.VISIBLE);
            binding.relatedTitleText.setText(String.format("%s相关数据", tcmName));
            binding.productAuthRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter adapter = new ProductAuthAdapter(binding.productAuthRecycler, tcmName);
            adapter.setData(data.getListProductAuth());
            binding.productAuthRecycler.setAdapter(adapter);
        } else {
            binding.relatedTitleText.setVisibility(View.GONE);
            binding.productAuthRecycler.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.sameTcmTitleText.setVisibility(View.VISIBLE);
            binding.sameTcmRecycler.setVisibility(View.VISIBLE);
            // Chips run horizontally, are centred through centerGravity and include the last row.
            binding.sameTcmRecycler.setLayoutManager(ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> centerGravity(position))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build());
            RelatedTcmAdapter adapter = new RelatedTcmAdapter(binding.sameTcmRecycler, costType);
            adapter.setData(data.getListSameTcm());
            binding.sameTcmRecycler.setAdapter(adapter);
        } else {
            binding.sameTcmTitleText.setVisibility(View.GONE);
            binding.sameTcmRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        binding.emptyLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.moreDataLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires costList to be set. The category list adapter is created once, then cleared,
     * refilled and reset to no selected bean on each call. Position 0 shows the stacked chart and
     * detail table; any other position hides them and draws one series in the single-category
     * chart.
     */
    private void refreshCostBars() {
        if (costAdapter == null) {
            costAdapter = new CostItemAdapter(binding.costItemRecycler);
            binding.costItemRecycler.setNestedScrollingEnabled(false);
            binding.costItemRecycler.addItemDecoration(new SpaceItemDecoration());
            binding.costItemRecycler.setAdapter(costAdapter);
        }
        costAdapter.clear();
        costAdapter.addAll(costList.getListData());
        costAdapter.setSelectedBean((PlantingCostList.ListDataBean) null);
        costAdapter.setCostIndex(selectedItem);
        costAdapter.notifyDataSetChanged();

        if (selectedItem == 0) {
            binding.allCostHeader.setVisibility(View.VISIBLE);
            binding.costDetailRecycler.setVisibility(View.VISIBLE);
            binding.allCostLayout.setVisibility(View.VISIBLE);
            binding.singleCostLayout.setVisibility(View.GONE);
        } else {
            binding.allCostHeader.setVisibility(View.GONE);
            binding.costDetailRecycler.setVisibility(View.GONE);
            binding.allCostLayout.setVisibility(View.GONE);
            binding.singleCostLayout.setVisibility(View.VISIBLE);
            binding.singleCostTitleText.setText(selectedPaperName);

            ArrayList<BarEntry> entries = new ArrayList<>();
            SparseArray<String> yearLabels = new SparseArray<>();

            // Example: selectedItem 3 takes getLandRent for each year, and its bars use
            // barColors[2]. A position above 6 matches no case, so no entries are added.
            for (PlantingCostList.ListDataBean item : costList.getListData()) {
                yearLabels.put(item.getYears(), item.getYears() + "年");
                switch (selectedItem) {
                    case 1:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getPrimaryProcessing()).floatValue()));
                        break;
                    case 2:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getSeed()).floatValue()));
                        break;
                    case 3:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getLandRent()).floatValue()));
                        break;
                    case 4:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getStaffCost()).floatValue()));
                        break;
                    case 5:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getAgricultural()).floatValue()));
                        break;
                    case 6:
                        entries.add(new BarEntry(item.getYears(),
                                Double.valueOf(item.getMaterial()).floatValue()));
                        break;
                }
            }

            Collections.sort(entries, new BarEntryXComparator());

            // On the reuse path the color is set again too, so switching categories recolors the
            // existing bars and does not only replace values.
            if (binding.singleCostChart.getData() != null && binding.singleCostChart.getData().d() > 0) {
                BarDataSet barSet = (BarDataSet) binding.singleCostChart.getData().a(0);
                barSet.c(entries);
                barSet.a(new int[]{barColors[selectedItem - 1]});
                binding.singleCostChart.getData().b();
                binding.singleCostChart.i();
            } else {
                BarDataSet barSet = new BarDataSet(entries, "");
                barSet.a(false);
                barSet.c(false);
                barSet.b(true);
                barSet.a(new int[]{barColors[selectedItem - 1]});

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barSet);

                BarData barData = new BarData(dataSets);
                barData.a(0.9f);
                barData.a(new ZeroHiddenValueFormatter());
                barData.b(8f);
                barData.c(Color.WHITE);
                binding.singleCostChart.setData(barData);
            }

            // Same year-label mapping as the stacked chart, built from the same cost list.
            binding.singleCostChart.getXAxis().a((value, axis) -> formatYearAxisLabel(yearLabels, value, axis));
            binding.singleCostChart.a(1f / binding.singleCostChart.getScaleX(), 1f / binding.singleCostChart.getScaleY(), 0f, 0f, YAxis.AxisDependency.LEFT);
            binding.singleCostChart.a(entries.size() * 1.0f / binding.singleCostChart.getXAxis().j(), 1f, 0f, 0f, YAxis.AxisDependency.LEFT);
            binding.singleCostChart.setFitBars(true);
            binding.singleCostChart.invalidate();
        }
    }

    /**
     * Truncates the axis value to an int and looks it up: 2019.0 gives "2019年", and any value that
     * is not a loaded year gives an empty label.
     */
    private static String formatYearLabel(SparseArray<String> labels, float value, AxisBase axis) {
        int index = (int) value;
        return labels.indexOfKey(index) >= 0 ? labels.get(index) : "";
    }

    private static String formatYearAxisLabel(SparseArray<String> labels, float value, AxisBase axis) {
        int index = (int) value;
        return labels.indexOfKey(index) >= 0 ? labels.get(index) : "";
    }

    /**
     * Ignores the position, so every chip row is centred.
     */
    private static int centerGravity(int position) {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data;
    }
}
