/*
 * Lists purchasable SKUs as checkboxes labelled with years, price and discount. Checked items show
 * plain text in the theme colour, while unchecked items use HTML with grey text and a red
 * discount. A tap writes the bean's check flag, rebinds that row and notifies the registered
 * listener. hasAnyChecked and isAllChecked scan the data for callers.
 */
package app.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import java.text.DecimalFormat;

import reny.entity.response.OrderProductSkuList;

public class PaySkuAdapter extends BaseRecyclerAdapter<OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean> {

    public OnSkuChangedListener skuChangeListener;

    public int normalTextColor = Color.parseColor("#444444");
    /**
     * Resolved once, when the adapter is created.
     */
    public int checkedTextColor = ResourceUtils.getColor(R.color.theme_blue);


    public PaySkuAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_buy_pay_data_product_list);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean bean) {
        CheckBox checkbox = (CheckBox) holder.getView(R.id.cb_time);
        String text;
        if (bean.isCheck()) {
            text = "%s年 ¥%s (%s折)";
        } else {
            text = "<font color='#444444'>%s年 ¥%s </font><font color='#FF0000'>(%s折)</font>";
        }
        // The stored discount is divided by 10 and the price by 100. For example, a discount of 85
        // shows as "8.5" and a unit price of 12000 as 120.0. The ###.#### pattern drops trailing
        // zeros, so a discount of 80 shows as "8".
        float discount = ((float) bean.getDiscount() / 10);
        DecimalFormat decimalFormat = new DecimalFormat("###.####");
        String result = String.format(text, bean.getYears(), bean.getUnitPrice() / 100f, decimalFormat.format(discount));
        if (bean.isCheck()) {
            checkbox.setTextColor(checkedTextColor);
            checkbox.setText(result);
        } else {
            checkbox.setText(Html.fromHtml(result));
        }
        checkbox.setChecked(bean.isCheck());
        checkbox.setOnClickListener(v -> {
            bean.setCheck(checkbox.isChecked());
            // Rebinding the row switches its label between the plain and HTML forms to match the
            // new state.
            notifyItemChanged(position);
            if (null != skuChangeListener) {
                skuChangeListener.onChanged();
            }
        });
    }

    public void setOnSkuChangeListener(OnSkuChangedListener skuChangeListener) {
        this.skuChangeListener = skuChangeListener;
    }

    /**
     * @return 是否有选中项
     */
    public boolean hasAnyChecked() {
        boolean hasChecked = false;
        for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean bean : getData()) {
            if (bean.isCheck()) {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

    /**
     * @return 是否都选中
     */
    public boolean isAllChecked() {
        boolean isAllChecked = true;
        for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean bean : getData()) {
            if (!bean.isCheck()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    public interface OnSkuChangedListener {
        void onChanged();
    }
}
