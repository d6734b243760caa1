/*
 * Single-choice list of names where the selection is tracked by name rather than position. Each
 * tap stores the name, rebinds every row and notifies the listener.
 */
package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.response.UserBuyPzs;

public class UserBuyPzsAdapter extends BaseRecyclerAdapter<UserBuyPzs.ListDataBean> {

    public String selectedName;

    public OnItemSelectListener itemSelectListener;

    public UserBuyPzsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_flow_user_buy_pzs);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, UserBuyPzs.ListDataBean bean) {
        // A null bean returns early, leaving the recycled view as it was last bound.
        if (null == bean) {
            return;
        }
        TextView txtView = holder.getTextView(R.id.tv_txt);
        txtView.setText(bean.getName());
        // Every item whose name equals selectedName is highlighted. A null bean name would throw
        // here.
        txtView.setSelected(bean.getName().equals(selectedName));
        txtView.setOnClickListener(v -> {
            setSelectedName(bean.getName());
            if (null != itemSelectListener) {
                itemSelectListener.onItemSelect(bean);
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setSelectedName(String selectedName) {
        // A full rebind is needed so the previously selected row loses its highlight.
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onItemSelect(UserBuyPzs.ListDataBean bean);
    }
}
