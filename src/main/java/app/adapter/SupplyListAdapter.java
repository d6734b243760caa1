/*
 * Binds a mixed feed of supply listings and advertisement rows, where dataType 99 selects the ad
 * layout and any other value the listing layout. Ad rows show a single static image, or a rotating
 * pager for several images, and each opens its item's href on tap. Listing rows show badges,
 * amount, price and spec, then either the inventory address and distance (mode 0) or the origin
 * place. Phone taps are routed to the ContactListener and row taps to the detail screen.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import app.util.UrlRouter;

import app.request.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import reny.entity.response.AdListData;
import reny.entity.response.SupplyListBean;

import app.util2.ActivityNavigator;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.TextFormat;
import app.util2.VerifyBadges;

public class SupplyListAdapter extends BaseRecyclerAdapter<SupplyListBean> {
    public SupplyListAdapter.ContactListener contactListener;
    /**
     * Chooses the location block in bindItem: 0 shows the inventory address and distance, and any
     * other value shows the origin place.
     */
    public int mode;

    public SupplyListAdapter(RecyclerView recyclerView, int mode) {
        super(recyclerView);
        this.mode = mode;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, SupplyListBean bean) {
        if (bean.getDataType() == 99) {
            List<AdListData.ListDataBean> adBeanList = bean.getAdListData();
            if (CommonUtils.isEmpty(adBeanList)) {
                // An ad row with no ads returns without touching its views, so a recycled holder
                // keeps whatever its previous binding showed.
                return;
            }
            List<String> images = new ArrayList<>(adBeanList.size());
            for (AdListData.ListDataBean adBean : adBeanList) {
                images.add(adBean.getImgURL());
            }
            ImageView ivBanner = holder.getImageView(R.id.iv_ad);
            RollPagerView rpvAd = (RollPagerView) holder.getView(R.id.rpv_ad);
            if (images.size() == 1) {
                ivBanner.setVisibility(View.VISIBLE);
                // The pager is made INVISIBLE rather than GONE, so it still takes layout space.
                rpvAd.setVisibility(View.INVISIBLE);

                ImageLoader.load(ivBanner, images.get(0));
                ivBanner.setOnClickListener(v -> {
                    UrlRouter.openLink(context, adBeanList.get(0).getHref(), "");
                });
            } else {
                ivBanner.setVisibility(View.INVISIBLE);
                rpvAd.setVisibility(View.VISIBLE);
                rpvAd.setHintView(null);
                // The pager reports the clicked page index, which maps back to the same position
                // in adBeanList because images was built in that order.
                rpvAd.setOnItemClickListener(position1 -> {
                    UrlRouter.openLink(context, adBeanList.get(position1).getHref(), "");
                });
                rpvAd.setAdapter(new ImageLoopAdapter(rpvAd, images));
            }
        } else {
            // Any non-zero dataType other than 99 shows the promoted marker.
            boolean showMarks = bean.getDataType() != 0;
            holder.setVisibility(R.id.iv_push_ad, showMarks ? View.VISIBLE : View.GONE);
            // ll_mark is shown only when VerifyBadges.applyMarks returns true after filling the
            // five badge views.
            holder.setVisibility(R.id.ll_mark, VerifyBadges.applyMarks(false,
                    holder.getImageView(R.id.iv_mark_vip), holder.getImageView(R.id.iv_mark_real_name), holder.getImageView(R.id.iv_mark_cheng),
                    holder.getImageView(R.id.iv_mark_identity), holder.getImageView(R.id.iv_mark_ugc),
                    bean.getVipLevel(), false, bean.getIsIntegrity(), bean.getUserType(), bean.getUgcLevel()) ?
                    View.VISIBLE : View.GONE);

            ImageLoader.load(holder.getImageView(R.id.iv_img), bean.getImgUrl());
            holder.setText(R.id.tv_title, bean.getMaterialsName());
            // tv_num is only filled for a positive amount and cleared otherwise.
            if (bean.getAmount() > 0) {
                holder.setText(R.id.tv_num, "数量：" + bean.getAmount() + bean.getUnit());
            } else {
                holder.setText(R.id.tv_num, "");
            }
            holder.setText(R.id.tv_price, TextFormat.formatPrice(bean.getPrice(), bean.getPriceUnit()));
            holder.setVisibility(R.id.tv_subTitle, TextUtils.isEmpty(bean.getStandard()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getStandard())) {
                holder.setText(R.id.tv_subTitle, "规格：" + bean.getStandard());
            }
            if (mode == 0) {
                // 库存地判断
                holder.getView(R.id.tv_place).setVisibility(View.GONE);
                holder.getView(R.id.ll_inventoryAddr).setVisibility(View.VISIBLE);
                // Missing names count as empty, so the fallback to the place name applies when
                // all are empty.
                String addr = orEmpty(bean.getInventoryProvinceName()) + orEmpty(bean.getInventoryCityName()) + orEmpty(bean.getInventoryCountyName());
                // For example, province "A", city null and county "C" give "AC". The place name is
                // used only when all three are null or empty.
                if (TextUtils.isEmpty(addr)) {
                    addr = bean.getInventoryPlaceName();
                }
                // The address text is set even when its view is hidden, and the same holds for the
                // distance text below.
                holder.getView(R.id.tv_inventoryAddr).setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_inventoryAddr, "交货地：" + addr);
                holder.getView(R.id.tv_inventoryAddr_distance).setVisibility(
                        TextUtils.isEmpty(bean.getDistance()) ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_inventoryAddr_distance, "距离：" + bean.getDistance());
            } else {
                // 产地判断
                holder.getView(R.id.ll_inventoryAddr).setVisibility(View.GONE);
                StringBuilder placeName = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getProductPlaceName())) {
                    placeName.append("产地：").append(bean.getProductPlaceName());
                }
                // tv_place is hidden when there is no origin name, since the builder then stays
                // empty.
                holder.getView(R.id.tv_place).setVisibility(TextUtils.isEmpty(placeName) ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_place, placeName);
            }
            holder.setText(R.id.tv_tel, "电话：" + bean.getLinkTel());
            // Tapping the phone icon hands the listing id, owner user id and phone to the
            // listener; with no listener set, nothing happens.
            holder.getView(R.id.iv_tel).setOnClickListener(v -> {
                if (contactListener != null) {
                    contactListener.onContact(bean.getId(), bean.getUserId(), bean.getLinkTel());
                }
            });
            holder.getItemView().setOnClickListener(v -> {
                ActivityNavigator.startSellDetails(context, bean.getId());
                AnalyticsUtil.onEventPair(context, "Sell", "item");
            });
        }
    }

    /**
     * Maps null to an empty string so the address concatenation never inserts the text null.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public void setContactListener(SupplyListAdapter.ContactListener contactListener) {
        this.contactListener = contactListener;
    }

    /**
     * Only rows bound after this call use the new mode, since the adapter does not refresh itself.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem must return non-null here, since the data type is read from it directly.
        if (getItem(position).getDataType() == 99) {
            return R.layout.item_info_list_ad;
        } else {
            return R.layout.item_supply;
        }
    }

    public interface ContactListener {
        void onContact(String id, int userId, String tel);
    }
}
