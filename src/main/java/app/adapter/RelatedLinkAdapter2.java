/*
 * Lists related entries as underlined links; a tap posts a PayDataSwitchEvent to the default
 * EventBus with the adapter's fixed position and the entry's id and name.
 */
package app.adapter;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.PayDataSwitchEvent;
import reny.entity.response.RelatedLinkData;

public class RelatedLinkAdapter2 extends BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> {
    /**
     * Fixed at construction and distinct from the row position handed to convert; the click
     * handler reads it through this.position.
     */
    public int position;

    public RelatedLinkAdapter2(RecyclerView recyclerView, int position) {
        super(recyclerView, R.layout.item_pay_data_link_pz_data);
        this.position=position;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, RelatedLinkData.ListSameTcmBean item) {
        helper.setText(R.id.tv_link,item.getName());
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        helper.getTextView(R.id.tv_link).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helper.getItemView().setOnClickListener(view -> {
            EventBus.getDefault().post(new PayDataSwitchEvent(this.position,item.getId(),item.getName()));
        });
    }
}
