/*
 * One table row per yield record: area, year with a 年 suffix, and the formatted total.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;

import reny.entity.response.YieldList;

public class YieldTableAdapter extends BaseRecyclerAdapter<YieldList.ListDataBean> {

    /**
     * Keeps up to four decimals and drops trailing zeros, e.g. 1500.0 becomes "1500".
     */
    public DecimalFormat numberFormat = new DecimalFormat("###.####");

    public YieldTableAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_clsj_table_list);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, YieldList.ListDataBean bean) {
        // Formatting with %s turns a null area into the text "null" instead of throwing.
        holder.setText(R.id.tv_area, String.format("%s", bean.getArea()));
        holder.setText(R.id.tv_time, String.format("%s年", bean.getYears()));
        holder.setText(R.id.tv_product_num, numberFormat.format(bean.getTotal()));
    }
}
