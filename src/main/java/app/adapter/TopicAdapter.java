/*
 * Shows each topic title as underlined text in a single view.
 */
package app.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.response.DistinguishData;

public class TopicAdapter extends BaseRecyclerAdapter<DistinguishData.ListTopicBean> {

    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_data_zwjb_func);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, DistinguishData.ListTopicBean listBean) {
        // The title is wrapped in <u> and parsed as HTML, so any markup inside the title is also
        // interpreted.
        holder.setText(R.id.tv_link, Html.fromHtml("<u>" + listBean.getTitle() + "</u>"));
    }
}
