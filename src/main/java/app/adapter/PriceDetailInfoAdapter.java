/*
 * Lists related info items for a price detail, each with title, category, a date reformatted to
 * yyyy-MM-dd and an optional rounded thumbnail; the text block's height follows whether a
 * thumbnail is shown.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.DateUtil;
import app.util2.ResourceUtils;
import app.util2.TextFormat;

import reny.entity.response.PriceDetailData;

public class PriceDetailInfoAdapter extends BaseRecyclerAdapter<PriceDetailData.RelateInfoListBean> {

    public PriceDetailInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_price_detail_info);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, PriceDetailData.RelateInfoListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_cateName, TextFormat.nullToEmpty(item.getCataName()));
        // The creation time goes through DateUtil.reformatDate with the date-only pattern
        // yyyy-MM-dd.
        helper.setText(R.id.tv_date, DateUtil.reformatDate(item.getCTime(),"yyyy-MM-dd"));

        // An empty or null URL hides the thumbnail; visibility is set in both branches so recycled
        // rows never keep the previous state.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
            // The text block is y120 tall with no image and y150 tall with one, so every bind
            // resets it for recycled rows.
            helper.getView(R.id.rl_txt).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ResourceUtils.getDimensionPixelSize2(R.dimen.y120)));
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            // Radius 5, with ic_information_no_img passed as the extra drawable argument to
            // loadRounded.
            ImageLoader.loadRounded(helper.getImageView(R.id.iv_img), item.getImgUrl(), 5, true, R.mipmap.ic_information_no_img);
            helper.getView(R.id.rl_txt).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ResourceUtils.getDimensionPixelSize2(R.dimen.y150)));
        }

    }
}
