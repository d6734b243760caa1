/*
 * Grid picker of identities: it reads the current identityId from the launching intent, asks
 * IdentityPresenter to load the list, and shows it in a three-column RecyclerView with that id
 * preselected. Tapping an item returns it as the "identity" extra with RESULT_OK and closes the
 * screen.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvavo.tdw.R;

import app.adapter.IdentityAdapter;
import app.net.BasePresenter;
import app.databinding.IdentityChoseBinding;
import app.presenter.IdentityPresenter;
import app.state.FlagPairResultD;
import app.view.IdentityView;

import java.util.List;

import reny.core.MyBaseActivity;
import reny.entity.response.IdentityData;

/**
 * 身份选择
 */
public class IdentityChoseActivity extends MyBaseActivity<IdentityChoseBinding> implements IdentityView {

    public IdentityPresenter presenter;
    public IdentityAdapter adapter;


    public static final int SPAN_COUNT = 3;

    public int identityId;

    @Override
    public void initView(Bundle savedInstanceState) {

        if (getIntent() != null) {
            if (getIntent().hasExtra("identityId")) {
                // Falls back to 0 when the extra is absent; the field also stays 0 without an
                // intent.
                identityId = getIntent().getIntExtra("identityId", 0);
            }
        }

        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        presenter.loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_chose;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new IdentityPresenter(this, new FlagPairResultD());
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }


    @Override
    public void showIdentities(List<IdentityData.ListDataBean> data) {
        // Adapter, grid layout manager and click listener are set up only on the first delivery;
        // later calls reuse them, and the preselected id is applied only that first time.
        if (adapter == null) {
            adapter = new IdentityAdapter(binding.recyclerView);
            adapter.setSelectedId(identityId);

            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            binding.recyclerView.setAdapter(adapter);

            adapter.setListener(bean -> {
                Intent result = new Intent();
                result.putExtra("identity", bean);
                setResult(RESULT_OK, result);
                finish();
            });
        }
        // Clearing before adding replaces the list rather than appending, so a reload shows no
        // duplicates.
        adapter.clear();
        adapter.addAll(data);
    }
}
