/*
 * Binds followed sellers into swipe-menu rows with avatar, name, verification badges, products,
 * area and phone, forwarding row taps and unfollow to an OnSellerActionListener set through
 * setListener, while dialing and menu opening are handled in place. The listener is optional;
 * without one a row tap does nothing and the unfollow button only closes the menu.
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
import app.util2.VerifyBadges;
import app.util2.CommonUtils;
import app.util2.TextFormat;

import reny.entity.response.SellerListData;

public class FollowSellerAdapter extends BaseRecyclerAdapter<SellerListData.PageContentBean> {
    public OnSellerActionListener listener;

    public FollowSellerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_follow_seller);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, SellerListData.PageContentBean item) {
        ImageLoader.load(helper.getImageView(R.id.iv_head), item.getAvatar());
        helper.setText(R.id.tv_name, TextFormat.firstNonEmpty(item.getShopName(), item.getNickName()));
        VerifyBadges.applyMarks(false, helper.getImageView(R.id.iv_mark_vip), helper.getImageView(R.id.iv_mark_real_name),
                helper.getImageView(R.id.iv_mark_cheng), helper.getImageView(R.id.iv_mark_identity),
                helper.getImageView(R.id.iv_mark_ugc), item.getVipLevel(), item.isAuth(),
                item.getHasIntegrity(), item.getUserType(), item.getUgcLevel());
        // Visibility is set on every bind in both directions so a recycled row never keeps the
        // products or phone line of a previous seller.
        helper.setVisibility(R.id.tv_pzs, TextUtils.isEmpty(item.getProductList())? View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_pzs, item.getProductList());
        // An empty area shows the placeholder 未公开 (not disclosed) rather than a blank.
        helper.setText(R.id.tv_area,TextUtils.isEmpty(item.getArea()) ? "未公开":item.getArea());
        helper.setVisibility(R.id.tv_tel, TextUtils.isEmpty(item.getMobile()) ? View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_tel, item.getMobile());
        helper.getView(R.id.tv_tel).setOnClickListener(v -> CommonUtils.dialPhone(context, item.getMobile()));
        // The cast requires the row's root view to be a SwipeMenuLayout; the manage icon slides
        // its menu open.
        helper.getView(R.id.iv_manage).setOnClickListener(v -> {
            ((SwipeMenuLayout)helper.getItemView()).smoothExpand();
        });
        // The listener gets the bound position first, then the menu is shut at once with
        // quickClose so the reused view is not left open for another seller.
        helper.getView(R.id.btn_unFollow).setOnClickListener(v -> {
            if (listener != null){
                listener.onUnfollow(position, item);
            }
            ((SwipeMenuLayout)helper.getItemView()).quickClose();
        });
        helper.getView(R.id.item).setOnClickListener(v -> {
            if (listener != null){
                listener.onItemClick(item);
            }
        });
    }

    public void setListener(OnSellerActionListener listener) {
        this.listener = listener;
    }

    public interface OnSellerActionListener {
        void onUnfollow(int itemIndex, SellerListData.PageContentBean item);
        void onItemClick(SellerListData.PageContentBean item);
    }
}
