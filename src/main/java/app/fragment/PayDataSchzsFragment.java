/*
 * Shows paid statistics on cooperatives for one product as two pie charts, one split by
 * registered-capital band and one by province, under a watermark, with filters and related links.
 * onCreated passes productId and tcmId to the presenter and starts loading. Results arrive through
 * the overridden callbacks showCooperativeAreas, showCooperativeImage, showRelatedLinks and
 * setLoading. The two spinners write the chosen capital band or province into the presenter before
 * reloading. Tapping a slice opens a detail list whose extras combine those presenter filters with
 * the tapped slice.
 */
package app.fragment;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.ralvavo.tdw.R;

import app.view.CooperativeAreaView;

import app.util2.ToastUtils;
import app.util2.ActivityNavigator;
import app.util2.ResourceUtils;
import app.util2.DisplayUtils;
import app.util2.CommonUtils;
import app.util2.AnimConfig;

import app.chart.PieValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.base.BasePresenter;

import reny.entity.response.CooperativeAreaList;
import reny.entity.response.CooperativeImg;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.PayDataSCHZSListActivity;
import reny.ui.activity.SearchPayDataActivity;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import app.presenter.ProductActions;
import app.presenter.CooperativeImgPresenter;

import app.state.CooperativeImgModel;

import com.watermark.androidwm_light.bean.WatermarkImage;

import app.databinding.FragmentPayDataSchzsBinding;
import app.net.BaseFragment;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.watermark.androidwm_light.WatermarkBuilder;

// 付费数据 > 合作社数据
public class PayDataSchzsFragment extends BaseFragment<FragmentPayDataSchzsBinding> implements CooperativeAreaView {
    /**
     * Sent to the presenter in onCreated and again in reloadIfPending, and added to the purchase
     * and detail navigations; may be null.
     */
    public Integer tcmId;
    public CooperativeImgPresenter presenter;
    /**
     * Palette used both for slice colors and, in the same order, for the value text colors.
     */
    public int[] chartColors;
    /**
     * Duration passed to animateY each time a chart receives data.
     */
    public int animTime;
    // spinner text padding
    public int spinnerPaddingH;
    public int spinnerPaddingV;
    /**
     * Spinner labels: a general label at position 0 followed by three capital bands.
     */
    public List<String> capitalOptions;
    /**
     * Stored by setProductId and passed to the presenter only in onCreated; reloadIfPending does
     * not send it again. It is also used for purchase navigation, feedback and detail navigation.
     */
    public int productId;

    /**
     * pendingRefresh is raised by callers and consumed by reloadIfPending; started is set at the
     * end of onCreated, so a reload is only attempted after the first load was requested.
     */
    public boolean pendingRefresh = false;
    public boolean started = false;

    public PayDataSchzsFragment setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Updates only the field; the new value reaches the presenter in onCreated or on a pending
     * reload.
     */
    public PayDataSchzsFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // Created lazily and kept, so the binding and onCreated use the same presenter.
        if (presenter == null) {
            presenter = new CooperativeImgPresenter(this, new CooperativeImgModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_schzs;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setPayData(presenter);
        binding.setPayStats(presenter.getViewModel());
        // style pie chart
        styleChart(binding.pieChartTwo);
        styleChart(binding.pieChartOne);
        // Palette, animation time and spinner padding are read here because the data callbacks and
        // spinner setup use them.
        chartColors = ResourceUtils.getIntArray3(R.array.chart_pie_colors);
        animTime = ResourceUtils.getInteger3(R.integer.chart_anim_time);
        spinnerPaddingH = ResourceUtils.getDimensionPixelSize2(R.dimen.x20);
        spinnerPaddingV = ResourceUtils.getDimensionPixelSize2(R.dimen.y10);
        // set onclick listener
        binding.frameLayout.setOnClickListener(v -> {
            // The search keyword is forwarded only when the host is the search screen; any other
            // host sends an empty string.
            String keyword = "";
            if (getHostActivity() instanceof SearchPayDataActivity) {
                keyword = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            }
            ActivityNavigator.startBuyPay(getHostActivity(), productId, tcmId, keyword);
        });
        // generate watermark
        ColorDrawable drawable = new ColorDrawable(android.graphics.Color.WHITE);
        // The overlay is a white bitmap as wide as the screen and 600 px tall, with the watermark
        // image tiled across it at -15 degrees. One bitmap is shared by both images.
        // requireNonNull throws if the fragment has no host activity at this point.
        int width = DisplayUtils.getScreenWidth(Objects.requireNonNull(getHostActivity()));
        int height = 600;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        Bitmap wmBitmap = WatermarkBuilder.create(getHostActivity(), bitmap)
                .loadWatermarkImage(new WatermarkImage(getHostActivity(), R.mipmap.ic_water_mark).setRotation(-15d))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        // set image resource
        binding.imageOne.setImageBitmap(wmBitmap);
        binding.imageTwo.setImageBitmap(wmBitmap);
        // set no data feedback listener
        binding.multiStateView.setOnEmptyBtnListener(() -> {
            // Feedback is sent only from the search screen; any other host gets an error toast.
            // The tab name is looked up from the product type, and any exception in that lookup
            // leaves it empty, so feedback is still sent.
            if (getHostActivity() instanceof SearchPayDataActivity) {
                SearchPayDataActivity activity = (SearchPayDataActivity) getHostActivity();
                String tabName = "";
                try {
                    tabName = activity.getTabTitles().get(SearchPayDataActivity.productTypeToTab.get(productId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProductActions.sendFeedback(presenter, productId, tcmId, tabName, activity.getKeyword());
                return;
            }
            ToastUtils.showLong("无法上报，请重试");
        });
        // capital type spinner
        capitalOptions = new LinkedList<>(Arrays.asList("注册资本", "0-500万", "501-1000万", "1000万以上"));
        binding.spinnerTwo.setPadding(spinnerPaddingH, spinnerPaddingV, spinnerPaddingH, spinnerPaddingV);
        binding.spinnerTwo.attachDataSource(capitalOptions);
        // The position goes to the presenter unchanged: 0 for the general label, 1 to 3 for the
        // bands. A full reload with loading shown follows.
        binding.spinnerTwo.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            presenter.setRegisterCapitalTypeIndex(position);
            presenter.setShowLoading(true);
            presenter.loadData(true);
        });
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Both ids must be in the presenter before the first load; started is set only after that
        // load is requested.
        presenter.setProductId(productId);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        started = true;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void reloadIfPending() {
        // ensure presenter not null
        if (presenter == null) return;
        // ensure view model not null
        if (presenter.getViewModel() == null) return;
        // The flag is cleared even before onCreated has run, because that first load happens
        // anyway. Once started, paging is reset, the view returns to the top, tcmId is re-sent and
        // related links are marked as not loaded before the full reload.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (started) {
                presenter.getViewModel().page.set(0);
                presenter.getViewModel().refresh = true;
                try {
                    // A scroll failure is printed and ignored so the reload still goes ahead.
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setTcmId(tcmId);
                presenter.setRelatedLinkLoaded(false);
                presenter.loadData(true);
            }
        }
    }

    /**
     * Shared styling for both charts: raw values rather than percentages, a white hole of radius
     * 40 inside a translucent ring of 43, rotation and tap highlighting on, no description or
     * legend.
     */
    private void styleChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setExtraOffsets(22f, 8f, 22f, 8f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(40f);
        chart.setTransparentCircleRadius(43f);
        chart.setDrawCenterText(false);
        chart.setEntryLabelTextSize(10f);
        chart.setRotationAngle(0f);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.getLegend().setEnabled(false);
    }

    @Override
    public void showCooperativeAreas(CooperativeAreaList cooperativeAreaList) {
        // With no areas the province spinner is hidden, and the presenter's province filter is
        // left as it was.
        if (cooperativeAreaList == null || CommonUtils.isEmpty(cooperativeAreaList.getListData())) {
            binding.spinnerOne.setVisibility(View.GONE);
            return;
        }
        binding.spinnerOne.setVisibility(View.VISIBLE);
        // Each non-empty list clears the province filter before the options are rebuilt.
        presenter.setProvinceId(null);
        List<String> options = new ArrayList<>(cooperativeAreaList.getListData().size());
        // Position 0 holds the general region label, so list item i sits at spinner position i +
        // 1.
        options.add("综合区域");
        for (CooperativeAreaList.ListDataBean dataBean : cooperativeAreaList.getListData()) {
            options.add(dataBean.getProvince());
        }
        binding.spinnerOne.setPadding(spinnerPaddingH, spinnerPaddingV, spinnerPaddingH, spinnerPaddingV);
        binding.spinnerOne.attachDataSource(options);
        binding.spinnerOne.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            Integer provinceId = null;
            // Example: position 3 reads the province id of list item 2, while position 0 sends
            // null. Only the cooperative image is reloaded, not the whole page.
            if (position != 0) {
                provinceId = cooperativeAreaList.getListData().get(position - 1).getProvinceId();
            }
            presenter.setProvinceId(provinceId);
            presenter.setShowLoading(true);
            presenter.loadCooperativeImg();
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The two views swap: when loading is true, the frame layout (which opens the purchase
        // screen when tapped) is shown and the state view hidden, and the reverse when it is
        // false.
        binding.multiStateView.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.frameLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCooperativeImage(CooperativeImg cooperativeImg) {
        // A null result leaves both charts unchanged.
        if (cooperativeImg == null) return;
        // An empty capital list hides this chart only; the area chart below is handled on its own.
        if (CommonUtils.isEmpty(cooperativeImg.getListTcmCooperativeRegister())) {
            binding.pieChartTwo.setVisibility(View.GONE);
        } else {
            binding.pieChartTwo.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries1 = new ArrayList<>(cooperativeImg.getListTcmCooperativeRegister().size());
            for (CooperativeImg.ListTcmCooperativeRegisterBean dataBean : cooperativeImg.getListTcmCooperativeRegister()) {
                // Only types 1, 2 and 3 become slices, and any other type is skipped. The type is
                // stored as the entry's data so a tap can recover it.
                switch (dataBean.getRegisterCapitalType()) {
                    case 1:
                        entries1.add(new PieEntry((float) dataBean.getCooperativeCount(), "0-500万", dataBean.getRegisterCapitalType()));
                        break;
                    case 2:
                        entries1.add(new PieEntry((float) dataBean.getCooperativeCount(), "501-1000万", dataBean.getRegisterCapitalType()));
                        break;
                    case 3:
                        entries1.add(new PieEntry((float) dataBean.getCooperativeCount(), "1000万以上", dataBean.getRegisterCapitalType()));
                        break;
                }
            }
            PieDataSet dataSet1 = new PieDataSet(entries1, "");
            dataSet1.setSliceSpace(0f);
            dataSet1.setSelectionShift(5f);
            dataSet1.setColors(chartColors);
            dataSet1.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet1.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            PieData pieData = new PieData(dataSet1);
            pieData.setValueFormatter(new PieValueFormatter());
            pieData.setValueTextSize(10f);
            // The text colors must be a List<Integer>, so the palette is copied over in order and
            // slice i's value gets the same color as slice i.
            List<Integer> colors = new ArrayList<>(chartColors.length);
            for (int color : chartColors) {
                colors.add(color);
            }
            pieData.setValueTextColors(colors);
            binding.pieChartTwo.setData(pieData);
            for (IPieDataSet entity : binding.pieChartTwo.getData().getDataSets()) {
                entity.setValueTextSize(10f);
                entity.setDrawValues(true);
            }
            // Clears any highlight left from the previous data before the new slices animate in.
            binding.pieChartTwo.highlightValues(null);
            binding.pieChartTwo.animateY(animTime, AnimConfig.easeInOutQuad);
            binding.pieChartTwo.invalidate();
            // A new listener replaces the old one on every result; the filters are read from the
            // presenter at tap time.
            binding.pieChartTwo.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getHostActivity(), PayDataSCHZSListActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("tcmId", tcmId);
                    // A capital filter chosen in the spinner takes priority over the tapped slice;
                    // without one, the slice's own type is sent. Example: with no filter, a tap on
                    // the 501-1000万 slice sends 2.
                    if (presenter.getRegisterCapitalType() != null) {
                        intent.putExtra("registerCapitalType", presenter.getRegisterCapitalType());
                    } else {
                        intent.putExtra("registerCapitalType", ((int) e.getData()));
                    }
                    // Province and years are added only when the presenter holds them.
                    if (presenter.getProvinceId() != null)
                        intent.putExtra("provinceId", presenter.getProvinceId());
                    if (presenter.getYearsBuilder() != null)
                        intent.putExtra("years", presenter.getYearsBuilder().toString());
                    startActivity(intent);
                    // requireNonNull throws if the fragment has been detached by the time of the
                    // tap.
                    Objects.requireNonNull(getHostActivity()).overridePendingTransition(R.anim.enter_anim, 0);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
        if (CommonUtils.isEmpty(cooperativeImg.getListTcmCooperativeArea())) {
            binding.pieChartOne.setVisibility(View.GONE);
        } else {
            binding.pieChartOne.setVisibility(View.VISIBLE);
            ArrayList<PieEntry> entries2 = new ArrayList<>(cooperativeImg.getListTcmCooperativeArea().size());
            for (CooperativeImg.ListTcmCooperativeAreaBean dataBean : cooperativeImg.getListTcmCooperativeArea()) {
                // Each province slice carries its province id as data for the tap handler.
                entries2.add(new PieEntry(dataBean.getCooperativeCount(), dataBean.getProvince(), dataBean.getProvinceId()));
            }
            PieDataSet dataSet2 = new PieDataSet(entries2, "");
            dataSet2.setSliceSpace(0f);
            dataSet2.setSelectionShift(5f);
            dataSet2.setColors(chartColors);
            dataSet2.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet2.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            PieData pieData = new PieData(dataSet2);
            pieData.setValueFormatter(new PieValueFormatter());
            pieData.setValueTextSize(10f);
            List<Integer> colors = new ArrayList<>(chartColors.length);
            for (int color : chartColors) {
                colors.add(color);
            }
            pieData.setValueTextColors(colors);
            binding.pieChartOne.setData(pieData);
            for (IPieDataSet entity : binding.pieChartOne.getData().getDataSets()) {
                entity.setValueTextSize(10f);
                entity.setDrawValues(true);
            }
            binding.pieChartOne.highlightValues(null);
            binding.pieChartOne.animateY(animTime, AnimConfig.easeInOutQuad);
            binding.pieChartOne.invalidate();
            binding.pieChartOne.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getHostActivity(), PayDataSCHZSListActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("tcmId", tcmId);
                    // Here the capital type always comes from the presenter, and may be null. The
                    // province comes from the presenter filter first and from the tapped slice
                    // second, and is omitted when neither is set.
                    intent.putExtra("registerCapitalType", presenter.getRegisterCapitalType());
                    if (presenter.getProvinceId() != null) {
                        intent.putExtra("provinceId", presenter.getProvinceId());
                    } else if (e.getData() != null) {
                        intent.putExtra("provinceId", (int) e.getData());
                    }
                    if (presenter.getYearsBuilder() != null)
                        intent.putExtra("years", presenter.getYearsBuilder().toString());
                    startActivity(intent);
                    Objects.requireNonNull(getHostActivity()).overridePendingTransition(R.anim.enter_anim, 0);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
    }

    @Override
    public void showRelatedLinks(RelatedLinkData relatedLinkData) {
        // A null result returns without touching the card. Otherwise getCurrentTcm must be
        // non-null, since its name fills the description and the section title.
        if (relatedLinkData == null) return;
        binding.cardView.setVisibility(View.VISIBLE);
        String tcmName = relatedLinkData.getCurrentTcm().getName();
        binding.textOne.setText(String.format("%s合作社数据：本数据是该品种在主要区域的合作社数量（数据来自于互联网）；点击饼图可查看对应区域合作社详情！", tcmName));
        // Each section is hidden when its list is empty; otherwise a new adapter is created with
        // the data on every call.
        if (CommonUtils.isEmpty(relatedLinkData.getListProductAuth())) {
            binding.textTwo.setVisibility(View.GONE);
            binding.recyclerOne.setVisibility(View.GONE);
        } else {
            binding.textTwo.setVisibility(View.VISIBLE);
            binding.recyclerOne.setVisibility(View.VISIBLE);
            binding.textTwo.setText(String.format("%s相关数据", tcmName));
            final RecyclerView recyclerView = binding.recyclerOne;
            // Related data links are shown in a two-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BGARecyclerViewAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(recyclerView, tcmName);
            adapter.setData(relatedLinkData.getListProductAuth());
            recyclerView.setAdapter(adapter);
        }
        // 相关品种
        if (CommonUtils.isEmpty(relatedLinkData.getListSameTcm())) {
            binding.textThree.setVisibility(View.GONE);
            binding.recyclerTwo.setVisibility(View.GONE);
        } else {
            binding.textThree.setVisibility(View.VISIBLE);
            binding.recyclerTwo.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView = binding.recyclerTwo;
            // Related varieties are laid out as horizontal chips that flow into rows, with
            // productId handed to their adapter.
            ChipsLayoutManager alignmentLayoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            recyclerView.setLayoutManager(alignmentLayoutManager);
            BGARecyclerViewAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(recyclerView, productId);
            adapter.setData(relatedLinkData.getListSameTcm());
            recyclerView.setAdapter(adapter);
        }
    }
}
