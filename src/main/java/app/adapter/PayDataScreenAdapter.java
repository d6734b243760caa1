/*
 * Builds a filter list mixing section headings (items with a null id) and selectable options; one
 * option at a time is marked by its row position, and taps move the mark and notify an optional
 * listener with the item and index.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.other.PayDataScreenBean;

public class PayDataScreenAdapter extends BaseRecyclerAdapter<PayDataScreenBean> {
    public OnScreenSelectListener listener;
    /**
     * Starts at 1, so the row at index 1 is marked before any tap.
     */
    public int selectedPosition=1;

    public PayDataScreenAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, PayDataScreenBean item) {
        if (item.getId() == null){
            helper.setText(R.id.tv_title, item.getName());
        } else {
            helper.setText(R.id.tv_txt, item.getName());
            // Selection follows the row index, not the item, so replacing the data keeps the same
            // index marked.
            helper.getTextView(R.id.tv_txt).setSelected(position == selectedPosition);

            helper.getView(R.id.tv_txt).setOnClickListener(v -> {
                setSelectedPosition(position);
                if (listener != null){
                    listener.onItemSelected(item, position);
                }
            });
        }
    }

    public void setListener(OnScreenSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getId() == null ? R.layout.item_text_tip : R.layout.item_flow_text_search_pay_data;
    }

    public interface OnScreenSelectListener {
        void onItemSelected(PayDataScreenBean item, int index);
    }
}
