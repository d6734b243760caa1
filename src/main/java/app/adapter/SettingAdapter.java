/*
 * Binds setting entries to rows. Each row has a title, an optional count badge, a right-hand
 * subtitle, and optional left and right icons given as drawable resource ids.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.TextFormat;

import reny.entity.other.CommonSettingBean;

public class SettingAdapter extends BaseRecyclerAdapter<CommonSettingBean> {
    public SettingAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_common_setting_);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, CommonSettingBean listBean) {
        TextView tv_title = holder.findTextView(R.id.tv_title);
        TextView tv_tipNum = holder.findTextView(R.id.tv_tipNum);
        TextView tv_right = holder.findTextView(R.id.tv_right);
        tv_title.setText(listBean.getTitle());
        // The badge is hidden for a count of zero or below. Its text comes from
        // TextFormat.formatBadge99.
        tv_tipNum.setVisibility(listBean.getTipNum() > 0 ? View.VISIBLE : View.GONE);
        tv_tipNum.setText(TextFormat.formatBadge99(listBean.getTipNum()));
        tv_right.setText(listBean.getSubTitle());
        // A resource id of 0 means no icon. Any exception while loading a drawable is printed, and
        // the row keeps the texts already set.
        try {
            if (listBean.getDrawLeftId() != 0) {
                tv_title.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(listBean.getDrawLeftId()), null, null, null);
            }
            if (listBean.getDrawRightId() != 0) {
                tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(listBean.getDrawRightId()), null);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
