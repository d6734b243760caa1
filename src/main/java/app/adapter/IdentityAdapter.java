/*
 * Shows identity choices as a single-select grid where null entries become empty filler cells, the
 * selection is tracked by item id, and a tap both reselects and reports the item to an optional
 * listener.
 */
package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.response.IdentityData;

public class IdentityAdapter extends BaseRecyclerAdapter<IdentityData.ListDataBean> {
    public OnIdentitySelectedListener listener;
    /**
     * Starts at 0, so no cell is marked until a tap or setSelectedId unless some item has id 0.
     */
    public int selectedId;

    public IdentityAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, IdentityData.ListDataBean item) {
        if (item != null){
            TextView tvContent = helper.getTextView(R.id.tv_txt);
            tvContent.setText(item.getName());
            tvContent.setSelected(item.getId() == selectedId);
            tvContent.setOnClickListener(view -> {
                setSelectedId(item.getId());
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });
        }
    }

    public void setListener(OnIdentitySelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Every row is rebound so the old selection clears and the new one is marked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource doubles as the view type, giving null items the empty layout.
        return getItem(position) == null ? R.layout.item_grid_identity_empty : R.layout.item_grid_identity;
    }

    public interface OnIdentitySelectedListener {
        void onItemSelected(IdentityData.ListDataBean item);
    }
}
