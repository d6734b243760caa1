/*
 * Shows SearchPz records as horizontal labels, using each record's real name when present and its
 * MName otherwise.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.database.SearchPz;

public class SearchPzAdapter extends BaseRecyclerAdapter<SearchPz> {

    public SearchPzAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_horizontal_pz);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, SearchPz item) {
        // An empty or null real name falls back to getMName.
        helper.setText(R.id.tv_pz, TextUtils.isEmpty(item.getRealMName()) ? item.getMName() : item.getRealMName());
    }

}
