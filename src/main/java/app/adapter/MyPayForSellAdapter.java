/*
 * Fills each row of the sale-quote list. Nearly every visibility comes from the record's back
 * type: 0 waiting for reply, 1 no intention, 2 has intention, 3 closed by timeout. Clicks on the
 * republish button, the phone button and the whole row all go to one optional listener, and each
 * is ignored while that listener is null. The showState flag and the price-unit prefix loaded in
 * the constructor are read during every bind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PhoneFormatter;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.TextFormat;

import reny.entity.response.MyPayForSellList;

import click.ClickUtils;

/**
 * 我的求售列表适配器
 */
public class MyPayForSellAdapter extends BaseRecyclerAdapter<MyPayForSellList.DataListBean> {

    /**
     * This flag can only turn the status line on; when false, tv_state is never touched, so it
     * keeps its layout default or whatever an earlier bind set.
     */
    public boolean showState = false;

    public String priceUnitPrefix;

    public static interface OnPayForSellActionListener {
        void onTelClick(MyPayForSellList.DataListBean dataBean);

        void onRepublishClick(MyPayForSellList.DataListBean dataBean);

        void onItemClick(MyPayForSellList.DataListBean dataBean);
    }

    public MyPayForSellAdapter.OnPayForSellActionListener listener;

    public MyPayForSellAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_my_pay_for_sell);

        // The prefix is loaded once and placed between the formatted price and the record's price
        // unit on every row.
        priceUnitPrefix = ResourceUtils.getString2(R.string.publish_price_unit_prefix);
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, MyPayForSellList.DataListBean item) {
        if (showState) {
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
            // Back types outside 0 to 3 leave only the "报价状态：" prefix followed by an empty label.
            holder.setText(R.id.tv_state, "报价状态：" + (item.getBackType() == 0 ? "等待回复" : (item.getBackType() == 1 ? "无意向" : (item.getBackType() == 2 ? "有意向" : (item.getBackType() == 3 ? "超时关闭" : "")))));
        }

        holder.setText(R.id.tv_name, item.getMName());
        holder.setText(R.id.tv_guige, item.getStandard());
        holder.setText(R.id.tv_amount, String.valueOf(item.getAmount()) + item.getUnit());
        holder.setText(R.id.tv_price, TextFormat.formatDecimal(item.getPrice()) + priceUnitPrefix + item.getPriceUnit());
        // Both amount fields show the same amount plus unit.
        holder.setText(R.id.tv_my_amount, String.valueOf(item.getAmount()) + item.getUnit());
        holder.setText(R.id.tv_qualityType, item.getQualityTypeName());

        // 无对接/有对接
        holder.setVisibility(R.id.iv_no_contact, item.getBackType() == 2 && item.getIsUserLink() == 0 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_has_contact, item.getBackType() == 2 && item.getIsUserLink() == 1 ? View.VISIBLE : View.GONE);

        // 回复信息
        holder.setVisibility(R.id.ll_feedback_wrapper, (item.getBackType() == 3) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_feedback, item.getBackInfo());

        // The manage area is hidden only while the quote is still waiting for a reply (back type
        // 0).
        holder.setVisibility(R.id.ll_manage, (item.getBackType() == 0) ? View.GONE : View.VISIBLE);

        // 联系人信息
        holder.setVisibility(R.id.ll_contact_person, item.getBackType() == 1 ? View.INVISIBLE : View.VISIBLE);
        holder.setText(R.id.tv_contact_person, item.getCustomerLinkName() + "   " + PhoneFormatter.format(item.getCustomerLinkTel()));

        // 重新发布
        holder.setVisibility(R.id.tv_publish_price_again, item.getBackType() == 1 || item.getBackType() == 3 ? View.VISIBLE : View.GONE);
        // Handlers are set again on every bind so that a recycled row reports its current item,
        // not the one it showed before.
        holder.getView(R.id.tv_publish_price_again).setOnClickListener(v -> {
            if (listener != null) listener.onRepublishClick(item);
        });
        // 联系电话
        holder.setVisibility(R.id.tv_goTel, item.getBackType() == 2 ? View.VISIBLE : View.GONE);
        ClickUtils.setOnClickListener(holder.getView(R.id.tv_goTel), v -> {
            if (listener != null) listener.onTelClick(item);
        });
        // item click
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    public void setListener(MyPayForSellAdapter.OnPayForSellActionListener listener) {
        this.listener = listener;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }
}
