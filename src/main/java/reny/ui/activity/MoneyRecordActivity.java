/*
 * Shows a list of money records. initView binds the presenter and its view model into the layout,
 * stores a MoneyRecordAdapter on the view model, attaches it to the list and asks for a first
 * load.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.MoneyRecordAdapter;
import app.net.BasePresenter;
import app.databinding.MoneyRecordBinding;
import app.presenter.MoneyRecordPresenter;
import app.state.MoneyRecordModel;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;

//余额明细
public class MoneyRecordActivity extends MyBaseActivity<MoneyRecordBinding> {
    public MoneyRecordPresenter presenter;

    @Override
    public Toolbar getToolbar() {
        return binding.includedBinding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_record;
    }

    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new MoneyRecordPresenter(this, new MoneyRecordModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // The adapter lives on the view model and is set before loadData(true) runs.
        presenter.getViewModel().adapter = new MoneyRecordAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(presenter.getViewModel().adapter);
        presenter.loadData(true);
    }
}
