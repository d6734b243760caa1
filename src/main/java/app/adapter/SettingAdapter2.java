/*
 * Binds setting rows: a title, a right-side subtitle, and a "new" marker shown or hidden for each
 * item; click handling is left to the caller.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.other.SettingBean;

public class SettingAdapter2 extends BaseRecyclerAdapter<SettingBean> {

    public SettingAdapter2(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_setting);
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final SettingBean itemData) {
        holder.setText(R.id.tv_title, itemData.getTitle());
        // Set on every bind, so a recycled row doesn't keep the marker from another item.
        holder.setVisible(R.id.tv_tipNew, itemData.isTipNew() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_right, itemData.getSubTitle());
    }
}
