/*
 * Builds one row per statistic: a title followed by a horizontal run of cells, one TextView per
 * year value, created in code on each bind.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;
import java.util.List;

import app.util3.DensityUtils;

import reny.entity.response.StatisticalPage;

import common.CommonAdapter;
import common.CommonViewHolder;

public class StatisticalPageAdapter extends CommonAdapter<StatisticalPage.PageContentBean> {

    public DecimalFormat decimalFormat = new DecimalFormat("###.####");

    public StatisticalPageAdapter(Context context, List<StatisticalPage.PageContentBean> data) {
        super(context, data, R.layout.item_pay_data_tjj_list);
    }

    @Override
    public void bindItem(CommonViewHolder holder, StatisticalPage.PageContentBean bean) {
        holder.setText(R.id.tv_title, bean.getName());

        LinearLayout moveLayout = (LinearLayout) holder.getView(R.id.id_move_layout);
        // Cells are created on every bind, so a recycled layout must be emptied first or its cells
        // would pile up.
        moveLayout.removeAllViews();
        for (StatisticalPage.PageContentBean.ListYearNumberBean yearNumberBean : bean.getListYearNumber()) {
            TextView valueTxt = new TextView(context);
            valueTxt.setGravity(Gravity.CENTER);
            valueTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // A null value shows "-". Other values keep up to four decimals with trailing zeros
            // dropped, e.g. 12.50 becomes "12.5".
            valueTxt.setText(yearNumberBean.getNumber() == null ? "-" : decimalFormat.format(yearNumberBean.getNumber()));
            // Each cell is 70dp by 40dp, converted to pixels for the current screen density.
            moveLayout.addView(valueTxt, (int) DensityUtils.dipToPx(context, 70), (int) DensityUtils.dipToPx(context, 40));
        }
    }
}
