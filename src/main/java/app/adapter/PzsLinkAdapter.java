/*
 * Binds each material entry to a name plus a row of action links. The name, sell and buy links
 * open the search results screen with the name as keyword, sell and buy adding a KEY_INDEX. The
 * price link is passed to the registered OnKeywordClickListener. The function link opens a web
 * page built from the entry's mbid. Each row also builds a nested three-column grid of the six
 * keyword chips, using PayDataLinkAdapter in its unselected palette. A chip tap maps the chip's
 * position to an index for SearchPayDataActivity.
 */
package app.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlRouter;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.entity.other.PayDataLinkBean;
import reny.entity.response.InfoDetailsData;
import reny.ui.activity.SearchPayDataActivity;
import reny.ui.activity.SearchResultNewActivity;

public class PzsLinkAdapter extends BaseRecyclerAdapter<InfoDetailsData.UserBean.MbsBean> {

    public PzsLinkAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_info_pzs_link);
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, final InfoDetailsData.UserBean.MbsBean itemData) {
        holder.setText(R.id.tv_pz, itemData.getMName());
        // No KEY_INDEX is sent here, so the search screen falls back to its own default tab.
        holder.getView(R.id.tv_pz).setOnClickListener(v -> {
            Intent intent = new Intent(context, SearchResultNewActivity.class);
            intent.putExtra("KEY_WORD", itemData.getMName());
            context.startActivity(intent);
        });
        holder.getView(R.id.tv_price).setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeywordClick(itemData.getMName());
            }
        });
        // Same intent as the name link, differing only in the KEY_INDEX value.
        holder.getView(R.id.tv_sell).setOnClickListener(v -> {
            Intent intent = new Intent(context, SearchResultNewActivity.class);
            intent.putExtra("KEY_WORD", itemData.getMName());
            intent.putExtra("KEY_INDEX", 6);
            context.startActivity(intent);
        });
        // Same as the sell link with a different KEY_INDEX.
        holder.getView(R.id.tv_buy).setOnClickListener(v -> {
            Intent intent = new Intent(context, SearchResultNewActivity.class);
            intent.putExtra("KEY_WORD", itemData.getMName());
            intent.putExtra("KEY_INDEX", 7);
            context.startActivity(intent);
        });

        // The mbid is substituted into the %s of the page template and opened through UrlRouter
        // with an empty second argument.
        holder.getView(R.id.tv_function).setOnClickListener(v -> UrlRouter.openLink(context, String.format("https://m.herbs.example/gongxiao%s.html", itemData.getMbid()), ""));

        // A fresh layout manager and adapter are built on every bind, so recycled rows rebuild
        // their grid. Nested scrolling is turned off so that the outer list handles scrolling.
        RecyclerView rv = ((RecyclerView) holder.getView(R.id.rv));
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // keywords must not be empty, or list.get(list.size() - 1) below throws on index -1.
        List<PayDataLinkBean> list = new ArrayList<>(keywords.length);
        for (String keyword : keywords) {
            list.add(new PayDataLinkBean(keyword));
        }
        // Only the last chip gets the tip icon.
        list.get(list.size() - 1).setShowMF(true);
        PayDataLinkAdapter adapter = new PayDataLinkAdapter(rv);
        // The chips use the grey unselected palette.
        adapter.setSelected(false);
        adapter.setData(list);
        rv.setAdapter(adapter);
        // Maps chip positions to search indexes: for example, chip 0 sends 2, chip 1 sends 0 and
        // chip 4 sends 3. Positions past 5 keep the initial 0.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            Intent intent = new Intent(context, SearchPayDataActivity.class);
            intent.putExtra("KEY_WORD", itemData.getMName());
            int index = 0;
            switch (position1) {
                case 0:
                    index = 2;
                    break;
                case 1:
                    index = 0;
                    break;
                case 2:
                    index = 8;
                    break;
                case 3:
                    index = 9;
                    break;
                case 4:
                    index = 3;
                    break;
                case 5:
                    index = 5;
                    break;
            }
            intent.putExtra("KEY_INDEX", index);
            context.startActivity(intent);
        });
    }

    /**
     * The order here must match the position switch above, because chip positions are translated
     * to indexes by place, not by text.
     */
    public String[] keywords = {"产量数据", "种植成本", "成药企业", "成药产品", "种植合作社", "折干率"};

    /**
     * May be null; the price click checks before calling it.
     */
    public OnKeywordClickListener listener;

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(String name);
    }
}
