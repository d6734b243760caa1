/*
 * Renders each planting-cost record as a pie chart of six cost categories in yuan per mu, with a
 * tiled watermark and a scrolling title. The watermark bitmap is built once in the constructor and
 * shared by every row. Each bind restyles the chart and builds six entries tagged 1 to 6. When all
 * year-on-year values exist, it attaches a marker whose texts use the same keys. It then sets the
 * data, clears any old highlight and animates. formatGrowth turns a ratio into a growth or decline
 * percentage text.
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

import reny.entity.response.PlantingCostList;

import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkImage;

public class PlantingCostPieAdapter extends BaseRecyclerAdapter<PlantingCostList.ListDataBean> {
    /**
     * Slices take these colors in order. The same list is reused as value text colors, so each
     * value label matches its slice's color.
     */
    public int[] sliceColors = ResourceUtils.getIntArray3(R.array.chart_pie_colors);
    public int animDuration = ResourceUtils.getInteger3(R.integer.chart_anim_time);
    public Bitmap watermark;
    public DecimalFormat percentFormat;

    public PlantingCostPieAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_chart_pie);
        ColorDrawable c = new ColorDrawable(Color.WHITE);
        // The base bitmap is as wide as the screen and 450 pixels tall.
        Bitmap b = Bitmap.createBitmap(DisplayUtils.getScreenWidth(context), 450, Bitmap.Config.ARGB_8888);
        c.draw(new Canvas(b));
        // The watermark image is rotated -15 degrees and tiled across the base bitmap. The
        // resulting bitmap is set on every row's image view rather than being rebuilt per bind.
        watermark = WatermarkBuilder.create(context, b)
                .loadWatermarkImage(new WatermarkImage(context, R.mipmap.ic_water_mark).setRotation(-15d))
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        // This pattern gives at most four fraction digits and drops trailing zeros; for example,
        // 12.50 formats as "12.5".
        percentFormat = new DecimalFormat("###.####");
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, PlantingCostList.ListDataBean item) {
        holder.getImageView(R.id.iv_water_mark).setImageBitmap(watermark);
        ((MarqueeView) holder.getView(R.id.mv_title)).startWithText(String.format("%s年%s产区%s种植成本", item.getYears(), item.getProvince(), item.getTcmName()));
        holder.setText(R.id.tv_unit, "(单位:元/亩)");

        // chart
        PieChart chartPie = (PieChart) holder.getView(R.id.chartPie);
        stylePieChart(chartPie);

        // The third PieEntry argument is the entry's data. Values 1 to 6 here match the keys of
        // the marker's sparse array below, linking each slice to its year-on-year text.
        ArrayList<PieEntry> list = new ArrayList<>(6);
        list.add(new PieEntry(Double.valueOf(item.getSeed()).floatValue(), "种子种苗", 1));
        list.add(new PieEntry(Double.valueOf(item.getLandRent()).floatValue(), "土地租金", 2));
        list.add(new PieEntry(Double.valueOf(item.getStaffCost()).floatValue(), "人工费用", 3));
        list.add(new PieEntry(Double.valueOf(item.getAgricultural()).floatValue(), "农药化肥", 4));
        list.add(new PieEntry(Double.valueOf(item.getMaterial()).floatValue(), "材料", 5));
        list.add(new PieEntry(Double.valueOf(item.getPrimaryProcessing()).floatValue(), "初加工费用", 6));

        // 同比
        if (item.getSeedYoy() != null && item.getLandRentYoy() != null && item.getStaffCostYoy() != null
                && item.getAgriculturalYoy() != null && item.getMaterialYoy() != null && item.getPrimaryProcessingYoy() != null) {
            // The marker is set only when all six year-on-year values are present; if any is null,
            // the chart's marker is cleared.
            SparseArray<String> sparse = new SparseArray<>(6);
            // Each comparison text names the previous year (the record year minus one) as its base
            // year.
            int year = item.getYears() - 1;
            sparse.put(1, "种子种苗同比" + formatGrowth(item.getSeedYoy(), year));
            sparse.put(2, "土地租金同比" + formatGrowth(item.getLandRentYoy(), year));
            sparse.put(3, "人工费用同比" + formatGrowth(item.getStaffCostYoy(), year));
            sparse.put(4, "农药化肥同比" + formatGrowth(item.getAgriculturalYoy(), year));
            sparse.put(5, "材料同比" + formatGrowth(item.getMaterialYoy(), year));
            sparse.put(6, "初加工费用同比" + formatGrowth(item.getPrimaryProcessingYoy(), year));

            // A new marker is created on every bind so that a recycled chart never shows the
            // previous record's texts.
            chartPie.setMarker(new PieMarkerView(context, sparse));
        } else {
            chartPie.setMarker(null);
        }

        // configure pie chart
        PieDataSet dataSet = new PieDataSet(list, "PieDataSet");
        // Slices touch with no gap, and a tapped slice is pushed outward by 5.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        // add colors
        dataSet.setColors(sliceColors);

        // Labels and values are drawn outside the slices. The 22 left and right extra offsets in
        // stylePieChart leave room for them.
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

        // After setData, each data set attached to the chart is set to draw its values at size 10.
        for (IDataSet attachedDataSet : chartPie.getData().getDataSets()) {
            attachedDataSet.setValueTextSize(10f);
            attachedDataSet.setDrawValues(true);
        }

        // Clearing highlights removes a slice selection left over from the chart's earlier record.
        chartPie.highlightValues(null);
        chartPie.animateY(animDuration, AnimConfig.easeInOutQuad);
        chartPie.invalidate();
    }

    /**
     * 样式化饼状图
     */
    private void stylePieChart(PieChart chartPie) {
        // Slices show raw amounts, not percentages of the total.
        chartPie.setUsePercentValues(false);
        chartPie.getDescription().setEnabled(false);

        chartPie.setDragDecelerationFrictionCoef(0.95f);

        chartPie.setExtraOffsets(22f, 8f, 22f, 8f);

        chartPie.setDrawHoleEnabled(true);
        chartPie.setHoleColor(Color.WHITE);

        chartPie.setTransparentCircleColor(Color.WHITE);
        chartPie.setTransparentCircleAlpha(110);

        // The hole covers 40 percent of the radius and the translucent ring reaches 43, leaving a
        // thin 3-percent band around the hole.
        chartPie.setHoleRadius(40);
        chartPie.setTransparentCircleRadius(40f + 3f);

        chartPie.setDrawCenterText(false);

        chartPie.setEntryLabelTextSize(10f);

        chartPie.setRotationAngle(0);
        // enable rotation of the chartPie by touch
        chartPie.setRotationEnabled(true);
        chartPie.setHighlightPerTapEnabled(true);
        // The legend is off because each slice carries its own label outside the pie.
        chartPie.getLegend().setEnabled(false);
    }

    /**
     * 格式化同比增长
     */
    private String formatGrowth(Double value, int lastYear) {
        // A value of -9999 yields a "??%" text asking the user to buy that year's data. Otherwise
        // the sign picks 减少 or 增长, and the absolute value times 100 is formatted. For example,
        // -0.05 with base year Y gives "Y年减少5%", and 0.1234 gives "Y年增长12.34%".
        return lastYear + "年" + (value == -9999d
                ? "增长??%(需购买" + lastYear + "年数据后查看)"
                : ((value < 0 ? "减少" : "增长") + percentFormat.format(DecimalMath.multiply(value < 0 ? -value : value, 100d)) + "%"));
    }
}
