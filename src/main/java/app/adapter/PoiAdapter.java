/*
 * Binds each found place to an item_map row: the name always, and the address line only when the
 * place has one.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralvavo.tdw.R;

/**
 * Places found on the map (MapActivity): the name, and the address below it when there is one.
 */
public class PoiAdapter extends BaseRecyclerAdapter<PoiInfo> {

    public PoiAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_map);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, PoiInfo item) {
        holder.setText(R.id.item_map_name, item.name);
        // A null or empty address hides the line. The other branch shows it again, because a
        // recycled row may have been hidden for an earlier place.
        if (TextUtils.isEmpty(item.address)) {
            holder.setVisibility(R.id.item_map_address, View.GONE);
        } else {
            holder.setVisibility(R.id.item_map_address, View.VISIBLE);
            holder.setText(R.id.item_map_address, item.address);
        }
    }
}
