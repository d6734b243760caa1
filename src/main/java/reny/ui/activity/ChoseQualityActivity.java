/*
 * Lists the quality standards held by MapHolder and returns the one the user taps. Each map entry
 * becomes an IdTitle whose title is shown in the list. A tap sends the chosen IdTitle back under
 * "idTitle" with RESULT_OK and closes the screen.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BasePresenter;

import app.databinding.ActivityRvBinding;

import app.util2.MapHolder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.other.IdTitle;

public class ChoseQualityActivity extends MyBaseActivity<ActivityRvBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed, because the data comes straight from MapHolder.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedBinding.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setLabel("质量标准");
        Map<Integer, String> map = MapHolder.getQualityStandardMap().getMap();
        // List order follows the map's iteration order, and click positions index this same list.
        List<IdTitle> list = new ArrayList<>(map.size());
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            Integer k = entry.getKey();
            String v = entry.getValue();
            list.add(new IdTitle(k, v));
        }
        BaseRecyclerAdapter<IdTitle> adapter = new QualityAdapter(binding.recyclerView);
        adapter.setData(list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        adapter.setOnItemClickListener((parent, v, position) -> {
            Intent intent = new Intent();
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("idTitle", (Parcelable) list.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Binds only the title of each entry; the id travels back through the click result.
     */
    public class QualityAdapter extends BaseRecyclerAdapter<IdTitle> {
        public QualityAdapter(RecyclerView view) {
            super(view, R.layout.item_text);
        }

        @Override
        public void convert(BaseViewHolder h, int position, IdTitle entity) {
            h.setText(R.id.tv_title, entity.getTitle());
        }
    }
}
