/*
 * Binds purchase-request rows into a swipeable item layout from BuyItemBean data: title, trust
 * badges, spec, origin, location, amount, remaining days and quote count. The manageMode flag set
 * at construction turns on swiping and a manage button whose menu offers an unfollow action, which
 * is passed to the registered OnUnfollowListener. Expiry, taken from a non-positive day count, and
 * whether the contact phone matches the current user's mobile decide whether the quote button
 * opens the price-publishing screen. Tapping the row shows a toast for expired items and opens the
 * detail screen for the rest, logging an analytics event in both cases.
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
import app.util2.AnalyticsUtil;
import app.util2.UserInfoUtil;
import app.util2.VerifyBadges;
import app.util2.ActivityNavigator;
import app.util2.TextFormat;

import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyItemBean;

public class BuyItemAdapter extends BaseRecyclerAdapter<BuyItemBean> {
    //是否管理模式
    public boolean manageMode;

    /**
     * manageMode is a public field that is read on every bind, so changing it later only affects
     * rows that are bound again.
     */
    public BuyItemAdapter(RecyclerView rv, boolean manageMode) {
        super(rv, R.layout.item_buy);
        this.manageMode = manageMode;
    }

    /**
     * Called from the swipe menu's unfollow button with the bound position and item; the adapter
     * does not remove the row itself, so the receiver must update the data.
     */
    public interface OnUnfollowListener {
        void onUnfollow(int position, BuyItemBean itemData);
    }

    /**
     * May stay null; the unfollow click checks for null before calling it.
     */
    public OnUnfollowListener listener;

    public void setListener(OnUnfollowListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final BuyItemBean itemData) {
        ((SwipeMenuLayout) holder.getItemView()).setSwipeEnable(manageMode);

        holder.setText(R.id.tv_title, itemData.getMaterialsName());
        // Without user info the && short-circuits, so no badge view is touched, hasMark stays
        // false and the whole badge row is hidden below.
        boolean hasMark = itemData.getUserInfo() != null && VerifyBadges.applyMarks(false, holder.findViewById(R.id.iv_mark_vip),
                holder.findViewById(R.id.iv_mark_real_name), holder.findViewById(R.id.iv_mark_cheng), holder.findViewById(R.id.iv_mark_identity)
                , holder.findViewById(R.id.iv_mark_ugc), itemData.getUserInfo().getVipLevel(), itemData.getUserInfo().isAuth(), itemData.getUserInfo().getHasIntegrity(),
                itemData.getUserInfo().getUserType(), itemData.getUserInfo().getUgcLevel());
        holder.setVisible(R.id.ll_mark, hasMark ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_guige, TextUtils.isEmpty(itemData.getStandard()) ? "" : itemData.getStandard());
        holder.setText(R.id.tv_product_place, TextUtils.isEmpty(itemData.getProductPlaceName()) ? "" : itemData.getProductPlaceName());
        holder.setText(R.id.tv_address, TextUtils.isEmpty(itemData.getInventoryPlaceName()) ? "" : itemData.getInventoryPlaceName());
        // An amount of 50 with unit "kg" shows "50 kg"; zero or a negative amount shows "--".
        if (itemData.getAmount() > 0) {
            holder.setText(R.id.tv_num, itemData.getAmount() + " " + itemData.getUnit());
        } else {
            holder.setText(R.id.tv_num, "--");
        }

        // A lastDay of 3 shows "3" with the day unit and the left-time label; 0 or -2 shows an
        // empty count, the expired text as the unit, and hides that label.
        boolean isExpired = itemData.getLastDay() <= 0;
        String timeout = isExpired ? "" : String.valueOf(itemData.getLastDay());
        String unit = isExpired ? "已过期" : "天";
        holder.setVisible(R.id.tv_left_time, isExpired ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_days, timeout);
        holder.setText(R.id.tv_days_unit, unit);
        // Outside manage mode iv_timeout is never changed, so it keeps the visibility from the
        // layout or from a recycled row.
        if (manageMode) {
            holder.setVisible(R.id.iv_timeout, isExpired ? View.VISIBLE : View.GONE);
        }
        // INVISIBLE keeps the space reserved when there are no quotes; the count text is set
        // either way.
        holder.getView(R.id.ll_personNum).setVisibility(itemData.getQuotationSum() > 0 ? View.VISIBLE : View.INVISIBLE);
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
                // The item is wrapped in BuyDetailsData and passed under that class's simple name
                // as the extra key.
                intent.putExtra(BuyDetailsData.class.getSimpleName(), new BuyDetailsData(itemData));
                context.startActivity(intent);
            });
        }

        holder.setVisible(R.id.iv_manage, manageMode ? View.VISIBLE : View.GONE);
        if (manageMode) {
            // Tapping the manage icon opens the swipe menu in code, so the menu can be reached
            // without swiping.
            holder.getView(R.id.iv_manage).setOnClickListener(v -> ((SwipeMenuLayout) holder.getItemView()).smoothExpand());
            // Notifies the listener first, then closes the menu instantly, then logs the event;
            // the event is logged even when no listener is set.
            holder.getView(R.id.btn_unFollow).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUnfollow(position, itemData);
                }
                ((SwipeMenuLayout) holder.getItemView()).quickClose();
                AnalyticsUtil.onEventPair(context, "Buy", "tv_unFollow");
            });
        }
        boolean finalIsExpired = isExpired;
        // Row taps are handled on the R.id.item child, not the swipe root, so the swipe menu
        // buttons keep their own clicks.
        holder.getView(R.id.item).setOnClickListener(v -> {
            if (finalIsExpired) {
                ToastUtils.showLong("已过期的求购信息");
            } else {
                ActivityNavigator.startBuyDetails(context, itemData.getId());
            }
            AnalyticsUtil.onEventPair(context, "Buy", "item");
        });
    }
}
