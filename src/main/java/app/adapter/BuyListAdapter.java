/*
 * Binds purchase-request rows from BuyListBean into the same item_buy layout used for BuyItemBean
 * rows, with badges read from flat fields on the bean. Remaining time comes from the boxed lastDay
 * count when present, and otherwise from the utilTime date parsed through DateUtil. The expiry
 * flag from either path controls the left-time label, the manage-mode expired icon, whether the
 * quote button opens the price-publishing screen, and whether a row tap opens details or shows a
 * toast. In manage mode, swiping and the manage icon reveal an unfollow button that reports to
 * OnUnfollowListener and then closes the menu.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.PublishPriceActivity;

import app.util2.ToastUtils;
import app.util2.DateUtil;
import app.util2.AnalyticsUtil;
import app.util2.UserInfoUtil;
import app.util2.VerifyBadges;
import app.util2.ActivityNavigator;
import app.util2.TextFormat;

import java.util.Objects;

import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyListBean;

public class BuyListAdapter extends BaseRecyclerAdapter<BuyListBean> {
    /**
     * 是否管理模式
     */
    public boolean manageMode;

    /**
     * Shares layout R.layout.item_buy, so the view ids bound below must exist in that layout.
     */
    public BuyListAdapter(RecyclerView mRecyclerView, boolean manageMode) {
        super(mRecyclerView, R.layout.item_buy);
        this.manageMode = manageMode;
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final BuyListBean itemData) {
        ((SwipeMenuLayout) holder.getItemView()).setSwipeEnable(manageMode);

        holder.setText(R.id.tv_title, itemData.getMaterialsName());

        // Unlike the nested-user variant, badges are always applied here, using values read
        // straight from the list bean.
        boolean hasMarks = VerifyBadges.applyMarks(false, holder.findViewById(R.id.iv_mark_vip), holder.findViewById(R.id.iv_mark_real_name),
                holder.findViewById(R.id.iv_mark_cheng), holder.findViewById(R.id.iv_mark_identity), holder.findViewById(R.id.iv_mark_ugc),
                itemData.getVipLevel(), itemData.isAuth(), itemData.getIsIntegrity(), itemData.getUserType(), itemData.getUgcLevel());
        holder.setVisible(R.id.ll_mark, hasMarks ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_guige, TextUtils.isEmpty(itemData.getStandard()) ? "" : itemData.getStandard());
        holder.setText(R.id.tv_product_place, TextUtils.isEmpty(itemData.getProductPlaceName()) ? "" : itemData.getProductPlaceName());
        holder.setText(R.id.tv_address, TextUtils.isEmpty(itemData.getInventoryPlaceName()) ? "" : itemData.getInventoryPlaceName());
        if (itemData.getAmount() > 0) {
            holder.setText(R.id.tv_num, itemData.getAmount() + " " + itemData.getUnit());
        } else {
            holder.setText(R.id.tv_num, "--");
        }
        // These defaults (not expired, empty count, day unit) remain if the date fallback below
        // throws before it assigns them.
        String unit = "天";
        String timeout = "";
        boolean isExpired = false;
        // A non-null lastDay takes priority; 0 or less means expired, as in the day-count variant.
        if (itemData.getLastDay() != null) {
            isExpired = itemData.getLastDay() <= 0;
            timeout = isExpired ? "" : String.valueOf(itemData.getLastDay());
            unit = isExpired ? "已过期" : "天";
        } else {
            try {
                // The remaining-days text is split on a comma, and parts 0 and 1 become the count
                // and the unit; for example "12,X" gives "12" and "X". requireNonNull turns a null
                // text into an exception, which the catch below absorbs. Any values assigned
                // before the failing step are kept.
                String[] timeArr = Objects.requireNonNull(DateUtil.getRemainingDaysText(DateUtil.parseDate(itemData.getUtilTime(), DateUtil.DATE_TIME_FORMAT))).split(",");
                // Expiry is taken from utilTime through DateUtil, independently of the parsed
                // text, so an expired item shows an empty count even though the text was split.
                isExpired = DateUtil.isExpired(itemData.getUtilTime());
                timeout = isExpired ? "" : timeArr[0];
                unit = isExpired ? "已过期" : timeArr[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.setVisible(R.id.tv_left_time, isExpired ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_days, timeout);
        holder.setText(R.id.tv_days_unit, unit);
        if (manageMode) {
            holder.setVisible(R.id.iv_timeout, isExpired ? View.VISIBLE : View.GONE);
        }
        // GONE collapses the quote-count block when there are no quotes, whereas the day-count
        // variant uses INVISIBLE and keeps its space.
        holder.getView(R.id.ll_personNum).setVisibility(itemData.getQuotationSum() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_publishCount, TextFormat.formatCountWan(itemData.getQuotationSum()));
        //是自己发的或已过期
        if (UserInfoUtil.getMobile().equals(itemData.getLinkTel()) || isExpired) {
            holder.setVisible(R.id.tv_goPublish, View.GONE);
            holder.setVisible(R.id.tv_noPublish, View.VISIBLE);
        } else {
            holder.setVisible(R.id.tv_goPublish, View.VISIBLE);
            holder.setVisible(R.id.tv_noPublish, View.GONE);
            holder.getView(R.id.tv_goPublish).setOnClickListener(v -> {
                Intent intent = new Intent(context, PublishPriceActivity.class);
                intent.putExtra(BuyDetailsData.class.getSimpleName(), new BuyDetailsData(itemData));
                context.startActivity(intent);
            });
        }

        holder.setVisible(R.id.iv_manage, manageMode ? View.VISIBLE : View.GONE);
        if (manageMode) {
            // The manage icon expands the swipe menu in code, so users don't have to swipe.
            holder.getView(R.id.iv_manage).setOnClickListener(v -> ((SwipeMenuLayout) holder.getItemView()).smoothExpand());
            // Notifies the listener if one is set, closes the menu instantly and logs the event;
            // the row itself is not removed here.
            holder.getView(R.id.btn_unFollow).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUnfollow(position, itemData);
                }
                ((SwipeMenuLayout) holder.getItemView()).quickClose();

                AnalyticsUtil.onEventPair(context, "Buy", "tv_unFollow");
            });
        }
        // isExpired is reassigned on the branches above, so the lambda needs this effectively
        // final copy.
        boolean finalIsExpired = isExpired;
        // An expired row shows a toast instead of navigating, and the analytics event is logged in
        // both cases.
        holder.getView(R.id.item).setOnClickListener(v -> {
            if (finalIsExpired) {
                ToastUtils.showLong("已过期的求购信息");
            } else {
                ActivityNavigator.startBuyDetails(context, itemData.getId());
            }
            AnalyticsUtil.onEventPair(context, "Buy", "item");
        });
    }

    /**
     * May be null; the unfollow click checks before calling it.
     */
    public OnUnfollowListener listener;

    public void setListener(OnUnfollowListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bound position and item when unfollow is tapped; the receiver is responsible
     * for updating the list.
     */
    public interface OnUnfollowListener {
        void onUnfollow(int position, BuyListBean itemData);
    }
}
