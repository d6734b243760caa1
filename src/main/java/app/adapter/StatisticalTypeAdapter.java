/*
 * Binds each statistical type entry to a row that shows only its name in tv_name.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.response.StatisticalTypeList;

public class StatisticalTypeAdapter extends BaseRecyclerAdapter<StatisticalTypeList.ListDataBean> {

    public StatisticalTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_data_tjj);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, StatisticalTypeList.ListDataBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

}
