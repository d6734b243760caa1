/*
 * Shows cooperative statistics for one product as two pie charts, one by registered-capital
 * bracket and one by province, with two spinner filters, a related-links section and an empty view
 * with a report button. createPresenter builds the presenter once, and initViews binds it and
 * prepares the charts, colours, watermark and capital spinner. onLazyLoad then copies productId
 * and tcmId into the presenter, starts the first load and sets dataReady. The show methods of
 * PayDataSchzsView render the results, and changing either spinner pushes a filter into the
 * presenter and reloads. Tapping a slice opens PayDataSCHZSListActivity with the active filters,
 * and dismissDialog reloads only when pendingLoad was set after the first load.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import app.net.BasePresenter;
import com.renygit.nicespinner.NiceSpinner;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.ralvavo.tdw.R;

import highlight.Highlight;

import datasets.IPieDataSet;

import listener.ChartValueListener;

import com.watermark.androidwm_light.bean.WatermarkImage;

import databinding.PayDataSchzsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import presenter.ChatNavigator;
import presenter.PayDataSCHZSPresenter;

import model.PayDataSchzsModel;

import adapter.ProductAuthAdapter;
import adapter.RelatedTcmAdapter;

import view.PayDataSchzsView;

import util.BitmapUtil;
import util.Easing;
import util.ListUtils;
import util.ResourceUtils;
import util.SearchNavigator;
import util.ToastUtil;

import app.chart.PieValueFormatter;

import reny.core.MyBaseFragment;
import reny.entity.response.CooperativeAreaList;
import reny.entity.response.CooperativeImg;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.PayDataSCHZSListActivity;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataSCHZSFragment extends MyBaseFragment<PayDataSchzsBinding> implements PayDataSchzsView {
    /**
     * Set from outside through setPendingLoad. dismissDialog clears it on every call that gets
     * past its null guard, even when no reload follows.
     */
    private boolean pendingLoad = false;
    /**
     * Becomes true only after onLazyLoad has issued the first load. A pendingLoad seen before then
     * is cleared without reloading.
     */
    private boolean dataReady = false;
    private int productId;
    /**
     * May be null. It is passed unchanged to the presenter and into the intent extras.
     */
    private Integer tcmId;
    private PayDataSCHZSPresenter presenter;
    /**
     * Filled in initViews. showCooperativeCharts reads this and chartAnimTime, so it must not run
     * before initViews.
     */
    private int[] chartColors;
    private int chartAnimTime;
    /**
     * Index 0 is the "注册资本" header, and indexes 1 to 3 carry the same labels that
     * showCooperativeCharts gives capital types 1 to 3.
     */
    private List<String> items;
    /**
     * Pixel paddings read from dimension resources and applied to both spinners.
     */
    private int padX, padY;

    /**
     * Returns this so calls can be chained. It must be called before onLazyLoad, because that is
     * when the value is copied into the presenter.
     */
    public PayDataSCHZSFragment setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public PayDataSCHZSFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_schzs;
    }

    // 有待加载标记时回到顶部并重新加载数据
    public void dismissDialog() {
        // The presenter or its model may not exist yet. In that case pendingLoad is left untouched
        // so a later call can still act on it.
        if (presenter == null || presenter.getModel() == null) {
            return;
        }
        if (pendingLoad) {
            pendingLoad = false;
            if (dataReady) {
                // Before reloading, resets the model's load state to 0 and marks it as a first
                // load again, then scrolls the page to the top. A failure while scrolling is only
                // logged, so the reload still happens.
                presenter.getModel().loadState.set(0);
                presenter.getModel().isFirstLoad = true;
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sends tcmId again because setTcmId may have changed it since onLazyLoad. The
                // reload runs without the loading indicator.
                presenter.setTcmId(tcmId);
                presenter.setShowLoading(false);
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Creates the presenter once and reuses it afterwards. initViews dereferences the
        // presenter, so this method must have run first.
        if (presenter == null) {
            presenter = new PayDataSCHZSPresenter(this, new PayDataSchzsModel());
        }
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        styleChart(binding.pieChartCapital);
        styleChart(binding.pieChartArea);
        chartColors = ResourceUtils.getIntArray(R.array.chart_pie_colors);
        chartAnimTime = ResourceUtils.getInteger(R.integer.chart_anim_time);
        padX = ResourceUtils.getDimensionPixelSize(R.dimen.x20);
        padY = ResourceUtils.getDimensionPixelSize(R.dimen.y10);
        binding.llData.setOnClickListener(this::onSearchClick);
        ColorDrawable mDrawable = new ColorDrawable(Color.WHITE);
        // Paints a plain white bitmap that is as wide as the screen and 600 px tall, and uses it
        // as the base for the tiled watermark. requireNonNull throws if the fragment has no
        // activity.
        Bitmap bmpTem = Bitmap.createBitmap(BitmapUtil.getScreenWidth(Objects.requireNonNull(getActivity())), 600, Bitmap.Config.ARGB_8888);
        mDrawable.draw(new Canvas(bmpTem));
        // 生成水印图片
        Bitmap watermarkBitmap = WatermarkBuilder
                .create(getActivity(), bmpTem)
                .loadWatermarkImage(new WatermarkImage(getActivity(), R.mipmap.ic_water_mark).setRotation(-15.0))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        // Both watermark views share the same bitmap instance.
        binding.ivWatermark.setImageBitmap(watermarkBitmap);
        binding.ivWatermark2.setImageBitmap(watermarkBitmap);
        binding.emptyView.setOnEmptyBtnListener(this::submitReport);
        // The spinner position maps to these labels by index.
        items = new LinkedList<>(Arrays.asList("注册资本", "0-500万", "501-1000万", "1000万以上"));
        binding.spinnerCapital.setPadding(padX, padY, padX, padY);
        binding.spinnerCapital.attachDataSource(items);
        binding.spinnerCapital.setOnSpinnerItemSelectedListener(this::onCapitalTypeSelected);
    }

    private void onSearchClick(View v) {
        // The keyword stays empty unless the host activity is SearchPayDataActivity.
        String keyWord = "";
        if (getActivity() instanceof SearchPayDataActivity) {
            keyWord = ((SearchPayDataActivity) getActivity()).getKeyword();
        }
        SearchNavigator.open(getActivity(), productId, tcmId, keyWord);
    }

    /**
     * Reporting works only inside SearchPayDataActivity; any other host gets the "无法上报，请重试" toast.
     * The product name is looked up by mapping productId to a position in the activity's titles. A
     * missing mapping or a bad index is logged and leaves the name empty, so the report is still
     * sent.
     */
    private void submitReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = "";
            try {
                List<String> names = ((SearchPayDataActivity) getActivity()).getTitles();
                name = names.get(SearchPayDataActivity.productPositions.get(productId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatNavigator.report(presenter, productId, tcmId, name, ((SearchPayDataActivity) getActivity()).getKeyword());
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    /**
     * Passes the raw spinner position, header included, to setCapitalType, marks the filter as
     * changed and does a full reload.
     */
    private void onCapitalTypeSelected(NiceSpinner parent, View view, int position, long id) {
        presenter.setCapitalType(position);
        presenter.setFilterChanged(true);
        presenter.loadData(true);
    }

    @Override
    protected void onLazyLoad(Bundle bundle) {
        // The ids must be copied into the presenter before loadData runs. dataReady is set only
        // after the load has been issued.
        super.onLazyLoad(bundle);
        presenter.setProductId(productId);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        dataReady = true;
    }

    /**
     * Styles both charts the same way. The transparent ring (43) is slightly larger than the white
     * hole (40), which leaves a thin halo. Tap highlighting is enabled so that the value-selected
     * listeners can fire.
     */
    private void styleChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().g(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.c(22f, 8f, 22f, 8f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(40f);
        chart.setTransparentCircleRadius(43f);
        chart.setDrawCenterText(false);
        chart.setEntryLabelTextSize(10f);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.getLegend().g(false);
    }

    @Override
    public void showCooperativeCharts(CooperativeImg data) {
        // Null data leaves both charts exactly as they were.
        if (data == null) {
            return;
        }
        // The capital chart is shown only when the capital list has items, and hidden otherwise.
        if (!ListUtils.isEmpty(data.getListTcmCooperativeRegister())) {
            binding.pieChartCapital.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries = new ArrayList<>(data.getListTcmCooperativeRegister().size());
            for (CooperativeImg.ListTcmCooperativeRegisterBean info : data.getListTcmCooperativeRegister()) {
                // Capital types 1, 2 and 3 become labelled slices, and any other type is dropped.
                // For example, types [1, 4] produce a single "0-500万" slice, and types [4] produce
                // a visible chart with no slices. The type itself is stored in each entry so the
                // click handler can recover it.
                switch (info.getRegisterCapitalType()) {
                    case 1:
                        entries.add(new PieEntry(info.getCooperativeCount(), "0-500万", info.getRegisterCapitalType()));
                        break;
                    case 2:
                        entries.add(new PieEntry(info.getCooperativeCount(), "501-1000万", info.getRegisterCapitalType()));
                        break;
                    case 3:
                        entries.add(new PieEntry(info.getCooperativeCount(), "1000万以上", info.getRegisterCapitalType()));
                        break;
                    default:
                        break;
                }
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.a(0f);
            dataSet.f(5f);
            dataSet.a(chartColors);
            dataSet.a(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置显示位置
            dataSet.b(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData pieData = new PieData(dataSet);
            pieData.a(new PieValueFormatter());
            pieData.b(10f);
            // Copies the same resource colours into a boxed list for the PieData.
            List<Integer> colors = new ArrayList<>(chartColors.length);
            for (int color : chartColors) {
                colors.add(color);
            }
            pieData.c(colors);
            binding.pieChartCapital.setData(pieData);
            // Runs over the data sets after setData, so it applies to what the chart now holds.
            for (IPieDataSet set : binding.pieChartCapital.getData().i()) {
                set.b(10f);
                set.b(true);
            }
            binding.pieChartCapital.a((Highlight[]) null);
            binding.pieChartCapital.b(chartAnimTime, Easing.DEFAULT);
            binding.pieChartCapital.invalidate();
            // Each call replaces the previous listener, so only the latest productId, tcmId and
            // presenter filters are used.
            binding.pieChartCapital.setOnChartValueSelectedListener(new ChartValueListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getActivity(), PayDataSCHZSListActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("tcmId", tcmId);
                    // An active capital filter in the presenter overrides the tapped slice.
                    // Without a filter, the extra is taken from the tapped entry; for example,
                    // tapping "501-1000万" sends 2.
                    if (presenter.getRegisterCapitalType() != null) {
                        intent.putExtra("registerCapitalType", presenter.getRegisterCapitalType());
                    } else {
                        intent.putExtra("registerCapitalType", (int) e.k());
                    }
                    if (presenter.getProvinceId() != null) {
                        intent.putExtra("provinceId", presenter.getProvinceId());
                    }
                    if (presenter.getYears() != null) {
                        // Years is sent as its string form and only when it is set. The province
                        // extra is likewise omitted when it is null.
                        intent.putExtra("years", presenter.getYears().toString());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_anim, 0);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        } else {
            binding.pieChartCapital.setVisibility(View.GONE);
        }
        // Each province becomes one slice labelled with its name, with provinceId stored in the
        // entry for the click handler.
        if (!ListUtils.isEmpty(data.getListTcmCooperativeArea())) {
            binding.pieChartArea.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries = new ArrayList<>(data.getListTcmCooperativeArea().size());
            for (CooperativeImg.ListTcmCooperativeAreaBean info : data.getListTcmCooperativeArea()) {
                entries.add(new PieEntry(info.getCooperativeCount(), info.getProvince(), info.getProvinceId()));
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.a(0f);
            dataSet.f(5f);
            dataSet.a(chartColors);
            dataSet.a(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置显示位置
            dataSet.b(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData pieData = new PieData(dataSet);
            pieData.a(new PieValueFormatter());
            pieData.b(10f);
            List<Integer> colors = new ArrayList<>(chartColors.length);
            for (int color : chartColors) {
                colors.add(color);
            }
            pieData.c(colors);
            binding.pieChartArea.setData(pieData);
            for (IPieDataSet set : binding.pieChartArea.getData().i()) {
                set.b(10f);
                set.b(true);
            }
            binding.pieChartArea.a((Highlight[]) null);
            binding.pieChartArea.b(chartAnimTime, Easing.DEFAULT);
            binding.pieChartArea.invalidate();
            binding.pieChartArea.setOnChartValueSelectedListener(new ChartValueListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getActivity(), PayDataSCHZSListActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("tcmId", tcmId);
                    // Unlike the capital chart, the capital filter is sent here as it stands, with
                    // no fallback to the tapped entry.
                    intent.putExtra("registerCapitalType", presenter.getRegisterCapitalType());
                    if (presenter.getProvinceId() != null) {
                        intent.putExtra("provinceId", presenter.getProvinceId());
                    } else {
                        // With no province filter, the tapped entry's value is used, but only when
                        // it is not null.
                        if (e.k() != null) {
                            intent.putExtra("provinceId", (int) e.k());
                        }
                    }
                    if (presenter.getYears() != null) {
                        intent.putExtra("years", presenter.getYears().toString());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_anim, 0);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        } else {
            binding.pieChartArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAreaList(CooperativeAreaList data) {
        // With no areas, the spinner is hidden and the current province filter is left as it is.
        if (data == null || ListUtils.isEmpty(data.getListData())) {
            binding.spinnerArea.setVisibility(View.GONE);
            return;
        }
        binding.spinnerArea.setVisibility(View.VISIBLE);
        // A freshly attached area list always starts with no province filter, matching the "综合区域"
        // header at position 0.
        presenter.setProvinceId(null);
        List<String> dataSet = new ArrayList<>(data.getListData().size());
        dataSet.add("综合区域");
        for (CooperativeAreaList.ListDataBean bean : data.getListData()) {
            dataSet.add(bean.getProvince());
        }
        binding.spinnerArea.setPadding(padX, padY, padX, padY);
        binding.spinnerArea.attachDataSource(dataSet);
        // The listener captures this particular list, so positions are resolved against it until
        // the next showAreaList call.
        binding.spinnerArea.setOnSpinnerItemSelectedListener((parent, view, position, id) -> onAreaSelected(data, parent, view, position, id));
    }

    private void onAreaSelected(CooperativeAreaList data, NiceSpinner parent, View view, int position, long id) {
        Integer provinceId = null;
        // Position 0 means no province filter. Other positions are shifted by one for the header,
        // so position 3 selects the province at index 2.
        if (position != 0) {
            provinceId = data.getListData().get(position - 1).getProvinceId();
        }
        presenter.setProvinceId(provinceId);
        presenter.setFilterChanged(true);
        // An area change reloads only the chart data, not the whole page.
        presenter.loadChartData();
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        binding.llRelated.setVisibility(View.VISIBLE);
        // The current item's name fills the description text and the product-auth title.
        String tcm = data.getCurrentTcm().getName();
        binding.tvDesc.setText(String.format("%s合作社数据：本数据是该品种在主要区域的合作社数量（数据来自于互联网）；点击饼图可查看对应区域合作社详情！", tcm));
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvProductAuthTitle.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuthTitle.setText(String.format("%s相关数据", tcm));
            // Product-auth links are laid out in a two-column grid.
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter adapter = new ProductAuthAdapter(binding.rvProductAuth, tcm);
            adapter.c(data.getListProductAuth());
            binding.rvProductAuth.setAdapter(adapter);
        } else {
            binding.tvProductAuthTitle.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // Same-item links flow as chips. The gravity resolver centres every position
            // regardless of its index.
            ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> gravityOf(position))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(manager);
            RelatedTcmAdapter adapter = new RelatedTcmAdapter(binding.rvSameTcm, productId);
            adapter.c(data.getListSameTcm());
            binding.rvSameTcm.setAdapter(adapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        // true shows the data layout and hides the empty view; false does the reverse.
        binding.emptyView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.llData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores position and always returns CENTER.
     */
    private static int gravityOf(int position) {
        return Gravity.CENTER;
    }
}
