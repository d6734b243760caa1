/*
 * Shows the price screen for one material passed in through the launching intent, and acts as the
 * PriceDetailView that PriceDetailPresenter calls back. initData reads the passed bean, seeds the
 * presenter's query params, wires the click, radio and pager listeners, sets up the chart and a
 * three-page pager, then calls presenter.loadData(true). The presenter answers through
 * showCombinePriceDetail, which rebuilds the market/origin tabs and tag rows and then hands off to
 * showSpecByArea and showPriceChart. Taps on tabs, tags and the day/month radio group write into
 * presenter.getQueryParams() and ask the presenter to load again. The share button reads the
 * selectedSpec, selectedMarket and todayPrice fields that those render methods fill in.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.AreaPriceHolder;
import app.adapter.PriceHistoryHolder;
import app.adapter.TabPagerAdapter;

import app.base.BasePresenter;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import app.fragment.PriceDetailBuyFragment;
import app.fragment.PriceInfoFragment;
import app.fragment.PriceSellFragment;

import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.media.BaseMediaObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;

import app.view.PriceDetailView;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.CommonUtils;
import app.util2.AnimConfig;

import app.state.PriceDetailModel;

import common.JsonHelper;
import app.util3.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.widget.ChartMarkerView;

import com.zhy.view.flowlayout.TagAdapter;

import reny.core.MyBaseActivity;
import reny.entity.other.AreaType;
import reny.entity.response.CombinePriceDetailData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.PriceChartData;
import reny.entity.response.PriceDetailData;
import reny.entity.response.SpecByAreaIdData;
import reny.entity.response.YouXuanPrice;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.databinding.PriceDetailBinding;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.presenter.PriceDetailPresenter;

public class PriceDetailActivity extends MyBaseActivity<PriceDetailBinding> implements PriceDetailView {

    /**
     * Created once by createPresenter; its query params object is the shared state read and
     * written by every listener in this activity.
     */
    public PriceDetailPresenter presenter;
    /**
     * Material passed in by the caller; initData finishes the activity if it is absent, so later
     * code may assume it is non-null.
     */
    public YouXuanPrice.ListYouXuanBean selectedBean;
    /**
     * Holds the info, sell and buy fragments in that order; the casts in onPageSelected,
     * setRefreshing and showRecommend depend on it.
     */
    public TabPagerAdapter pagerAdapter;
    public TagAdapter<PriceDetailData.MarketListBean> marketAdapter;
    public TagAdapter<SpecByAreaIdData.SpecListBean> specAdapter;
    /**
     * Filled by showSpecByArea and tag taps, and read only by the share texts; until a spec list
     * arrives, %s formats it as "null".
     */
    public String selectedSpec;
    public String selectedMarket;
    /**
     * Set from each chart response; the share text formats it with %.2f, so 12.5 appears as
     * "12.50" while textView9 shows "12.5".
     */
    public double todayPrice;
    /**
     * Built lazily on the first share tap and reused after that.
     */
    public ShareHelper shareHelper;

    // 存放tab名字
    public String[] allTabNames = {"市场", "产地"};
    /**
     * Single-tab sets used by showCombinePriceDetail when only the market list or only the origin
     * list is empty; allTabNames keeps market first so that tab index equals area type value minus
     * one.
     */
    public String[] marketTabNames = {"市场"};
    public String[] areaTabNames = {"产地"};
    public String[] timeTabNames = {"日", "月"};

    /**
     * Request code for the search screen; onActivityResult acts only on this code together with
     * result code 200.
     */
    public static int REQUEST_SEARCH = 3000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_detail;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // Creates the presenter only once, so a repeated call returns the same instance and keeps
        // its query params.
        if (presenter == null) presenter = new PriceDetailPresenter(this, new PriceDetailModel());
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The binding gets the presenter and its view model before the intent checks, so the
        // layout has its variables even when the activity then finishes.
        binding.setProduct(presenter);
        binding.setSeller(presenter.getViewModel());
        if (getIntent() == null) {
            ToastUtils.showLong("跳转失败，请重试");
            finish();
            return;
        }
        // The extra key is the bean class's simple name, so callers must put the parcelable under
        // that same key.
        selectedBean = (YouXuanPrice.ListYouXuanBean) getIntent().getParcelableExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName());
        if (selectedBean == null) {
            ToastUtils.showLong("未获取到相关参数，请重试");
            finish();
            return;
        }
        binding.setTitle(String.format("%s价格", selectedBean.getMName()));

        // Name and id are seeded before updateHistoryTitle and before the fragments are built,
        // because both read them from the query params.
        presenter.getQueryParams().materialName = selectedBean.getMName();
        presenter.applyMaterialId(selectedBean.getMID());
        updateHistoryTitle();
        // Opens the paid-data search for the current name; the index passed is 6 for the market
        // area type and 1 for any other type.
        binding.roundTextView3.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), SearchPayDataActivity.class);
            it.putExtra("KEY_WORD", presenter.getQueryParams().materialName);
            it.putExtra("KEY_INDEX", presenter.getAreaType() == AreaType.ShiChang ? 6 : 1);
            startActivity(it);
        });

        // Share text is built at tap time, so it reflects whichever market, spec and price were
        // last rendered.
        binding.imageView2.setOnClickListener(view -> {
            if (shareHelper == null) shareHelper = new ShareHelper(getContext());
            // The share link is built from the material id held in the query params.
            String url = "http://m.herbprice.example/jiage/xq" + presenter.getQueryParams().materialId + ".html";
            BaseMediaObject media = ShareHelper.buildWeb(url);
            media.setTitle(String.format("【价格详情】 品种:%s  规格:%s  今日价格:%.2f", presenter.getQueryParams().materialName, selectedSpec, todayPrice));
            media.setDescription(String.format("%s   %s   %s   %.2f", presenter.getQueryParams().materialName, selectedSpec, selectedMarket, todayPrice));
            shareHelper.share(media);
        });

        // The picked name comes back through onActivityResult under REQUEST_SEARCH.
        binding.imageView1.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), SearchPriceActivity.class), REQUEST_SEARCH));

        // The radio state is synced from presenter.periodIndex before the group listener is
        // attached, so this initial check fires no listener.
        updateRadioButtons(presenter.periodIndex);
        // 按日/月切换
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // rb_day maps to 0; any other checked id is treated as 1.
            int typeId = checkedId == R.id.rb_day ? 0 : 1;
            presenter.setPeriodType(typeId);
            presenter.loadPriceChart();
        });

        setupChart();
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Titles come from a string array resource, and their order must match the three fragments
        // added below.
        final String[] titles = ResourceUtils.getStringArray(R.array.tabNamesQueryPriceDetailMore);
        List fragments = new ArrayList<>();
        // The long material id is turned into an int through its decimal string; Integer.parseInt
        // throws NumberFormatException if the id lies outside int range.
        fragments.add(new PriceInfoFragment()
                .setSearchKey(selectedBean.getMName())
                .setTabIndex(Integer.parseInt(Long.toString(presenter.getQueryParams().materialId)))
        );
        fragments.add(new PriceSellFragment()
                .setSearchKey(selectedBean.getMName())
                .setTabIndex(Integer.parseInt(Long.toString(presenter.getQueryParams().materialId)))
        );
        fragments.add(new PriceDetailBuyFragment()
                .setKeyword(selectedBean.getMName())
                .setCategoryId(Integer.parseInt(Long.toString(presenter.getQueryParams().materialId)))
        );
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.sameHeightViewPager.setAdapter(pagerAdapter);
        binding.sameHeightViewPager.setCurrentItem(0);
        // With the limit equal to the page count (3), the ViewPager keeps every page created
        // instead of destroying pages that are off screen.
        binding.sameHeightViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.sameHeightViewPager);
        binding.sameHeightViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 1 and 2 reload lazily on selection; setRefreshing sets the flags these
                // calls read, and page 0 needs no call here.
                if (position == 1) {
                    ((PriceSellFragment) pagerAdapter.getFragment(position)).refreshIfReady();
                } else if (position == 2) {
                    ((PriceDetailBuyFragment) pagerAdapter.getFragment(position)).refreshIfNeeded();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the first load; its result comes back through showCombinePriceDetail.
        presenter.loadData(true);
    }

    /**
     * Checks exactly one of the two buttons: 0 checks radioButton1, and any other value checks
     * radioButton2.
     */
    private void updateRadioButtons(int typeId) {
        if (typeId == 0) {
            binding.radioButton1.setChecked(true);
            binding.radioButton2.setChecked(false);
        } else {
            binding.radioButton2.setChecked(true);
            binding.radioButton1.setChecked(false);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // roundTextView2 and roundTextView1 swap visibility, the same pair that
        // showCombinePriceDetail switches on the follow state.
        binding.roundTextView2.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.roundTextView1.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // A new material is shown: go back to the first page, hand every fragment the new name and
        // id, and flag pages 1 and 2 so that they reload when next selected.
        if (refreshing) {
            binding.sameHeightViewPager.setCurrentItem(0);
            ((PriceInfoFragment) pagerAdapter.getFragment(0))
                    .setSearchKey(presenter.getQueryParams().materialName)
                    .setTabIndex(presenter.getQueryParams().materialId)
            ;
            ((PriceSellFragment) pagerAdapter.getFragment(1))
                    .setSearchKey(presenter.getQueryParams().materialName)
                    .setTabIndex(presenter.getQueryParams().materialId)
            ;
            ((PriceSellFragment) pagerAdapter.getFragment(1)).setPendingRefresh(true);
            ((PriceDetailBuyFragment) pagerAdapter.getFragment(2))
                    .setKeyword(presenter.getQueryParams().materialName)
                    .setCategoryId(presenter.getQueryParams().materialId)
            ;
            ((PriceDetailBuyFragment) pagerAdapter.getFragment(2)).setNeedsRefresh(true);
            // Scroll back to the top so the new material's header is in view.
            binding.nestedScrollView.scrollTo(0, 0);
        } else {
            // A false value only shows a toast naming the searched material; fragments and scroll
            // position stay as they are.
            ToastUtils.showLong("搜索“" + presenter.getQueryParams().materialName + "”失败，请搜索其它品种试试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 200 for REQUEST_SEARCH is handled; other results are ignored.
        if (resultCode == 200 && requestCode == REQUEST_SEARCH) {
            String keyword = data.getStringExtra("MName");
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showLong("搜索的品种名称为空");
                return;
            }
            // The name is stored before updateHistoryTitle and searchPriceDetail because both read
            // it from the query params.
            presenter.getQueryParams().materialName = keyword;
            updateHistoryTitle();
            presenter.searchPriceDetail();
        }
    }

    /*< ############# 品规 #####################################################################################################################################>*/
    @Override
    public void showSpecByArea(SpecByAreaIdData data, boolean searchNew) {
        // Rebuilds the spec tag row; with searchNew true the first spec is preselected, otherwise
        // the spec whose mbsId matches the query params.
        final List<SpecByAreaIdData.SpecListBean> tagList = data.getSpecList();
        // An empty or null spec list returns at once, so the old tags and selectedSpec stay as
        // they were.
        if (tagList == null || tagList.isEmpty()) return;
        int selectIndex = 0;
        // If no mbsId matches, selectIndex stays 0; this path does not write specId or mbsId back
        // into the query params.
        if (!searchNew) {
            // 选择之前选中的标签
            int size = tagList.size();
            for (int i = 0; i < size; i++) {
                if (tagList.get(i).getMbsId() == presenter.getQueryParams().mbsId) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // A new adapter is built on each call, so tag views always reflect the latest list.
        specAdapter = new TagAdapter<SpecByAreaIdData.SpecListBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, SpecByAreaIdData.SpecListBean data) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_check, binding.tagFlowLayout2, false);
                CheckBox cb = view.findViewById(R.id.cb_tag);
                cb.setText(data.getMSpec());
                return view;
            }
        };
        // Example: tags [A, B, C] with a stored mbsId that matches B give selectIndex 1, so B is
        // checked and selectedSpec becomes B's spec text.
        selectedSpec = tagList.get(selectIndex).getMSpec();
        specAdapter.setSelectedList(selectIndex);
        binding.tagFlowLayout2.setAdapter(specAdapter);
        // Listener callbacks read the tagList of this call, so a tap always maps its position onto
        // the list the row was built from.
        binding.tagFlowLayout2.setOnTagClickListener((view, position, parent) -> {
            selectedSpec = tagList.get(position).getMSpec();
            specAdapter.setSelectedList(position);
            // Spec id and mbsId are both written before the reload, because the chart request
            // reads them from the query params.
            presenter.getQueryParams().specId = tagList.get(position).getMId();
            presenter.getQueryParams().mbsId = tagList.get(position).getMbsId();
            // The current period is applied again and the radio buttons are synced before the
            // chart is reloaded.
            presenter.setPeriodType(presenter.periodIndex);
            updateRadioButtons(presenter.periodIndex);
            presenter.loadPriceChart();
            return true;
        });
    }

    /*<############# 走势图 ################################################################################################################>*/
    private void setupChart() {
        // One-time chart styling, called from initData before any data arrives.
        binding.lineChart.setNoDataText("暂无价格走势图数据");
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        // Only horizontal pinch zoom is allowed, so the Y range stays fitted to the data.
        binding.lineChart.setScaleYEnabled(false);
        // Scale factors of 1 leave the zoom level unchanged.
        binding.lineChart.zoom(1f, 1f, 0, 0, YAxis.AxisDependency.LEFT);
        final int axisColor = Color.parseColor("#666666");
        final XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setTextSize(9);
        xAxis.setTextColor(axisColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The minimum of -0.2 together with the maximum that showPriceChart sets leaves a small
        // margin before the first point and after the last.
        xAxis.setSpaceMin(1f);
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setLabelCount(4);
        // Granularity 1 keeps axis labels on whole indexes, which are the only values the
        // formatter in showPriceChart maps to dates.
        xAxis.setGranularity(1f);
        final YAxis axisLeft = binding.lineChart.getAxisLeft();
        axisLeft.setTextColor(axisColor);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGranularityEnabled(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setLabelCount(5);
        binding.lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Text depends on the material name and the area type, so it is refreshed wherever either of
     * them changes.
     */
    private void updateHistoryTitle() {
        binding.roundTextView3.setText(String.format("点击查看更早的%s%s历史价格", presenter.getQueryParams().materialName, presenter.getAreaType() == AreaType.ShiChang ? "市场" : "产地"));
    }

    @Override
    public void showPriceChart(PriceChartData data) {
        // Renders the header figures, the trend chart and the list under it from one chart
        // response.
        todayPrice = data.getTodayPrice();
        // %s on the double prints its default form, for example 12.0, unlike the two-decimal share
        // text.
        binding.textView9.setText(String.format("%s", todayPrice));
        // Without today's info the date and the week, month and year diff views keep their
        // previous text and colors.
        if (data.getTodayPriceInfo() != null) {
            binding.textView1.setText(data.getTodayPriceInfo().getDate());
            // Example: a week diff of -3.5 reads "-3.5↓" in the fall color; a null diff reads "--"
            // in white with no arrow.
            binding.textView4.setText(String.format("%s%s",
                    formatValue(data.getTodayPriceInfo().getWeekDiffAmount()),
                    trendArrow(data.getTodayPriceInfo().getWeekDiffAmount())));
            binding.textView5.setText(formatValue(data.getTodayPriceInfo().getWeekDiffRate()));
            // Falling values use the fall color and rising, zero or missing values show white.
            binding.textView4.setTextColor(data.getTodayPriceInfo().getWeekDiffAmount() != null && data.getTodayPriceInfo().getWeekDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);
            binding.textView5.setTextColor(data.getTodayPriceInfo().getWeekDiffAmount() != null && data.getTodayPriceInfo().getWeekDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);

            binding.textView2.setText(String.format("%s%s",
                    formatValue(data.getTodayPriceInfo().getMonthDiffAmount()),
                    trendArrow(data.getTodayPriceInfo().getMonthDiffAmount())));
            binding.textView3.setText(formatValue(data.getTodayPriceInfo().getMonthDiffRate()));
            binding.textView2.setTextColor(data.getTodayPriceInfo().getMonthDiffAmount() != null && data.getTodayPriceInfo().getMonthDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);
            binding.textView3.setTextColor(data.getTodayPriceInfo().getMonthDiffAmount() != null && data.getTodayPriceInfo().getMonthDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);

            binding.textView6.setText(String.format("%s%s",
                    formatValue(data.getTodayPriceInfo().getYearDiffAmount()),
                    trendArrow(data.getTodayPriceInfo().getYearDiffAmount())));
            binding.textView7.setText(formatValue(data.getTodayPriceInfo().getYearDiffRate()));
            binding.textView6.setTextColor(data.getTodayPriceInfo().getYearDiffAmount() != null && data.getTodayPriceInfo().getYearDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);
            binding.textView7.setTextColor(data.getTodayPriceInfo().getYearDiffAmount() != null && data.getTodayPriceInfo().getYearDiffAmount() < 0 ? ResourceUtils.getColor(R.color.fall) : Color.WHITE);
        }
        // An empty or null list clears the chart; otherwise each point's x is its list index and
        // its y is the price.
        final List<PriceChartData.ChartPriceListBean> priceChartList = data.getChartPriceList();
        if (CommonUtils.isEmpty(priceChartList)) binding.lineChart.clear();
        else {
            final int size = priceChartList.size();
            final List<Entry> values = new ArrayList<>(size);
            final SparseArray<String> labelsArray = new SparseArray<>(size);
            for (int i = 0; i < size; i++) {
                // Every price must be non-null, since floatValue is called on it directly.
                final float price = priceChartList.get(i).getPrice().floatValue();
                final String date = priceChartList.get(i).getCreateDate();
                // The date is kept as the entry's data as well as in labelsArray, which the
                // formatter and the marker both read.
                values.add(new Entry(i, price, date));
                labelsArray.put(i, date);
            }
            // Example: 10 points span indexes 0 to 9, so the axis runs from -0.2 to 9.2, a 0.2
            // margin on each side.
            binding.lineChart.getXAxis().setAxisMaximum(values.size() - 0.8f);
            // The axis value is truncated to an int; indexes without a stored date get an empty
            // label.
            binding.lineChart.getXAxis().setValueFormatter((value, axis) -> {
                int idx = (int) value;
                if (labelsArray.indexOfKey(idx) >= 0) return labelsArray.get(idx);
                return "";
            });
            // A new marker is made for each response so that it gets the current name and labels.
            binding.lineChart.setMarker(new ChartMarkerView(PriceDetailActivity.this, presenter.getQueryParams().materialName, labelsArray));
            final int bgColor = ResourceUtils.getColor(R.color.set_top_red);
            final LineDataSet lineDataSet = new LineDataSet(values, "Line");
            lineDataSet.setColor(bgColor);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setFillAlpha(65);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setHighLightColor(Color.parseColor("#666666"));
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(ResourceUtils.getDrawable(R.drawable.chart_bg));
            final LineData lineData = new LineData(lineDataSet);
            // The one-second X animation is started just before setData, so the new line is drawn
            // with that animation.
            binding.lineChart.animateX(1000, AnimConfig.easeInSine);
            binding.lineChart.setData(lineData);
            binding.lineChart.invalidate();
        }

        // 历史价格列表  地区价格列表
        final boolean showHistoryPrice = presenter.getQueryParams().dateType.equals("month"); // 只有在月视图下，显示历史价格列表
        // The month view titles the list as a history comparison; other views title it by the
        // current area type.
        binding.textView8.setText(showHistoryPrice ? "历史价格对比" : presenter.getAreaType() == AreaType.ShiChang ? "市场价格对比" : "产地价格对比");
        if (showHistoryPrice) {
            List<PriceChartData.HistoryPriceListBean> historyPriceList = data.getHistoryPriceList();
            if (!CommonUtils.isEmpty(historyPriceList)) {
                binding.view.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked(true), so checking the box does
                // not call into the previous adapter.
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(true);
                showHistoryPanel(true);
                final PriceHistoryHolder priceHistoryAdapter = new PriceHistoryHolder(binding.recyclerView);
                priceHistoryAdapter.setData(historyPriceList);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerView.setAdapter(priceHistoryAdapter);
                // Scroll to the last item
                binding.recyclerView.scrollToPosition(priceHistoryAdapter.getItemCount() - 1);

                // Attached after the adapter exists; toggling the box switches month highlighting
                // on that adapter and redraws it.
                binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    priceHistoryAdapter.setHighlightMonths(isChecked);
                    priceHistoryAdapter.notifyDataSetChanged();
                });
            } else {
                binding.view.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.GONE);
                showHistoryPanel(false);
            }
        } else {
            binding.view.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.GONE);
            // The day view hides the history controls and shows a vertical list of area prices.
            final List<PriceChartData.AreaPriceListBean> areaPriceList = data.getAreaPriceList();
            if (!CommonUtils.isEmpty(areaPriceList)) {
                showHistoryPanel(true);
                // A null placed first in the response's own list stands for the header row that
                // AreaPriceHolder draws.
                areaPriceList.add(0, null); // 占位头布局
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                BGARecyclerViewAdapter<PriceChartData.AreaPriceListBean> adapter = new AreaPriceHolder(binding.recyclerView, presenter.getAreaType());
                adapter.setData(areaPriceList);
                binding.recyclerView.setAdapter(adapter);
            } else {
                showHistoryPanel(false);
            }
        }
    }

    /**
     * Null becomes "--"; any other value prints through its own toString, so 2.0 appears as "2.0".
     */
    private String formatValue(Object v) {
        if (v == null) return "--";
        return String.format("%s", v);
    }

    /**
     * Up arrow for positive, down arrow for negative, and nothing for zero or null.
     */
    private String trendArrow(Double v) {
        if (v == null) return "";
        if (v > 0) return "↑";
        if (v < 0) return "↓";
        return "";
    }

    /**
     * Shows or hides the list title and the list together, so neither is shown without the other.
     */
    private void showHistoryPanel(boolean show) {
        binding.textView8.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void renderMarketTags(final PriceDetailData detailData, final boolean searchNew) {
        // The market area type takes the market list and any other type takes the area list; both
        // lists share one bean type.
        final List<PriceDetailData.MarketListBean> tagList = (presenter.getAreaType() == AreaType.ShiChang) ? detailData.getMarketList() : detailData.getAreaList();
        if (CommonUtils.isEmpty(tagList))
            return;
        int selectIndex = 0;
        if (!searchNew) {
            // 选择之前选中的标签
            int size = tagList.size();
            for (int i = 0; i < size; i++) {
                // If no areaId matches, selectIndex stays 0 and the query params are not changed.
                if (tagList.get(i).getMAreaID() == presenter.getQueryParams().areaId) {
                    selectIndex = i;
                    break;
                }
            }
        } else {
            Logger.log("tagList:" + JsonHelper.gson.toJson(tagList) + "   selectIndex:" + selectIndex);
            // 默认选中第一个标签
            presenter.getQueryParams().areaId = tagList.get(selectIndex).getMAreaID();
            // After the query's areaId is set to the first tag, the period is applied again and
            // the radio buttons are synced, as on a tag tap.
            presenter.setPeriodType(presenter.periodIndex);
            updateRadioButtons(presenter.periodIndex);
        }
        // A new adapter per call; tags show getMArea2 text.
        marketAdapter = new TagAdapter<PriceDetailData.MarketListBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, final int position, final PriceDetailData.MarketListBean data) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_check, binding.tagFlowLayout1, false);
                final CheckBox cb = view.findViewById(R.id.cb_tag);
                cb.setText(data.getMArea2());

                return view;
            }
        };
        // The label of the selected tag is stored for the share text.
        selectedMarket = tagList.get(selectIndex).getMArea2();
        marketAdapter.setSelectedList(selectIndex);
        binding.tagFlowLayout1.setAdapter(marketAdapter);
        // A tap stores the new areaId and reloads specs and the chart, since specs depend on the
        // chosen area.
        binding.tagFlowLayout1.setOnTagClickListener((view, position, parent) -> {
            selectedMarket = tagList.get(position).getMArea2();
            marketAdapter.setSelectedList(position);
            presenter.getQueryParams().areaId = tagList.get(position).getMAreaID();
            presenter.setPeriodType(presenter.periodIndex);
            updateRadioButtons(presenter.periodIndex);
            // Via loadSpecAndChart the new spec list reaches showSpecByArea and then the chart.
            presenter.loadSpecAndChart();
            return true;
        });
    }

    @Override
    public void showCombinePriceDetail(CombinePriceDetailData data) {
        final PriceDetailData detailData = data.getPriceDetailData();
        final SpecByAreaIdData specData = data.getSpecByAreaIdData();
        final PriceChartData priceData = data.getPriceChartData();
        // Without detail data, tabs and market tags are left unchanged and only the spec and chart
        // parts below are rendered.
        if (detailData != null) {
            binding.setTitle(String.format("%s价格", detailData.getMName()));
            // roundTextView2 shows when isCare is true and roundTextView1 when it is false, so
            // exactly one of them is visible.
            binding.roundTextView2.setVisibility(detailData.isIsCare() ? View.VISIBLE : View.GONE);
            binding.roundTextView1.setVisibility(!detailData.isIsCare() ? View.VISIBLE : View.GONE);
            binding.roundTextView1.setOnClickListener(v -> {
                // Passes true while roundTextView1 is visible, which is the not-followed state set
                // just above.
                presenter.showFollowDialog(binding.roundTextView1.getVisibility() == View.VISIBLE);
            });
            // Which lists are present decides the tab set: none stops with a toast, one gives a
            // single tab, both give two tabs.
            final boolean noAreaList = CommonUtils.isEmpty(detailData.getAreaList());
            final boolean noMarketList = CommonUtils.isEmpty(detailData.getMarketList());
            // Listeners are cleared before the tabs are rebuilt, so that the old handler does not
            // fire on the old data and repeated loads don't stack handlers.
            binding.tabLayout.clearOnTabSelectedListeners();
            // This early return also skips the spec and chart rendering and leaves the tabs with
            // no listener.
            if (noAreaList && noMarketList) {
                ToastUtils.showLong("没有相关市场和产地数据");
                return;
            } else if (noAreaList) {
                binding.tabLayout.removeAllTabs();
                for (String tabName : marketTabNames)
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName));
            } else if (noMarketList) {
                binding.tabLayout.removeAllTabs();
                for (String tabName : areaTabNames)
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName));
            } else {
                binding.tabLayout.removeAllTabs();
                for (String tabName : allTabNames)
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName));
                // Area type values are one-based, so value 1 selects tab 0; requireNonNull throws
                // if there is no tab at that index.
                Objects.requireNonNull(binding.tabLayout.getTabAt(presenter.getAreaType().value - 1)).select();
            }
            // The listener is added after the tabs are built and selected, so that initial
            // selection triggers no reload.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // The tab position is passed to setAreaType as is; with a single tab it is
                    // always 0, whichever list remains.
                    presenter.setAreaType(position);
                    updateHistoryTitle();
                    // searchNew true selects the first tag of the new list and writes its areaId
                    // before specs and the chart reload.
                    renderMarketTags(detailData, true);
                    presenter.loadSpecAndChart();
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            // searchNew false keeps the previously chosen area when its id is still in the list.
            renderMarketTags(detailData, false);
        }
        // When detail data is missing the spec list is treated as new, so its first spec is
        // preselected.
        if (specData != null)
            showSpecByArea(specData, detailData == null);
        // The chart is rendered last, after the tags and specs that set the share fields have been
        // built.
        if (priceData != null)
            showPriceChart(priceData);
    }

    /**
     * Recommendation data goes to the info fragment at page 0, and relies on pagerAdapter having
     * been built in initData.
     */
    @Override
    public void showRecommend(InfoRecommendData data) {
        ((PriceInfoFragment) pagerAdapter.getFragment(0)).setRecommend(data);
    }
}
