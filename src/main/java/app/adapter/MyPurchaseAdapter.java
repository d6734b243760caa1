/*
 * Lists purchase postings whose layout depends on an int mode fixed at construction. Modes 0 and 2
 * hide the selection checkbox, and modes 2 and 3 allow swiping to reveal a delete button. Mode 2
 * shows a failure reason in place of the quotation count and the remaining time. Selection lives
 * in each BuyListBean's select flag: setAllSelected and checkbox taps write it, and getSelectedIds
 * reads it back. Unchecking a row posts MyBuySellCheckStateEvent on EventBus so the screen can
 * update its select-all control.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.ActivityNavigator;
import app.util2.DateUtil;
import app.util2.MapHolder;
import app.util2.TextFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MyBuySellCheckStateEvent;
import reny.entity.response.BuyListBean;
import reny.ui.activity.PublishBuyInfoActivity;

public class MyPurchaseAdapter extends BaseRecyclerAdapter<BuyListBean> {
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    public int mode = 1;
    /**
     * While true, every row being bound is forced to selected. Unchecking any row sets it back to
     * false.
     */
    public boolean allSelected = false;
    /**
     * Reused by getSelectedIds, which clears and refills it on each call, so a list returned
     * earlier changes on the next call.
     */
    public List<String> selectedIds;
    public OnDeleteListener deleteListener;

    public MyPurchaseAdapter(RecyclerView recyclerView, OnDeleteListener deleteListener, int mode) {
        super(recyclerView, R.layout.item_my_purchase);
        this.deleteListener = deleteListener;
        this.mode = mode;
    }

    /**
     * Writes the flag into every bean in the data, not only the visible rows, then rebinds them
     * all. Passing false clears every selection.
     */
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        for (BuyListBean bean : getData()) {
            bean.setSelect(allSelected);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, BuyListBean bean) {
        //是否可以滑动
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.sml);
        // Swipe is enabled only in modes 2 and 3; iv_manage below follows this same flag.
        swipeMenuLayout.setSwipeEnable(mode == 3 || mode == 2);

        CheckBox checkBox = (CheckBox) holder.getView(com.ralvavo.tdw.R.id.checkbox);
        if (mode == 0 || mode == 2) {
            checkBox.setVisibility(View.GONE);
            holder.setVisibility(R.id.v_line, View.GONE);
        } else {
            // This only ever sets true. When allSelected is false, rows keep their own stored
            // state.
            if (allSelected) {
                bean.setSelect(true);
            }
            checkBox.setChecked(bean.isSelect());
            checkBox.setOnClickListener(v -> {
                boolean select = checkBox.isChecked();
                bean.setSelect(select);
                // Only deselection posts the event; checking a row does not, so the screen is told
                // only when select-all must turn off.
                if (!select) {
                    allSelected = false;
                    //选择全部选择或全部不选框
                    EventBus.getDefault().post(new MyBuySellCheckStateEvent(mode));
                }
                AnalyticsUtil.onEventPair(context, "MyBuyAdapter", "checkBox");
            });
        }
        holder.getView(R.id.tv_edit).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.ll_err_tip).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        if (mode == 2) {
            //不显示报价人数
            holder.getView(R.id.ll_personNum).setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_left_time, View.GONE);

            // The fail reason code is looked up in a shared map; a missing or empty text shows as
            // 未知.
            String reasonReason = MapHolder.getFailReasonMap().getValue(bean.getFailReason());
            String reason = "失败原因：" + (TextUtils.isEmpty(reasonReason)?"未知":reasonReason);
            holder.setText(R.id.tv_err_tip, reason);
        } else {
            // The quotation row is shown only when the count is above zero, e.g. 0 hides it and 3
            // shows it.
            holder.getView(R.id.ll_personNum).setVisibility(bean.getQuotationSum() > 0 ? View.VISIBLE : View.GONE);

            boolean isExpired = false;
            String lastDay = "";
            String lastDayUnit = "天";

            holder.setText(R.id.tv_publishCount, TextFormat.formatCountWan(bean.getQuotationSum()));

            // When the server gives lastDay, it decides expiry directly. For example, 3 gives
            // tv_days "3" with unit 天, while 0 or a negative value counts as expired: days blank,
            // unit 已过期, and tv_left_time hidden.
            if (bean.getLastDay() != null) {
                isExpired = !(bean.getLastDay() > 0);
                if (!isExpired) {
                    lastDay = String.valueOf(bean.getLastDay());
                }
                lastDayUnit = !isExpired ? "天" : "已过期";
            } else {
                // Without lastDay, the remaining time text is split on a comma into a number and a
                // unit. Any exception (null text, parse failure, missing part) is printed, and the
                // values set before the failure are kept; they start as not expired, empty days
                // and unit 天.
                try {
                    String surplusTime = DateUtil.getRemainingDaysText(DateUtil.parseDate(bean.getUtilTime(), DateUtil.DATE_TIME_FORMAT));
                    String[] parts = Objects.requireNonNull(surplusTime).split(",");
                    isExpired = DateUtil.isExpired(bean.getUtilTime());
                    if (!isExpired) {
                        lastDay = parts[0];
                    }
                    lastDayUnit = !isExpired ? parts[1] : "已过期";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            holder.setVisibility(R.id.tv_left_time, isExpired ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_days, lastDay);
            holder.setText(R.id.tv_days_unit, lastDayUnit);
        }

        holder.setText(R.id.tv_title, bean.getMaterialsName());
        holder.setText(R.id.tv_guige, TextUtils.isEmpty(bean.getStandard()) ? "" : bean.getStandard());
        holder.setText(R.id.tv_product_place, TextUtils.isEmpty(bean.getProductPlaceName()) ? "" : bean.getProductPlaceName());
        holder.setText(R.id.tv_address, !TextUtils.isEmpty(bean.getInventoryPlaceName()) ? bean.getInventoryPlaceName(): "");
        // Amounts of zero or less show "--" instead of a number and unit.
        if (bean.getAmount() > 0) {
            holder.setText(R.id.tv_num, bean.getAmount() + " " + bean.getUnit());
        } else {
            holder.setText(R.id.tv_num, "--");
        }

        holder.getView(R.id.tv_edit).setOnClickListener(v -> {
            Intent intent = new Intent(context, PublishBuyInfoActivity.class);
            intent.putExtra("id", bean.getId());
            context.startActivity(intent);
            AnalyticsUtil.onEventPair(context, "MyBuyAdapter", "tv_edit");
        });

        holder.getView(R.id.iv_manage).setVisibility(swipeMenuLayout.isSwipeEnable() ? View.VISIBLE : View.GONE);
        // The row's root view must be a SwipeMenuLayout, because both menu actions cast
        // getConvertView to it.
        holder.getView(R.id.iv_manage).setOnClickListener(v -> ((SwipeMenuLayout) holder.getConvertView()).smoothExpand());
        holder.getView(R.id.btn_del).setOnClickListener(v -> {
            if (null != deleteListener) {
                // Passes the id and the position captured at bind time, then closes the swipe menu
                // whether or not a listener exists.
                deleteListener.onDelete(bean.getId(), position);
            }
            ((SwipeMenuLayout) holder.getConvertView()).quickClose();
            AnalyticsUtil.onEventPair(context, "MyBuyAdapter", "btn_del");
        });
        holder.getView(R.id.ll_item).setOnClickListener(v -> {
            // The mode is forwarded so the details screen can match this list's context.
            ActivityNavigator.startBuyDetails(context, bean.getId(), mode);
            AnalyticsUtil.onEventPair(context, "MyBuyAdapter", "item");
        });
    }

    /**
     * Rebuilds the list from all beans in data order, regardless of which rows are visible. An
     * empty adapter returns an empty list.
     */
    public List<String> getSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();
        for (BuyListBean bean : getData()) {
            if (bean.isSelect()) {
                selectedIds.add(bean.getId());
            }
        }
        return selectedIds;
    }

    public interface OnDeleteListener {
        void onDelete(String id, int position);
    }
}
