/*
 * Shows the units from the publishSupplyUnits string array as a list and returns the tapped one to
 * the caller, then closes. The adapter and the click listener use the same list, so the row tapped
 * and the value returned always match. There is no presenter. Leaving with back sets no result and
 * no unit extra.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.databinding.ActivityRvBinding;
import app.net.BasePresenter;
import app.util2.ResourceUtils;

import com.ralvavo.tdw.R;

import java.util.Arrays;
import java.util.List;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;

/**
 * Unit chooser of the publish forms (sell, buy, quotation): lists the units and returns the one
 * tapped as the "unit" extra with RESULT_OK.
 */
public class PublishSupplyChooseActivity extends MyBaseActivity<ActivityRvBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    public BasePresenter createPresenter() {
        // Null, since the list comes from a local resource and nothing is loaded.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedBinding.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setLabel("选择单位");
        // Arrays.asList gives a fixed-size list over the array. The click lambda below captures
        // it, so a position indexes the same entries the adapter shows.
        List<String> units = Arrays.asList(ResourceUtils.getStringArray3(R.array.publishSupplyUnits));
        BaseRecyclerAdapter<String> adapter = new UnitAdapter(binding.recyclerView);
        adapter.setData(units);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        adapter.setOnItemClickListener((parent, v, position) -> {
            Intent intent = new Intent();
            // For example, tapping row 2 returns units.get(2) as the "unit" string extra.
            intent.putExtra("unit", units.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public class UnitAdapter extends BaseRecyclerAdapter<String> {
        public UnitAdapter(RecyclerView view) {
            // Each row uses item_text and fills only its tv_title with the unit string.
            super(view, R.layout.item_text);
        }

        @Override
        public void convert(BaseViewHolder h, int position, String unit) {
            h.setText(R.id.tv_title, unit);
        }
    }
}
