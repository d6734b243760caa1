/*
 * Binds order line items to a three-column list of product, period and paid amount. A null item at
 * position 0 is the header row and gets fixed bold column titles. Every other row is filled from
 * its item.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;

import reny.entity.response.OrderDetails;

public class OrderDetailsAdapter extends BaseRecyclerAdapter<OrderDetails.ListDataBean> {

    public OrderDetailsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_details_list);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, OrderDetails.ListDataBean listBean) {
        boolean isHead = position == 0 && listBean == null;
        // Bold is set on every bind, not only on the header, so a recycled header view goes back
        // to normal text when it shows data.
        holder.findTextView(R.id.tv_buy_pro).getPaint().setFakeBoldText(isHead);
        holder.findTextView(R.id.tv_buy_time).getPaint().setFakeBoldText(isHead);
        holder.findTextView(R.id.tv_pay_price).getPaint().setFakeBoldText(isHead);
        if (isHead) {
            holder.setText(R.id.tv_buy_pro, "数据项");
            holder.setText(R.id.tv_buy_time, "时间");
            holder.setText(R.id.tv_pay_price, "支付金额");
        } else {
            holder.setText(R.id.tv_buy_pro, listBean.getProductName());
            holder.setText(R.id.tv_buy_time, listBean.getYears() == 0 ? "综合时间" : listBean.getYears() + "年");
            // Unit price and discount are each divided by 100. For example, 12000 and 80 give 120
            // * 0.8 = 96, shown as "96元". The ###.## pattern keeps at most two decimals and drops
            // trailing zeros.
            double payMoney = listBean.getUnitPrice() / 100d * listBean.getDiscount() / 100d;
            holder.setText(R.id.tv_pay_price, new DecimalFormat("###.##").format(payMoney) + "元");
        }
    }
}
