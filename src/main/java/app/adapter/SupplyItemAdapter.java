/*
 * Binds supply listings into rows showing a promotion flag, trust badges, image, title, amount,
 * price and spec. The type field chooses between a delivery-place-and-distance block (type 0) and
 * an origin line (any other value). A phone icon reports the listing id, user id and phone to
 * OnContactClickListener, and tapping the row opens the sell detail screen and logs an analytics
 * event.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.ActivityNavigator;
import app.util2.TextFormat;
import app.util2.VerifyBadges;

import app.request.ImageLoader;

import reny.entity.response.SellItemData;

public class SupplyItemAdapter extends BaseRecyclerAdapter<SellItemData> {
    /**
     * Read on every bind; setType changes the layout only for rows bound afterwards.
     */
    public int type;

    public SupplyItemAdapter(RecyclerView mRecyclerView, int type) {
        super(mRecyclerView, R.layout.item_supply);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final SellItemData itemData) {
        //推广标识
        holder.setVisible(R.id.iv_push_ad, itemData.getHasPush() != null && itemData.getHasPush() ? View.VISIBLE : View.GONE);
        // Without user info the && short-circuits, so no badge views change and the whole badge
        // row is hidden.
        boolean hasMark = itemData.getUserInfo() != null && VerifyBadges.applyMarks(false, holder.findViewById(R.id.iv_mark_vip),
                holder.findViewById(R.id.iv_mark_real_name), holder.findViewById(R.id.iv_mark_cheng), holder.findViewById(R.id.iv_mark_identity)
                , holder.findViewById(R.id.iv_mark_ugc), itemData.getUserInfo().getVipLevel(), itemData.getUserInfo().isAuth(), itemData.getUserInfo().getHasIntegrity(),
                itemData.getUserInfo().getUserType(), itemData.getUserInfo().getUgcLevel());
        holder.setVisible(R.id.ll_mark, hasMark ? View.VISIBLE : View.GONE);
        ImageLoader.load(holder.findViewById(R.id.iv_img), itemData.getImgUrl());
        holder.setText(R.id.tv_title, itemData.getMaterialsName());
        // tv_num shows the quantity only when the amount is positive and is cleared otherwise.
        if (itemData.getAmount() > 0) {
            // An amount of 20 with unit "kg" gives the prefix followed by "20kg", with no space.
            holder.setText(R.id.tv_num, "数量：" + itemData.getAmount() + itemData.getUnit());
        } else {
            holder.setText(R.id.tv_num, "");
        }
        holder.setText(R.id.tv_price, TextFormat.formatPrice(itemData.getPrice(), itemData.getPriceUnit()));
        // The spec line is hidden when empty, and its text is only set when a spec exists.
        holder.setVisible(R.id.tv_subTitle, TextUtils.isEmpty(itemData.getStandard()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(itemData.getStandard())) {
            holder.setText(R.id.tv_subTitle, "规格：" + itemData.getStandard());
        }
        // Type 0 shows the delivery block and hides the origin line; each part of the block is
        // hidden when its value is empty, but its label text is still set.
        if (type == 0) {
            holder.getView(R.id.tv_place).setVisibility(View.GONE);
            holder.getView(R.id.ll_inventoryAddr).setVisibility(View.VISIBLE);
            String inventoryPlace = itemData.getInventoryPlaceName();
            holder.getView(R.id.tv_inventoryAddr).setVisibility(TextUtils.isEmpty(inventoryPlace) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_inventoryAddr, "交货地：" + inventoryPlace);
            holder.getView(R.id.tv_inventoryAddr_distance).setVisibility(!TextUtils.isEmpty(itemData.getDistance()) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_inventoryAddr_distance, "距离：" + itemData.getDistance());
        } else {
            holder.getView(R.id.ll_inventoryAddr).setVisibility(View.GONE);
            // Other types hide the delivery block; the origin line appears only when a product
            // place exists, otherwise it is hidden with empty text.
            StringBuilder data = new StringBuilder();
            if (!TextUtils.isEmpty(itemData.getProductPlaceName())) {
                data.append("产地：");
                data.append(itemData.getProductPlaceName());
            }
            holder.getView(R.id.tv_place).setVisibility(!TextUtils.isEmpty(data) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_place, data);
        }
        holder.setText(R.id.tv_tel, "电话：" + itemData.getLinkTel());
        // The contact click passes id, userId and phone to the listener if one is set; the adapter
        // does not dial anything itself.
        holder.getView(R.id.iv_tel).setOnClickListener(v -> {
            if (listener != null)
                listener.onContactClick(itemData.getId(), itemData.getUserId(), itemData.getLinkTel());
        });
        // The click is on the whole item view, so a tap outside the phone icon opens the sell
        // detail screen.
        holder.getItemView().setOnClickListener(v -> {
            ActivityNavigator.startSellDetails(context, itemData.getId());
            AnalyticsUtil.onEventPair(context, "Sell", "item");
        });
    }

    public OnContactClickListener listener;

    public void setListener(OnContactClickListener listener) {
        this.listener = listener;
    }

    public interface OnContactClickListener {
        void onContactClick(String id, int userId, String tel);
    }

    /**
     * Call notifyDataSetChanged or rebind afterwards, since existing rows keep the layout they
     * were bound with.
     */
    public void setType(int type) {
        this.type = type;
    }
}
