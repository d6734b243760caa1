/*
 * Binds the seller's submitted quotes into a list row showing name, spec, amount, price with unit
 * and quality. The buyer's reply state (backType) decides which status views, contact icons and
 * reply block appear. An optional status line is shown only when showState is set. The call button
 * forwards the whole item to OnTelClickListener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.TextFormat;

import reny.entity.response.MyPayForSellList;

import click.ClickUtils;

public class SellerPayAdapter extends BaseRecyclerAdapter<MyPayForSellList.DataListBean> {

    /**
     * When false, bind never changes tv_state, so it keeps the visibility from the layout or from
     * a recycled row.
     */
    public boolean showState = false;
    /**
     * Inserted between the formatted price and the price unit.
     */
    public String unitPrefix = ResourceUtils.getString2(R.string.publish_price_unit_prefix);

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public SellerPayAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_seller_pay_me);
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final MyPayForSellList.DataListBean itemData) {

        if (showState) {
            holder.setVisible(R.id.tv_state, View.VISIBLE);
            // backType 0 to 3 each pick a fixed label after the prefix; any other value leaves
            // only the prefix.
            holder.setText(R.id.tv_state, "报价状态：" + (itemData.getBackType() == 0 ? "等待回复" : itemData.getBackType() == 1 ? "无意向" : itemData.getBackType() == 2 ? "有意向" : itemData.getBackType() == 3 ? "超时关闭" : ""));
        }

        holder.setText(R.id.tv_name, itemData.getMName());
        holder.setText(R.id.tv_guige, itemData.getStandard());
        // Amount and unit are joined without a space, so 50 and "kg" gives "50kg"; tv_my_amount
        // below shows the same value.
        holder.setText(R.id.tv_amount, itemData.getAmount() + itemData.getUnit());
        holder.setText(R.id.tv_price, TextFormat.formatDecimal(itemData.getPrice()) + unitPrefix + itemData.getPriceUnit());
        holder.setText(R.id.tv_my_amount, itemData.getAmount() + itemData.getUnit());
        holder.setText(R.id.tv_qualityType, itemData.getQualityTypeName());
        //0未回复,1无意向,2有意向，3超时关闭
        holder.setVisible(R.id.iv_no_contact, itemData.getBackType() == 2 && itemData.getIsCustomerLink() == 0 ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.iv_has_contact, itemData.getBackType() == 2 && itemData.getIsCustomerLink() == 1 ? View.VISIBLE : View.GONE);
        // backType 0 shows the waiting label and hides the reply block and the call button; every
        // other value does the opposite.
        holder.setVisible(R.id.tv_wait_reply, itemData.getBackType() == 0 ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.ll_my_reply, itemData.getBackType() == 0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_my_reply, itemData.getBackInfo());
        holder.setVisible(R.id.tv_goTel, itemData.getBackType() == 0 ? View.GONE : View.VISIBLE);
        // The handler is attached even while the button is hidden, and it only acts when a
        // listener is set.
        ClickUtils.setOnSafeClick(holder.getView(R.id.tv_goTel), view -> {
            if (listener != null) listener.onTelClick(itemData);
        });
    }

    public OnTelClickListener listener;

    public void setListener(OnTelClickListener listener) {
        this.listener = listener;
    }

    public interface OnTelClickListener {
        void onTelClick(MyPayForSellList.DataListBean itemData);
    }
}
