/*
 * Binds plain strings into the text rows of a chip-style list. While the adapter is clickable,
 * each trimmed string is shown underlined in the theme blue; otherwise it is shown as plain grey
 * text. The flag is read on every bind, so changing it affects only rows bound afterwards.
 */
package app.adapter;

import android.graphics.Color;
import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

public class LinkFlowAdapter extends BaseRecyclerAdapter<String> {

    public boolean clickable = true;
    public int activeColor;
    public int inactiveColor;

    public LinkFlowAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_pay_data_ycgx_flow_yf);
        activeColor = ResourceUtils.getColor(R.color.theme_blue);
        inactiveColor = Color.parseColor("#666666");
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, String item) {
        // A null item returns early, so a recycled row keeps whatever text and color it showed
        // before.
        if (item == null) {
            return;
        }

        holder.setTextColor(R.id.tv_link, clickable ? activeColor : inactiveColor);
        if (clickable) {
            holder.setText(R.id.tv_link, Html.fromHtml("<u>" + item.trim() + "</u>"));
        } else {
            holder.setText(R.id.tv_link, item.trim());
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
