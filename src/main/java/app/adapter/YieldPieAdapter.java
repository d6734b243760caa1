/*
 * Renders each yield group as a pie chart of output in tonnes per production area, titled with the
 * group's year. It uses the same constructor-built watermark and chart styling as the
 * planting-cost adapter. Each area's entry carries the area id as its data. A marker text map is
 * keyed by those ids, filled only for areas that have a year-on-year value, and attached only when
 * at least one such value exists.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ralvavo.tdw.R;

import app.util2.AnimConfig;
import app.util2.DecimalMath;
import app.util2.DisplayUtils;
import app.util2.ResourceUtils;

import app.chart.PieValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import marker.PieMarkerView;

import reny.entity.response.YieldList;
import reny.entity.response.YieldListCustom;

import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkImage;

public class YieldPieAdapter extends BaseRecyclerAdapter<YieldListCustom> {
    /**
     * Slices cycle through these colors. The same list serves as value text colors, so each value
     * label matches its slice.
     */
    public int[] sliceColors = ResourceUtils.getIntArray3(R.array.chart_pie_colors);
    public int animDuration = ResourceUtils.getInteger3(R.integer.chart_anim_time);
    public Bitmap watermark;
    public DecimalFormat percentFormat;

    public YieldPieAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_chart_pie);
        ColorDrawable c = new ColorDrawable(Color.WHITE);
        // The watermark base is as wide as the screen and 450 pixels tall. The tiled result is
        // built once and shared by all rows.
        Bitmap b = Bitmap.createBitmap(DisplayUtils.getScreenWidth(context), 450, Bitmap.Config.ARGB_8888);
        c.draw(new Canvas(b));
        watermark = WatermarkBuilder.create(context, b)
                .loadWatermarkImage(new WatermarkImage(context, R.mipmap.ic_water_mark).setRotation(-15d))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        percentFormat = new DecimalFormat("###.####");
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, YieldListCustom item) {
        holder.getImageView(R.id.iv_water_mark).setImageBitmap(watermark);
        ((MarqueeView) holder.getView(R.id.mv_title)).startWithText(String.format("%s年各产区产量", item.getYears()));
        holder.setText(R.id.tv_unit, "(单位:吨)");

        // chart
        PieChart chartPie = (PieChart) holder.getView(R.id.chartPie);
        stylePieChart(chartPie);

        // Each record in the product list adds one slice, in list order.
        ArrayList<PieEntry> list = new ArrayList<>(item.getProductNumList().size());
        SparseArray<String> sparse = new SparseArray<>();
        for (YieldList.ListDataBean data : item.getProductNumList()) {
            // The area id is stored as the entry data so the marker can find this area's text. If
            // two areas share an id, the later put replaces the earlier text.
            list.add(new PieEntry(Double.valueOf(data.getTotal()).floatValue(), data.getArea(), data.getId()));
            if (data.getYoy() != null) {
                // Each area's comparison year is that area's own year minus one, not the group's
                // year.
                sparse.put(data.getId(), data.getArea() + "产量同比" + formatGrowth(Double.valueOf(data.getYoy()), data.getYears() - 1));
            }
        }
        // The marker is set only when at least one area has a year-on-year value; otherwise it is
        // cleared.
        if (sparse.size() > 0) {
            chartPie.setMarker(new PieMarkerView(context, sparse));
        } else {
            chartPie.setMarker(null);
        }

        // The data set label is empty because the legend is disabled in stylePieChart.
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        // add colors
        dataSet.setColors(sliceColors);

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PieValueFormatter());
        data.setValueTextSize(10f);
        // set data color
        List<Integer> dataColorList = new ArrayList<>(sliceColors.length);
        for (int sliceColor : sliceColors) {
            dataColorList.add(sliceColor);
        }
        data.setValueTextColors(dataColorList);

        chartPie.setData(data);

        for (IDataSet attachedDataSet : chartPie.getData().getDataSets()) {
            attachedDataSet.setValueTextSize(10f);
            attachedDataSet.setDrawValues(true);
        }

        // Clearing highlights drops a slice selection left from the recycled chart's earlier group
        // before the new animation starts.
        chartPie.highlightValues(null);
        chartPie.animateY(animDuration, AnimConfig.easeInOutQuad);
        chartPie.invalidate();
    }

    /**
     * 样式化饼状图
     */
    private void stylePieChart(PieChart chartPie) {
        // The chart shows raw tonnage rather than percentages, with no description text and no
        // legend.
        chartPie.setUsePercentValues(false);
        chartPie.getDescription().setEnabled(false);

        chartPie.setDragDecelerationFrictionCoef(0.95f);
        chartPie.setExtraOffsets(22f, 8f, 22f, 8f);

        chartPie.setDrawHoleEnabled(true);
        chartPie.setHoleColor(Color.WHITE);

        chartPie.setTransparentCircleColor(Color.WHITE);
        chartPie.setTransparentCircleAlpha(110);

        // The hole covers 40 percent of the radius and the translucent ring reaches 43.
        chartPie.setHoleRadius(40);
        chartPie.setTransparentCircleRadius(40f + 3f);

        chartPie.setDrawCenterText(false);

        chartPie.setEntryLabelTextSize(10f);

        chartPie.setRotationAngle(0);
        // enable rotation of the chartPie by touch
        chartPie.setRotationEnabled(true);
        chartPie.setHighlightPerTapEnabled(true);
        chartPie.getLegend().setEnabled(false);
    }

    /**
     * 格式化同比增长
     */
    private String formatGrowth(Double value, int lastYear) {
        // -9999 marks a year-on-year value the user must buy that year's data to see, and it is
        // shown as "??%". Otherwise 0.2 becomes "Y年增长20%" and -0.031 becomes "Y年减少3.1%", where Y
        // is the base year.
        return lastYear + "年" + (value == -9999d
                ? "增长??%(需购买" + lastYear + "年数据后查看)"
                : ((value < 0 ? "减少" : "增长") + percentFormat.format(DecimalMath.multiply(value < 0 ? -value : value, 100d)) + "%"));
    }
}
