/*
 * Renders a cost table with one item per row: origin, year, total cost, yield and six cost
 * components. A null item stands for the header row, which gets column titles, the highlight
 * colour as background and white text. Data rows get a white background and the normal text
 * colour. The selectedColumn field narrows the six component columns to one, and setSelectedColumn
 * changes it for later binds.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import java.text.DecimalFormat;

import reny.entity.response.PlantingCostList;

/**
 * 成本表
 */
public class PlantingCostAdapter extends BaseRecyclerAdapter<PlantingCostList.ListDataBean> {
    /**
     * 0 shows all six component columns. 1 to 6 show only primaryProcessing, seed, landRent,
     * staffCost, agricultural or material, in that order. Any other value hides all six, because
     * no condition below matches it.
     */
    public int selectedColumn = 0;//0-显示全部费用列，1~6-只显示对应的一列费用
    /**
     * Header background colour, resolved once when the adapter is built.
     */
    public int highlight = ResourceUtils.getColor(R.color.text_pay_red);
    public int normal = ResourceUtils.getColor(R.color.color48);
    /**
     * Keeps up to four decimals and drops trailing zeros. For example, 12.34567 becomes 12.3457
     * and 8.5000 becomes 8.5.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("###.####");//数值格式

    public PlantingCostAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_zzcb_table_list);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, PlantingCostList.ListDataBean listBean) {
        // The header is recognised only by a null item, not by position, so a null item at any
        // position renders as a header.
        boolean isHead = listBean == null;
        // Header and data rows both set every colour, because a recycled view may have been bound
        // as the other kind before.
        holder.setBackgroundColor(R.id.tv_address, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_time, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_total, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_acreYield, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_primaryProcessing, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_seed, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_landRent, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_staffCost, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_agricultural, isHead ? highlight : Color.WHITE);
        holder.setBackgroundColor(R.id.tv_material, isHead ? highlight : Color.WHITE);

        holder.setTextColor(R.id.tv_address, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_time, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_total, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_acreYield, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_primaryProcessing, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_seed, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_landRent, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_staffCost, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_agricultural, isHead ? Color.WHITE : normal);
        holder.setTextColor(R.id.tv_material, isHead ? Color.WHITE : normal);
        holder.setText(R.id.tv_address, isHead ? "产地" : listBean.getProvince());

        holder.setText(R.id.tv_time, isHead ? "时间" : listBean.getYears() + "年");
        holder.setText(R.id.tv_total, isHead ? "总成本" : mDecimalFormat.format(listBean.getTotal()));
        // Yield is the only numeric column that accepts null, showing "-" for it. The other values
        // go straight to the formatter.
        holder.setText(R.id.tv_acreYield, isHead ? "亩产量" : (listBean.getAcreYield() == null ? "-" : mDecimalFormat.format(listBean.getAcreYield())));
        holder.setText(R.id.tv_primaryProcessing, isHead ? "初加工费用" : mDecimalFormat.format(listBean.getPrimaryProcessing()));
        holder.setText(R.id.tv_seed, isHead ? "种子种苗" : mDecimalFormat.format(listBean.getSeed()));
        holder.setText(R.id.tv_landRent, isHead ? "土地租金" : mDecimalFormat.format(listBean.getLandRent()));
        holder.setText(R.id.tv_staffCost, isHead ? "人工费用" : mDecimalFormat.format(listBean.getStaffCost()));
        holder.setText(R.id.tv_agricultural, isHead ? "农药化肥" : mDecimalFormat.format(listBean.getAgricultural()));
        holder.setText(R.id.tv_material, isHead ? "材料" : mDecimalFormat.format(listBean.getMaterial()));

        // Example: selectedColumn 3 leaves only the land rent cell visible among the six. Address,
        // time, total and yield are never hidden.
        holder.setVisibility(R.id.tv_primaryProcessing, selectedColumn == 0 || selectedColumn == 1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_seed, selectedColumn == 0 || selectedColumn == 2 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_landRent, selectedColumn == 0 || selectedColumn == 3 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_staffCost, selectedColumn == 0 || selectedColumn == 4 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_agricultural, selectedColumn == 0 || selectedColumn == 5 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_material, selectedColumn == 0 || selectedColumn == 6 ? View.VISIBLE : View.GONE);

        // Each divider line takes the same visibility as its cell, so no separator shows beside a
        // hidden column.
        holder.setVisibility(R.id.v_primaryProcessing_line, selectedColumn == 0 || selectedColumn == 1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.v_seed_line, selectedColumn == 0 || selectedColumn == 2 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.v_landRent_line, selectedColumn == 0 || selectedColumn == 3 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.v_staffCost_line, selectedColumn == 0 || selectedColumn == 4 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.v_agricultural_line, selectedColumn == 0 || selectedColumn == 5 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.v_material_line, selectedColumn == 0 || selectedColumn == 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the value. Rows already bound keep their old columns until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setSelectedColumn(int selectedColumn) {
        this.selectedColumn = selectedColumn;
    }
}
