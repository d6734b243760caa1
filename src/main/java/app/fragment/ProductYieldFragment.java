/*
 * Shows yearly production figures for one product: a stacked bar chart of each year's total split
 * by area, a four-column year picker, an area spinner that filters a table and drives a
 * single-area bar chart, and two lists of related links. The host sets index and selectedYear
 * through the fluent setters, and onStart passes them to the presenter and starts loading. The
 * presenter answers through the YieldView callbacks. showYieldLists stores yieldList and areaData,
 * and refreshAreaChart later reads both, so those lists must be set before showYieldAreas runs. A
 * host can also set pendingScroll and call applyPendingScroll to jump back to the top and reload
 * with the current year.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.adapter.TimeSelectAdapter;
import app.adapter.YieldPieAdapter;
import app.adapter.YieldTableAdapter;

import app.net.BasePresenter;

import app.databinding.FragmentPayDataClsjBinding;

import app.net.BaseFragment;

import app.presenter.ProductActions;
import app.presenter.TcmYieldPresenter;

import app.state.YieldListModel;

import app.util2.ActivityNavigator;
import app.util2.CommonUtils;
import app.util2.DisplayUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import app.view.YieldView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.data.BarEntry;
import com.ralvavo.tdw.R;

import app.chart.BarEntryXComparator;
import app.chart.BarValueFormatter;
import app.chart.LeftAxisValueFormatter;
import app.chart.TotalValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import decoration.SpaceItemDecoration;

import reny.entity.response.RelatedLinkData;
import reny.entity.response.YieldAreaList;
import reny.entity.response.YieldList;
import reny.entity.response.YieldListCustom;
import reny.ui.activity.SearchPayDataActivity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkImage;

/**
 * Acts as the YieldView that TcmYieldPresenter calls back into, and reaches every widget through
 * the data-binding object supplied by BaseFragment.
 */
public class ProductYieldFragment
        extends BaseFragment<FragmentPayDataClsjBinding>
        implements YieldView {

    /**
     * Area name that marks the national-total row. Choosing it in the spinner hides every per-area
     * chart, and it is not counted when showYieldAreas decides whether there is only one real
     * area.
     */
    public static final String NATIONAL_TOTAL_LABEL = "全国总产量";

    /**
     * Product id. It goes to presenter.setProductId, to the buy-page and feedback calls, to
     * RelatedLinkAdapter2, and is used as the key into productTypeToTab.
     */
    public int index;
    /**
     * Pie palette read in initView. The stacked chart takes one colour per legend label, and the
     * single-area chart picks one colour by spinner position.
     */
    public int[] colors;
    public int animTime;
    /**
     * Boxed, so it may be null. It is passed to presenter.setTcmId and to the navigation and
     * feedback calls.
     */
    public Integer selectedYear;

    /**
     * Created once in createPresenter and reused after that.
     */
    public TcmYieldPresenter presenter;

    /**
     * Built on the first first-page result and kept afterwards, so later pages only clear and
     * refill it.
     */
    public TimeSelectAdapter yearAdapter;
    /**
     * Created on the first refreshAreaChart call and reused. Each refresh clears it before adding
     * the filtered rows.
     */
    public YieldTableAdapter areaAdapter;

    /**
     * Last lists received by showYieldLists. refreshAreaChart reads them to filter the table and
     * build the single-area chart.
     */
    public List<YieldListCustom> yieldList;
    public List<YieldList.ListDataBean> areaData;

    /**
     * Spinner position. 0 is always the leading "全部产地" entry that showYieldAreas puts in front of
     * the real areas, so real area n sits at position n.
     */
    public int selectedIndex = 0;
    /**
     * Spinner text for selectedIndex, compared by equals() against each row's area name.
     */
    public String selectedArea = "";

    /**
     * Set from outside through setPendingScroll and read once by applyPendingScroll.
     */
    public boolean pendingScroll = false;
    /**
     * Becomes true only after the first onStart has started a load.
     */
    public boolean resumed = false;

    /**
     * Pixel sizes taken from dimension resources in initView and applied as spinner padding in
     * showYieldAreas.
     */
    public int horizontalPadding;
    public int verticalPadding;

    /**
     * Checks run in a fixed order. If the presenter or its view model is missing, the flag is left
     * untouched so a later call can still act on it. Once those exist, the flag is cleared before
     * the resumed check, so a request made before onStart is dropped rather than postponed.
     */
    public void applyPendingScroll() {
        if (presenter == null
                || presenter.getViewModel() == null) {
            return;
        }

        if (!pendingScroll) {
            return;
        }

        pendingScroll = false;

        if (!resumed) {
            return;
        }

        // 回到顶部并重新加载
        presenter.getViewModel().state.set(0);
        presenter.getViewModel().ready = true;

        // A scrolling failure is printed and ignored, so the reload below still runs.
        try {
            binding.scrollView.scrollTo(0, 0);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // Sends the current selectedYear again and clears the related-link loaded flag before
        // loadData(true), so the presenter treats the related links as not yet loaded.
        presenter.setTcmId(selectedYear);
        presenter.setRelatedLinkLoaded(false);
        presenter.loadData(true);
    }

    @Override
    public BasePresenter createPresenter() {
        // Lazy creation means repeated calls return the same presenter, which the rest of the
        // fragment uses directly.
        if (presenter == null) {
            presenter = new TcmYieldPresenter(
                    this,
                    new YieldListModel()
            );
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_clsj;
    }

    /**
     * BaseFragment's onStart(Bundle) hook. The product id and year must be sent to the presenter
     * before loadData(true). resumed is set only after that, which is what applyPendingScroll
     * checks.
     */
    @Override
    public void onStart(Bundle savedInstanceState) {
        super.onStart(savedInstanceState);

        presenter.setProductId(index);
        presenter.setTcmId(selectedYear);

        presenter.loadData(true);

        resumed = true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        // 初始化累计产量柱状图
        initLegendChart();

        // 初始单产量柱状图
        initSingleChart();

        // 饼状图颜色
        colors = ResourceUtils.getIntArray(R.array.chart_pie_colors);
        // 加载动画时长
        animTime = ResourceUtils.getInteger(R.integer.chart_anim_time);

        // Converted to pixels here once and reused every time showYieldAreas rebuilds the spinner.
        horizontalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.x20);
        verticalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.y10);

        // Opens the buy page for this product and year. The search keyword is added only when the
        // host is SearchPayDataActivity; otherwise it is an empty string.
        binding.emptyContainer.setOnClickListener(v -> {
            String keyword = getHostActivity() instanceof SearchPayDataActivity
                    ? ((SearchPayDataActivity) getHostActivity()).getKeyword()
                    : "";

            ActivityNavigator.startBuyPay(
                    getHostActivity(),
                    index,
                    selectedYear,
                    keyword
            );
        });

        // 白底水印图
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        // Screen-wide bitmap, 600 px high. requireNonNull throws if the fragment has no host
        // activity when initView runs.
        Bitmap bitmap = Bitmap.createBitmap(
                DisplayUtils.getScreenWidth(
                        Objects.requireNonNull(getHostActivity())
                ),
                600,
                Bitmap.Config.ARGB_8888
        );
        Canvas waterCanvas = new Canvas(bitmap);
        colorDrawable.draw(waterCanvas);

        // Tiles the watermark image, rotated by -15 degrees, across the bitmap. The result is
        // built once and shared by both image views below.
        Bitmap target = WatermarkBuilder.create(getHostActivity(), bitmap)
                .loadWatermarkImage(
                        new WatermarkImage(getHostActivity(), R.mipmap.ic_water_mark)
                                .setRotation(-15.0)
                )
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();

        binding.iconOrder.setImageBitmap(target);
        binding.iconRefund.setImageBitmap(target);

        // Sending feedback needs the search activity for both the tab title and the keyword. If
        // the tab-index lookup fails, for example when index is not in productTypeToTab, the tab
        // title falls back to an empty string and feedback is still sent.
        binding.stateView.setOnEmptyBtnListener(() -> {
            // Here keyword holds the tab title. The search text is passed separately as the last
            // argument of sendFeedback.
            String keyword;
            if (getHostActivity() instanceof SearchPayDataActivity) {
                try {
                    keyword = ((SearchPayDataActivity) getHostActivity())
                            .getTabTitles()
                            .get(SearchPayDataActivity.productTypeToTab.get(index));
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                    keyword = "";
                }

                ProductActions.sendFeedback(
                        presenter,
                        index,
                        selectedYear,
                        keyword,
                        ((SearchPayDataActivity) getHostActivity()).getKeyword()
                );

            } else {
                // When the host is any other activity, no feedback is sent and only this toast
                // appears.
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The two views toggle in opposite directions: while loading, stateView is hidden and
        // emptyContainer is shown, and the reverse once loading ends.
        binding.stateView.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.emptyContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * On a first page it rebuilds the year grid and the header text; on later pages it only
     * restores the spinner position. On every call it rebuilds the pie-style rank list and the
     * stacked per-year chart from yieldList.
     */
    @Override
    public void showYieldLists(
            List<YieldListCustom> yieldList,
            List<YieldList.ListDataBean> areaList,
            boolean isFirstPage
    ) {
        this.yieldList = yieldList;
        this.areaData = areaList;

        if (isFirstPage) {
            if (yearAdapter == null) {
                // Four columns, which the last-row padding rule below depends on.
                binding.tagList.setLayoutManager(new GridLayoutManager(getHostActivity(), 4));
                binding.tagList.setNestedScrollingEnabled(false);

                // 年份筛选
                yearAdapter = new TimeSelectAdapter(binding.tagList);
                // Runs when the year selection changes. An empty selection does nothing. Otherwise
                // the presenter reloads area data with the loading view shown, and selecting three
                // or fewer years also shows a hint toast.
                yearAdapter.setListener(() -> {
                    List<Integer> integerList = yearAdapter.getSelectedItems();
                    if (!CommonUtils.isEmpty(integerList)) {
                        presenter.setShowLoading(true);
                        presenter.loadYieldAreas(integerList, false);

                        if (integerList.size() <= 3) {
                            ToastUtils.showLong("选择更多年度数据对比，效果更佳喔！");
                        }
                    }
                });
                binding.tagList.setAdapter(yearAdapter);
            }

            // Clearing first keeps a reload from stacking a second copy of the years. If the
            // presenter has no years, the grid stays empty and avgText keeps its previous state.
            yearAdapter.clear();

            // 年份
            if (presenter.getUserBuyYears2() != null
                    && !CommonUtils.isEmpty(presenter.getUserBuyYears2().getYears())) {
                yearAdapter.addNewData(presenter.getUserBuyYears2().getYears());
                yearAdapter.initSelection();

                // The grid has four columns. With 3 or 0 years left over in the last row (for
                // example 7 or 8 years), bottom padding of 85 leaves room for avgText below the
                // grid; other counts get no padding.
                if (presenter.getUserBuyYears2().getIsMoreYears() == 1) {
                    if (presenter.getUserBuyYears2().getYears().size() % 4 == 3
                            || presenter.getUserBuyYears2().getYears().size() % 4 == 0) {
                        binding.tagList.setPadding(0, 0, 0, 85);
                    } else {
                        binding.tagList.setPadding(0, 0, 0, 0);
                    }
                    binding.avgText.setVisibility(View.VISIBLE);
                    // Same target as the emptyContainer click: the buy page for this product and
                    // year.
                    binding.avgText.setOnClickListener(v -> {
                        String keyword = getHostActivity() instanceof SearchPayDataActivity
                                ? ((SearchPayDataActivity) getHostActivity()).getKeyword()
                                : "";

                        ActivityNavigator.startBuyPay(
                                getHostActivity(),
                                index,
                                selectedYear,
                                keyword
                        );
                    });
                } else {
                    binding.tagList.setPadding(0, 0, 0, 0);
                    binding.avgText.setVisibility(View.GONE);
                }
            }

            String keyword = getHostActivity() instanceof SearchPayDataActivity
                    ? ((SearchPayDataActivity) getHostActivity()).getKeyword()
                    : "";

            // Header text puts the search keyword in front; when the host is not the search
            // activity the keyword is empty.
            binding.totalText.setText(
                    String.format("%s产量数据：展示该品种主要区域产量", keyword)
            );
        } else {
            // Later pages keep the area the user already picked in the spinner.
            binding.periodSpinner.setSelectedIndex(selectedIndex);
        }

        // A new adapter is made on each call rather than refilled.
        BGARecyclerViewAdapter<YieldListCustom> rankListAdapter = new YieldPieAdapter(binding.rankList);
        rankListAdapter.setData(yieldList);
        binding.rankList.setAdapter(rankListAdapter);

        binding.dateText.setText("各年度全国区域产量详情");

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        SparseArray<String> labelX = new SparseArray<>();
        List<String> legendLabels = new ArrayList<>();

        double maxBarValue = 0;
        // 图例标签只取第一年的产地
        boolean isFirst = true;

        for (YieldListCustom item : yieldList) {
            // Keyed by the year number, which is also each bar's x value, so the axis formatter
            // can find the label straight from x.
            labelX.put(item.getYears(), item.getYears() + "年");

            // Stack slot i takes its legend label from the first year's i-th area. Later years are
            // read in the same slot order, and their area names are not checked.
            int dataListSize = item.getProductNumList().size();
            float[] barValues = new float[dataListSize];
            for (int i = 0; i < dataListSize; i++) {
                if (isFirst) {
                    legendLabels.add(item.getProductNumList().get(i).getArea());
                }

                // Each year becomes one stacked entry, with x set to the year number. maxBarValue
                // tracks the largest value returned by entry.getY() and is handed to the total
                // formatter.
                barValues[i] = Double.valueOf(item.getProductNumList().get(i).getTotal()).floatValue();
            }

            // A stacked BarEntry reports the sum of its stack as getY. For example, slots 10, 20
            // and 5 give y = 35, and that sum is what the maxBarValue comparison uses.
            BarEntry entry = new BarEntry(item.getYears(), barValues);
            maxBarValue = Math.max(maxBarValue, entry.getY());
            barEntries.add(entry);

            isFirst = false;
        }

        // 手动对entry的x进行排序
        Collections.sort(barEntries, new BarEntryXComparator());

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);
        barDataSet.setHighlightEnabled(false);
        // Arrays.copyOf trims the palette to one colour per legend label; for example, 3 areas use
        // the first 3 colours. If there are more labels than colours, the extra slots are filled
        // with 0.
        barDataSet.setColors(Arrays.copyOf(colors, legendLabels.size()));
        barDataSet.setStackLabels(legendLabels.toArray(new String[0]));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.9f);
        barData.setValueTextSize(8f);
        // The formatter receives the tallest stack total found in the loop above.
        barData.setValueFormatter(new TotalValueFormatter(maxBarValue));
        barData.setValueTextColor(Color.WHITE);

        binding.orderChart.setData(barData);

        // x轴显示年份标签
        XAxis xAxis = binding.orderChart.getXAxis();
        // Positions that are not a stored year, such as x values between years, get an empty
        // label.
        xAxis.setValueFormatter((value, axis) -> {
            int index = (int) value;
            if (labelX.indexOfKey(index) >= 0) {
                return labelX.get(index);
            }

            return "";
        });

        // 都设为1，相当于还原大小
        binding.orderChart.zoom(1f / binding.orderChart.getScaleX(),
                1f / binding.orderChart.getScaleY(),
                0, 0);
        // zoom multiplies the current scale, which is why the scale was reset to 1 first. The
        // label count is 4 (set in initLegendChart), so 8 years gives scaleX = 2 and about four
        // bars stay in view at once.
        float scaleX = barEntries.size() * 1f / binding.orderChart.getXAxis().getLabelCount();
        binding.orderChart.zoom(scaleX, 1f, 0, 0);
        binding.orderChart.setFitBars(true);
        binding.orderChart.invalidate();
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // A null result leaves the card and both lists as they were.
        if (data == null) {
            return;
        }

        binding.salesCard.setVisibility(View.VISIBLE);

        String tcmName = data.getCurrentTcm().getName();

        // 品种相关数据
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            // The product-data section is shown only when its list is not empty, laid out in a
            // two-column grid.
            binding.orderCountText.setVisibility(View.VISIBLE);
            binding.orderList.setVisibility(View.VISIBLE);

            binding.orderCountText.setText(
                    String.format("%s相关数据", tcmName)
            );

            binding.orderList.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BGARecyclerViewAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.orderList, tcmName);
            adapter.setData(data.getListProductAuth());
            binding.orderList.setAdapter(adapter);
        } else {
            binding.orderCountText.setVisibility(View.GONE);
            binding.orderList.setVisibility(View.GONE);
        }

        // 相似品种数据
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.refundText.setVisibility(View.VISIBLE);
            binding.refundList.setVisibility(View.VISIBLE);

            // Lays the similar-product chips out in left-aligned horizontal rows that wrap, with
            // the last row included.
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(childIndex -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.refundList.setLayoutManager(layoutManager);
            // This adapter is given the product index.
            BGARecyclerViewAdapter<RelatedLinkData.ListSameTcmBean> adapter2 = new RelatedLinkAdapter2(binding.refundList, index);
            adapter2.setData(data.getListSameTcm());
            binding.refundList.setAdapter(adapter2);
        } else {
            binding.refundText.setVisibility(View.GONE);
            binding.refundList.setVisibility(View.GONE);
        }
    }

    /**
     * Every new area list resets the spinner to "全部产地" and redraws right away, so an earlier area
     * choice is not kept.
     */
    @Override
    public void showYieldAreas(YieldAreaList listData) {
        selectedIndex = 0;
        selectedArea = "全部产地";

        // Only real areas are counted here, without the prepended entry. With ["全国总产量", "A"],
        // areaCount is 2, so singleArea is true but the spinner stays enabled. It is disabled only
        // when exactly one area came back.
        int areaCount = listData.getListData().size();
        List<String> areas = new ArrayList<>(areaCount + 1);
        areas.add(selectedArea);
        areas.addAll(listData.getListData());

        // 除全国总产量外只有一个产地
        boolean singleArea = (listData.getListData().contains(NATIONAL_TOTAL_LABEL)
                ? areaCount == 2
                : areaCount == 1);

        if (areaCount == 1) {
            binding.periodSpinner.hideArrow();
            binding.periodSpinner.setEnabled(false);
        } else {
            binding.periodSpinner.showArrow();
            binding.periodSpinner.setEnabled(true);
        }

        binding.periodSpinner.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        binding.periodSpinner.attachDataSource(areas);
        // The listener keeps the singleArea value worked out for this list, and updates
        // selectedIndex and selectedArea before redrawing.
        binding.periodSpinner.setOnSpinnerItemSelectedListener((spinner, view, position, id) -> {
            selectedIndex = position;
            selectedArea = (String) spinner.getItemAtPosition(position);

            refreshAreaChart(singleArea);
        });

        refreshAreaChart(singleArea);
    }

    /**
     * Fills the table with the rows for the selected area, sizes its container, then chooses
     * between the national-total layout, the all-areas layout (rank list), and the single-area bar
     * chart.
     */
    private void refreshAreaChart(boolean singleArea) {
        if (areaAdapter == null) {
            binding.scrollList.setNestedScrollingEnabled(false);
            binding.scrollList.addItemDecoration(new SpaceItemDecoration());
            areaAdapter = new YieldTableAdapter(binding.scrollList);
            binding.scrollList.setAdapter(areaAdapter);
        }

        areaAdapter.clear();

        List<YieldList.ListDataBean> list;
        // Position 0 shows all rows. Any other position keeps only the rows whose area equals the
        // selected name.
        if (selectedIndex == 0) {
            list = this.areaData;
        } else {
            list = new ArrayList<>();
            for (YieldList.ListDataBean s : this.areaData) {
                if (selectedArea.equals(s.getArea())) {
                    list.add(s);
                }
            }
        }

        // More than 10 rows gets a fixed container height with scrolling and a hint. Ten or fewer
        // rows wraps the content with scrolling turned off.
        if (list.size() > 10) {
            binding.iconSales.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.VISIBLE);

            binding.scrollList.setCanScroll(true);

            ViewGroup.LayoutParams layoutParams0 = binding.chartContainer.getLayoutParams();
            layoutParams0.height = ResourceUtils.getDimensionPixelSize(R.dimen.y400);
            binding.chartContainer.setLayoutParams(layoutParams0);
        } else {
            binding.iconSales.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);

            binding.scrollList.setCanScroll(false);

            binding.chartContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }

        areaAdapter.addNewData(list);

        // The national-total choice hides the rank list and both chart cards.
        if (NATIONAL_TOTAL_LABEL.equals(selectedArea)) {
            // 全国总产量
            binding.rankList.setVisibility(View.GONE);
            binding.refundCard.setVisibility(View.GONE);
            binding.orderCard.setVisibility(View.GONE);
        } else {
            // 全部产地
            if (selectedIndex == 0 && !singleArea) {
                binding.rankList.setVisibility(View.VISIBLE);
                binding.refundCard.setVisibility(View.VISIBLE);
                binding.orderCard.setVisibility(View.GONE);
            } else {
                binding.rankList.setVisibility(View.GONE);
                binding.refundCard.setVisibility(View.GONE);
                binding.orderCard.setVisibility(View.VISIBLE);

                // 第一个年度的第一个产地
                String firstArea = "";
                try {
                    firstArea = yieldList.get(0).getProductNumList().get(0).getArea();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When "all" is selected but there is only one real area, the chart title uses the
                // first year's first area instead of "全部产地".
                binding.rateText.setText((selectedIndex == 0 && singleArea) ? firstArea : selectedArea);

                ArrayList<BarEntry> barEntries = new ArrayList<>();
                SparseArray<String> labelX = new SparseArray<>();

                // The name is read back from rateText, so the bars below match whichever title was
                // just chosen.
                String areaName = binding.rateText.getText().toString();
                for (YieldListCustom item : yieldList) {
                    labelX.put(item.getYears(), item.getYears() + "年");
                    for (YieldList.ListDataBean data : item.getProductNumList()) {
                        if (areaName.equals(data.getArea())) {
                            barEntries.add(
                                    new BarEntry(
                                            item.getYears(),
                                            Double.valueOf(data.getTotal()).floatValue()
                                    )
                            );
                        }
                    }
                }

                Collections.sort(barEntries, new BarEntryXComparator());

                // When the chart already has a data set, its values and colour are swapped in
                // place, and both the data and the chart must be told it changed. Otherwise a new
                // set is built, with firstArea as its label.
                if (binding.salesChart.getData() != null
                        && binding.salesChart.getData().getDataSetCount() > 0) {
                    BarDataSet set = (BarDataSet) binding.salesChart.getData().getDataSetByIndex(0);
                    set.setValues(barEntries);
                    // The spinner position is offset by the leading "全部产地" entry, so area n uses
                    // colour n-1. Index 0 uses colour 0. Colours wrap around when there are
                    // more areas than colours.
                    set.setColors(new int[]{colors[(selectedIndex == 0 ? 0 : selectedIndex - 1) % colors.length]});
                    binding.salesChart.getData().notifyDataChanged();
                    binding.salesChart.notifyDataSetChanged();
                } else {
                    BarDataSet barDataSet = new BarDataSet(barEntries, firstArea);
                    barDataSet.setDrawIcons(false);
                    barDataSet.setHighlightEnabled(false);
                    barDataSet.setDrawValues(true);
                    // Same colour rule as the in-place update above.
                    barDataSet.setColors(new int[]{colors[(selectedIndex == 0 ? 0 : selectedIndex - 1) % colors.length]});

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);

                    BarData barData = new BarData(dataSets);
                    // Values are drawn inside the bars (see initSingleChart), so the text is
                    // white.
                    barData.setValueFormatter(new BarValueFormatter());
                    barData.setValueTextSize(8f);
                    barData.setValueTextColor(Color.WHITE);

                    binding.salesChart.setData(barData);
                }

                // x轴显示年份标签
                XAxis xAxis = binding.salesChart.getXAxis();
                // Uses the same year lookup as the stacked chart. Any x that is not a year gets an
                // empty label.
                xAxis.setValueFormatter((value, axis) -> {
                    int dataIndex = (int) value;
                    if (labelX.indexOfKey(dataIndex) >= 0) {
                        return labelX.get(dataIndex);
                    }

                    return "";
                });

                // 都设为1，相当于还原大小
                binding.salesChart.zoom(1f / binding.salesChart.getScaleX(),
                        1f / binding.salesChart.getScaleY(),
                        0, 0);
                // Same reset-then-zoom step as the stacked chart. For example, 6 matching years
                // with 4 labels gives scaleX = 1.5.
                float scaleX = barEntries.size() * 1f / binding.salesChart.getXAxis().getLabelCount();
                binding.salesChart.zoom(scaleX, 1f, 0, 0);
                binding.salesChart.setFitBars(true);
                binding.salesChart.invalidate();
            }
        }
    }

    /**
     * Configures the single-area chart once, from initView. It has no description or legend and no
     * pinch, double-tap or tap highlighting. Values sit inside the bars, and the left axis starts
     * at 0.
     */
    private void initSingleChart() {
        binding.salesChart.getDescription().setEnabled(false);

        // The chart stops drawing value labels once more entries than this are on screen.
        binding.salesChart.setMaxVisibleValueCount(200);
        // 缩放
        binding.salesChart.setPinchZoom(false);
        binding.salesChart.setDrawGridBackground(false);

        binding.salesChart.setDrawBarShadow(false);
        binding.salesChart.setDrawValueAboveBar(false);
        binding.salesChart.setHighlightFullBarEnabled(false);
        binding.salesChart.setDoubleTapToZoomEnabled(false);
        binding.salesChart.setHighlightPerTapEnabled(false);

        // 左轴
        YAxis leftAxis = binding.salesChart.getAxisLeft();
        leftAxis.setValueFormatter(new LeftAxisValueFormatter());
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#888888"));

        // 右轴
        binding.salesChart.getAxisRight().setEnabled(false);

        // x轴在底部
        XAxis xAxis = binding.salesChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#222222"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Four labels on the x axis. refreshAreaChart divides by this count when working out its
        // zoom.
        xAxis.setLabelCount(4);

        // 图例
        binding.salesChart.getLegend().setEnabled(false);
    }

    /**
     * Same setup as initSingleChart but for the stacked chart: a lower visible-value limit and a
     * legend that lists each area.
     */
    private void initLegendChart() {
        binding.orderChart.getDescription().setEnabled(false);

        // Value labels are hidden once more than 60 entries are on screen.
        binding.orderChart.setMaxVisibleValueCount(60);
        // 缩放
        binding.orderChart.setPinchZoom(false);
        binding.orderChart.setDrawGridBackground(false);

        binding.orderChart.setDrawBarShadow(false);
        binding.orderChart.setDrawValueAboveBar(false);
        binding.orderChart.setHighlightFullBarEnabled(false);
        binding.orderChart.setDoubleTapToZoomEnabled(false);
        binding.orderChart.setHighlightPerTapEnabled(false);

        // 左轴
        YAxis leftAxis = binding.orderChart.getAxisLeft();
        leftAxis.setValueFormatter(new LeftAxisValueFormatter());
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#888888"));

        // 右轴
        binding.orderChart.getAxisRight().setEnabled(false);

        // x轴在底部
        XAxis xAxis = binding.orderChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#222222"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);

        // 图例：底部居左，水平排列
        Legend legend = binding.orderChart.getLegend();
        // Legend entries wrap onto more lines when there are too many areas for one row.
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

    /**
     * Fluent setter. It must be called before onStart, which sends the value to the presenter.
     */
    public ProductYieldFragment setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Fluent setter read by onStart and applyPendingScroll. Null is accepted.
     */
    public ProductYieldFragment setSelectedYear(Integer selectedYear) {
        this.selectedYear = selectedYear;
        return this;
    }

    /**
     * Only records the request. Nothing scrolls or reloads until applyPendingScroll is called.
     */
    public void setPendingScroll(boolean pendingScroll) {
        this.pendingScroll = pendingScroll;
    }
}
