/*
 * Binds info list rows in one of four layouts, which getItemViewType picks from whether the item
 * has videos and how many image URLs it has; fillData then fills the views that layout holds. Each
 * row shows a pinned badge, category, title, fuzzy date, author, optional failure reason, a
 * first-product tag and images, inside a SwipeMenuLayout whose delete button reports to a
 * DeleteListener. favoriteMode relabels that button and leaves swipe state untouched, while type 2
 * turns on the failure-reason line. Taps open the author's page, a search for the product name, or
 * a detail screen chosen by whether videos exist.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.CommonUtils;
import app.util2.DateUtil;
import app.util2.FuzzyDateUtil;
import app.util2.ResourceUtils;
import app.util2.UserInfoUtil;

import click.ClickUtils;

import reny.entity.response.InfoBeanData;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.SearchResultNewActivity;
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

/**
 * 资讯列表
 */

public class InfoListAdapter extends BGARecyclerViewAdapter<InfoBeanData> {
    /**
     * Receives the item id and adapter position when the swipe menu's delete button is pressed; it
     * may be null.
     */
    public DeleteListener deleteListener;
    public boolean favoriteMode = false;
    /**
     * Layout params for the manage icon, created on first need and shared by all rows.
     */
    public LinearLayout.LayoutParams wideParams;
    public LinearLayout.LayoutParams narrowParams;
    public int type = 0;
    public int themeColor;
    public int grayColor;

    public InfoListAdapter(RecyclerView view, int type) {
        super(view);
        this.type = type;
        themeColor = ResourceUtils.getColor(R.color.theme);
        grayColor = ResourceUtils.getColor(R.color.gray_text);
    }

    @Override
    public void fillData(BGAViewHolderHelper r, int position, InfoBeanData item) {
        // Builds the prefix, "置顶" for pinned items followed by the catalog name; its length is
        // reserved at the start of the title.
        String jsonStr = "";
        if (item.getIsTop() == 1) {
            r.setVisibility(R.id.tv_top, View.VISIBLE);
            jsonStr += "置顶";
        } else {
            r.setVisibility(R.id.tv_top, View.GONE);
        }

        r.setText(R.id.tv_type, item.getCatalogName());
        r.setVisibility(R.id.tv_type, item.getCatalogName().length() > 0 ? View.VISIBLE : View.GONE);

        jsonStr += item.getCatalogName();
        // The prefix goes in front of the title but is painted fully transparent, so the visible
        // title starts after a blank gap as wide as the prefix. For example, a pinned item with
        // catalog "AB" has the prefix "置顶AB", which hides the first four characters.
        if (jsonStr.length() > 0) {
            SpannableString spanText = new SpannableString(jsonStr + item.getTitle());
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 0, jsonStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            r.setText(R.id.tv_title, spanText);
        } else {
            r.setText(R.id.tv_title, item.getTitle());
        }

        r.setText(R.id.tv_date, FuzzyDateUtil.formatFuzzy(mContext,DateUtil.parseDateObject(item.getCreateTime(), DateUtil.DATE_TIME_FORMAT)));
        //展示作者信息，有作者信息高亮显示，点击跳转卖家主页，无作者信息直接置灰
        r.setText(R.id.tv_author, item.getAuthor());
        r.setVisibility(R.id.tv_author, View.VISIBLE);
        // An author with a positive id is either the logged-in user, whose name is hidden, or
        // someone else, whose name takes the theme color and opens SellerHomeActivity with the id
        // under "authorId".
        if (item.getAuthorId() != null && item.getAuthorId() > 0) {
            //当前用户，则不显示，非当前用户高亮显示
            if (UserInfoUtil.getId() != null && item.getAuthorId() == UserInfoUtil.getId().intValue()) {
                r.setVisibility(R.id.tv_author, View.GONE);
            } else {
                r.setTextColor(R.id.tv_author, themeColor);
                //个人主页
                ClickUtils.setOnClick(r.getView(R.id.tv_author), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SellerHomeActivity.class);
                        intent.putExtra("authorId", item.getAuthorId());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            //无作者信息，直接置灰
            r.setTextColor(R.id.tv_author, grayColor);
            // Clearing the listener stops a recycled row from opening a previous author's page.
            r.getView(R.id.tv_author).setOnClickListener(null);
        }

        // Only adapter type 2 shows the reason, and the "失败原因：" label is added in front unless the
        // reason already contains it.
        if ((type == 2) && !TextUtils.isEmpty(item.getReason())) {
            r.setVisibility(R.id.tv_err_tip, View.VISIBLE);
            r.setText(R.id.tv_err_tip, item.getReason().contains("失败原因") ? item.getReason() : ("失败原因：" + item.getReason()));
        } else {
            r.setVisibility(R.id.tv_err_tip, View.GONE);
        }

        TextView tvPz = r.getTextView(R.id.tv_pz);
        // Only the first entry of getMbs is shown, and its name is captured so a tap searches for
        // it under KEY_WORD. Otherwise the text and listener are cleared for recycled rows.
        if (!CommonUtils.isEmpty(item.getMbs())) {
            String mName = item.getMbs().get(0).getMName();
            tvPz.setText(mName);
            tvPz.setOnClickListener(v->{
                Intent intent = new Intent(mContext, SearchResultNewActivity.class);
                intent.putExtra("KEY_WORD",mName);
                mContext.startActivity(intent);
            });
        } else {
            tvPz.setText("");
            tvPz.setOnClickListener(null);
        }

        // Image slots depend on getItemViewType picking a layout with matching views; with two
        // URLs the three-picture layout is used and the third slot is cleared.
        if (CommonUtils.isEmpty(item.getVideoIds())) {
            if (!CommonUtils.isEmpty(item.getImageUrl())) {
                ImageLoader.load(r.getImageView(R.id.iv_pic1), item.getImageUrl().get(0));
                int count = item.getImageUrl().size();
                if (count > 1)
                    ImageLoader.load(r.getImageView(R.id.iv_pic2), item.getImageUrl().get(1));
                if (count > 2)
                    ImageLoader.load(r.getImageView(R.id.iv_pic3), item.getImageUrl().get(2));
                else if (count == 2)
                    ImageLoader.load(r.getImageView(R.id.iv_pic3), null);

            }
        } else {
            if (!CommonUtils.isEmpty(item.getImageUrl())) {
                ImageLoader.load(r.getImageView(R.id.iv_video_img), item.getImageUrl().get(0));
            }
        }

        // The manage icon opens the swipe menu in code, so the row's root view must be a
        // SwipeMenuLayout for this cast.
        r.getView(R.id.iv_manage).setOnClickListener((View.OnClickListener) view -> ((SwipeMenuLayout) r.getConvertView()).smoothExpand());

        r.setText(R.id.btn_del, favoriteMode ? "取消收藏" : "删除");

        // Outside favorite mode, delFlag decides deletability. When true, swiping is enabled and
        // the icon shows at its natural width. When false, the icon is INVISIBLE and narrowed to
        // 20 pixels, a space it still takes up.
        if (!favoriteMode) {
            ((SwipeMenuLayout) r.getView(R.id.sml)).setSwipeEnable(item.getDelFlag());
            r.setVisibility(R.id.iv_manage, item.getDelFlag() ? View.VISIBLE : View.INVISIBLE);

            if (item.getDelFlag()) {

                if (wideParams == null) {
                    wideParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                r.getView(R.id.iv_manage).setLayoutParams(wideParams);
            } else {
                if (narrowParams == null) {
                    narrowParams = new LinearLayout.LayoutParams(20, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                r.getView(R.id.iv_manage).setLayoutParams(narrowParams);
            }
        }

        // The position is captured at bind time and passed along with the id; the menu closes
        // after the listener runs.
        ClickUtils.setOnClick(r.getView(R.id.btn_del), v -> {
            if (deleteListener != null) deleteListener.onDelete(item.getId(), position);
            ((SwipeMenuLayout) r.getConvertView()).quickClose();
        });

        ClickUtils.setOnClick(r.getView(R.id.ll_item), v -> {
            // Uses the same video test as getItemViewType to pick the detail screen, and passes
            // the whole item under InfoBeanData's simple class name.
            boolean isVideoOn = !CommonUtils.isEmpty(item.getVideoIds());//有视频
            Intent intent = new Intent(mContext, isVideoOn ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class);
            intent.putExtra(InfoBeanData.class.getSimpleName(), item);
            mContext.startActivity(intent);
        });
    }



    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Only stores the flag; rows that are already bound change on their next bind.
     */
    public void setFavoriteMode(boolean favoriteMode) {
        this.favoriteMode = favoriteMode;
    }

    public interface DeleteListener {
        void onDelete(long aimId, int position);
    }

    /**
     * The layout resource id doubles as the view type; its choice must match the views fillData expects
     * for the same item.
     */
    @Override
    public int getItemViewType(int position) {
        if (CommonUtils.isEmpty(getItem(position).getVideoIds())) {
            if (CommonUtils.isEmpty(getItem(position).getImageUrl())) {
                return R.layout.item_info_list_no_pic_manage;
            } else if (getItem(position).getImageUrl().size() == 1) {
                return R.layout.item_info_list_one_pic_manage;
            } else {
                return R.layout.item_info_list_three_pic_manage;
            }
        } else {
            return R.layout.item_info_list_video_manage;
        }
    }

}
