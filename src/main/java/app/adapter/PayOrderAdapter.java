/*
 * Binds order rows. Status 0 (unpaid), 1 (paid) and 2 (timed out) each show one badge, and the
 * payment is divided by 100 for display. Remaining time comes from DateUtil using the order's
 * create time, current time and the static mode. An unpaid order with time left runs a countdown;
 * when it ends, the item is switched to status 2 and the badges are refreshed. An unpaid order
 * with no time left is switched at once. Because the item object itself is changed, later rebinds
 * show timed out without restarting anything.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import cn.iwgang.countdownview.CountdownView;

import com.ralvavo.tdw.R;

import app.util2.DateUtil;

import reny.entity.response.PayDataOrder;

public class PayOrderAdapter extends BaseRecyclerAdapter<PayDataOrder.PageContentBean> {

    /**
     * This field is static and shared by every instance, and it is passed as the mode argument
     * when computing remaining time. Changing it alters how every adapter computes the countdown
     * on its next binds.
     */
    public static int leftTimeMode = 2;

    public PayOrderAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_pay_data_my_order);
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, PayDataOrder.PageContentBean item) {
        holder.setVisibility(R.id.tv_status_no_pay, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_status_ok, item.getStatusId() == 1 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_status_timeout, item.getStatusId() == 2 ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_order_id, item.getCode());
        holder.setText(R.id.tv_order_name, item.getSubject());
        // For example, an actual payment of 1990 becomes 19.9 and shows as "¥19.9"; String.valueOf
        // keeps no fixed two decimals.
        holder.setText(R.id.tv_price, "¥" + String.valueOf(((double) item.getActualPayment()) / 100));

        // The date range appears only when both the pay time and the until time are non-empty.
        // Each is reformatted to yyyy-MM-dd.
        if (!TextUtils.isEmpty(item.getPayTime()) && !TextUtils.isEmpty(item.getUtilTime())) {
            holder.setVisibility(R.id.ll_date, View.VISIBLE);
            holder.setText(R.id.tv_date, String.format("%s 到 %s",
                    DateUtil.reformatDate(item.getPayTime(), "yyyy-MM-dd"),
                    DateUtil.reformatDate(item.getUtilTime(), "yyyy-MM-dd")));
        } else {
            holder.setVisibility(R.id.ll_date, View.GONE);
        }

        holder.setVisibility(R.id.ll_leftTime, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
        Long leftTime = DateUtil.getRemainingMillis(item.getCreateTime(), item.getCurrentTime(), leftTimeMode);
        CountdownView countTime = (CountdownView) holder.getView(R.id.countTime);
        countTime.setTag(String.valueOf(item.getId()));
        // The countdown runs only for unpaid orders with positive time left. Every other case
        // falls to the else branch, which stops any countdown carried over from a recycled row.
        if (leftTime > 0 && item.getStatusId() == 0) {
            countTime.start(leftTime);
            // The end listener captures this holder and item. It is replaced on each bind that
            // takes this branch, so a recycled row does not update an old order.
            countTime.setOnCountdownEndListener(cv -> {
                try {
                    cv.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Writing status 2 into the item makes the next rebind take the else branch and
                // show the timeout badge directly.
                item.setStatusId(2);
                holder.setVisibility(R.id.tv_status_no_pay, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.tv_status_ok, item.getStatusId() == 1 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.tv_status_timeout, item.getStatusId() == 2 ? View.VISIBLE : View.GONE);

                holder.setVisibility(R.id.ll_leftTime, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
            });
        } else {
            // A countdown left running from the row's earlier order is stopped; an unpaid order
            // whose time has already run out is switched to timed out right away at bind time.
            try {
                countTime.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item.getStatusId() == 0) {
                item.setStatusId(2);
                holder.setVisibility(R.id.tv_status_no_pay, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.tv_status_ok, item.getStatusId() == 1 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.tv_status_timeout, item.getStatusId() == 2 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.ll_leftTime, item.getStatusId() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
