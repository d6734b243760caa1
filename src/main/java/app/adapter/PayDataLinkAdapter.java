/*
 * Binds keyword chips into RoundTextView labels. The stroke and background colours come from one
 * adapter-wide selected flag rather than from each item. Only the tip icon depends on the item,
 * through its isShowMF flag.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import reny.entity.other.PayDataLinkBean;

public class PayDataLinkAdapter extends BaseRecyclerAdapter<PayDataLinkBean> {

    public PayDataLinkAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_info_pay_data_link);
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final PayDataLinkBean itemData) {
        // The tv_name view must be a RoundTextView, because its delegate is used to recolour the
        // chip.
        RoundTextView tv = ((RoundTextView) holder.getView(R.id.tv_name));
        tv.setText(itemData.getName());

        // Stroke (text colour) and background colours both switch on the adapter-wide flag, so set it before data
        // is bound.
        tv.getDelegate().setStrokeColor(selected ? textColorSelected : textColorNormal);

        tv.getDelegate().setBackgroundColor(selected ? bgSelected : bgNormal);

        // INVISIBLE keeps the icon's space reserved, so chips with and without the tip stay the
        // same size.
        holder.setVisible(R.id.iv_tip_mf, itemData.isShowMF() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Defaults to the selected palette (red stroke, white background); false switches every chip
     * to grey stroke and light grey background.
     */
    public boolean selected = true;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Public instance fields, so callers can override the palette per adapter before rows are
     * bound.
     */
    public int textColorNormal = Color.parseColor("#aaaaaa");
    public int textColorSelected = ResourceUtils.getColor(R.color.text_pay_red);
    public int bgNormal = Color.parseColor("#eeeeee");
    public int bgSelected = Color.WHITE;
}
