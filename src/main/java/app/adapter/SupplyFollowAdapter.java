/*
 * Renders followed supply listings with badges, image, quantity, price, spec, origin and phone.
 * Phone and unfollow taps go to listeners set through the two setters, and tapping the row opens
 * details unless the listing has expired. Expiry comes from lastDay when present, otherwise from
 * utilTime through DateUtil. The row root is a SwipeMenuLayout whose menu holds the unfollow
 * button.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.ActivityNavigator;
import app.util2.AnalyticsUtil;
import app.util2.DateUtil;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;

import reny.entity.response.SupplyListBean;

public class SupplyFollowAdapter extends BaseRecyclerAdapter<SupplyListBean> {

    public OnUnFollowListener unFollowListener;
    public OnTelClickListener telClickListener;

    public SupplyFollowAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_supply_follow);
    }

    public void setOnUnFollowListener(OnUnFollowListener unFollowListener) {
        this.unFollowListener = unFollowListener;
    }

    public void setOnTelClickListener(OnTelClickListener telClickListener) {
        this.telClickListener = telClickListener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, SupplyListBean bean) {
        //标记
        boolean hasMark = VerifyBadges.applyMarks(false,holder.getImageView(R.id.iv_mark_vip), holder.getImageView(R.id.iv_mark_real_name),holder.getImageView(R.id.iv_mark_cheng),
                holder.getImageView(R.id.iv_mark_identity),holder.getImageView(R.id.iv_mark_ugc),
                bean.getVipLevel(), bean.isAuth(), bean.getIsIntegrity(), bean.getUserType(), bean.getUgcLevel());
        holder.setVisibility(R.id.ll_mark, hasMark ? View.VISIBLE : View.GONE);

        ImageLoader.load(holder.getImageView(R.id.iv_img), bean.getImgUrl());
        holder.setText(R.id.tv_title, bean.getMaterialsName());

        // tv_num shows the quantity only when the amount is positive and is cleared otherwise.
        if (bean.getAmount() > 0) {
            // Amount and unit are joined with no space, e.g. 500 and kg give 数量：500kg.
            holder.setText(R.id.tv_num, "数量：" + bean.getAmount() + bean.getUnit());
        } else {
            holder.setText(R.id.tv_num, "");
        }

        holder.setText(R.id.tv_price, TextFormat.formatPrice(bean.getPrice(), bean.getPriceUnit()));

        //规格
        holder.setVisibility(R.id.tv_subTitle, TextUtils.isEmpty(bean.getStandard()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getStandard())) {
            holder.setText(R.id.tv_subTitle, "规格：" + bean.getStandard());
        }

        //仓库地址
        holder.getView(R.id.ll_inventoryAddr).setVisibility(View.GONE);

//获取产地
        StringBuilder productPlace = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getProductPlaceName())) {
            productPlace.append("产地：").append(bean.getProductPlaceName());
        }
        holder.getView(R.id.tv_place).setVisibility(TextUtils.isEmpty(productPlace) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_place, productPlace);

        holder.setText(R.id.tv_tel, "电话：" + bean.getLinkTel());
        holder.getView(R.id.iv_tel).setOnClickListener(v -> {
            if (null != telClickListener) {
                // Only passes the listing id, the user id and the phone number; dialing is left to
                // the listener.
                telClickListener.onTelClick(bean.getId(), bean.getUserId(), bean.getLinkTel());
            }
        });

        //显示左右滑动
        holder.getView(R.id.iv_manage).setOnClickListener(v -> ((SwipeMenuLayout) holder.getConvertView()).smoothExpand());
        //取关
        holder.getView(R.id.btn_unFollow).setOnClickListener(v -> {
            if (null != unFollowListener) {
                // Uses the position captured at bind time, then closes the menu even when no
                // listener is set.
                unFollowListener.onUnFollow(position, bean);
            }
            ((SwipeMenuLayout) holder.getConvertView()).quickClose();
            AnalyticsUtil.onEventPair(context, "Sell", "tv_unFollow");
        });

        // Starts as false, so if the utilTime check throws, the timeout icon is not updated and a
        // row tap opens the details.
        boolean isExpired =false;

        if (bean.getLastDay()!=null){
            // A lastDay of 0 counts as expired; 1 does not.
            isExpired =bean.getLastDay() <= 0;
            holder.setVisibility(R.id.iv_timeout, isExpired ? View.VISIBLE : View.GONE);
        }else {
            try {
                isExpired = DateUtil.isExpired(bean.getUtilTime());
                holder.setVisibility(R.id.iv_timeout, isExpired ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The value is copied into a final local so the click lambda can capture it.
        boolean finalIsExpired = isExpired;
        holder.getView(R.id.item).setOnClickListener(v -> {
            if (finalIsExpired) {
                ToastUtils.showLong("已过期的供应信息");
            } else {
                ActivityNavigator.startSellDetails(context, bean.getId());
            }
            AnalyticsUtil.onEventPair(context, "Sell", "item");
        });
    }

    public interface OnTelClickListener {
        void onTelClick(String id, int userId, String tel);
    }

    public interface OnUnFollowListener {
        void onUnFollow(int position, SupplyListBean bean);
    }
}
