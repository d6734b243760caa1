/*
 * Shows linked data products as underlined names, coloured and marked by whether the user is
 * authorised for each. A tap on a row becomes a PayDataSwitchEvent carrying that product's id.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.PayDataSwitchEvent;
import reny.entity.response.RelatedLinkData;

public class RelatedLinkAdapter extends BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> {

    public int authorizedColor;
    public int unauthorizedColor;
    public String title;

    public RelatedLinkAdapter(RecyclerView recyclerView, String title) {
        super(recyclerView, R.layout.item_pay_data_link_data);
        this.title = title;
        // Both colours are resolved once at construction and reused for every row.
        authorizedColor = ResourceUtils.getColor(R.color.theme_blue);
        unauthorizedColor = ResourceUtils.getColor(R.color.color666);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, RelatedLinkData.ListProductAuthBean listBean) {
        holder.setText(R.id.tv_link, listBean.getName());
        // isAuth 1 means authorised: theme colour and no unpaid icon. Any other value uses the
        // grey colour and shows the icon.
        holder.setTextColor(R.id.tv_link, listBean.getIsAuth() == 1 ? authorizedColor : unauthorizedColor);
        holder.findTextView(R.id.tv_link).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.setVisibility(R.id.iv_tip_no_pay, listBean.getIsAuth() == 1 ? View.GONE : View.VISIBLE);
        holder.getItemView().setOnClickListener(v -> {
            // Posted on the default EventBus, so any registered subscriber handles the switch. The
            // other two fields are passed as null.
            EventBus.getDefault().post(new PayDataSwitchEvent(
                    listBean.getId(),
                    null,
                    null));
        });
    }
}
