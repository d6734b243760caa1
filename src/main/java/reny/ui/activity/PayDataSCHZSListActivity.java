/*
 * Shows a paged list of company records from CooperativePagePresenter, filtered by intent extras.
 * The tcm id is required, the product id defaults to 4, and the optional province, capital type
 * and years filters are set only when present. The presenter delivers each page to
 * showCooperativePage, which replaces the list on refresh and appends to it otherwise.
 */
package reny.ui.activity;

import android.os.Bundle;

import app.adapter.CompanyInfoAdapter;
import app.net.BasePresenter;
import app.view.CooperativePageView;
import app.databinding.ActivityPayDataListBinding;
import app.state.CooperativePageModel;
import app.presenter.CooperativePagePresenter;
import app.util2.CommonUtils;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.response.CooperativePage;

public class PayDataSCHZSListActivity extends MyBaseActivity<ActivityPayDataListBinding> implements CooperativePageView {

    public CooperativePagePresenter presenter;
    public CompanyInfoAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_data_schzs_list;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CooperativePagePresenter(this, new CooperativePageModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to 4 when the extra is missing.
            presenter.setProductId(getIntent().getIntExtra("productId", 4));
            if (getIntent().hasExtra("tcmId")) {
                // If this extra is absent, the check below reads whatever tcmId the presenter
                // already holds.
                presenter.setTcmId(getIntent().getIntExtra("tcmId", -1));
            }
            if (getIntent().hasExtra("provinceId")) {
                int provinceId = getIntent().getIntExtra("provinceId", -1);
                // -1 means no filter, so the presenter keeps its own value.
                if (provinceId != -1) {
                    presenter.setProvinceId(provinceId);
                }
            }
            if (getIntent().hasExtra("registerCapitalType")) {
                int capitalType = getIntent().getIntExtra("registerCapitalType", -1);
                if (capitalType != -1) {
                    presenter.setRegisterCapitalType(capitalType);
                }
            }
            if (getIntent().hasExtra("years")) {
                presenter.setYears(getIntent().getStringExtra("years"));
            }
        }
        // -1 means no usable tcm id, so the screen shows a toast and closes before anything is
        // bound or loaded.
        if (presenter.getTcmId() == -1) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        // Both empty-state views close the screen.
        dataBinding.emptyView.setOnClickListener(v -> finish());
        dataBinding.ivEmpty.setOnClickListener(v -> finish());
        dataBinding.setPayViewModel(presenter);
        dataBinding.setListViewModel(presenter.getViewModel());
        presenter.load(true);
    }

    @Override
    public void showCooperativePage(CooperativePage data, boolean isRefresh) {
        // The adapter and the spacing decoration are set up only on the first delivery, so later
        // pages do not stack extra decorations.
        if (adapter == null) {
            adapter = new CompanyInfoAdapter(dataBinding.recyclerView);
            dataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration());
            dataBinding.recyclerView.setAdapter(adapter);
        }
        // A refresh clears first, so a null or empty refresh leaves the list empty; a load-more
        // page with no content changes nothing.
        if (isRefresh) {
            adapter.clear();
            if (data != null && !CommonUtils.isEmpty(data.getPageContent())) {
                adapter.setData(data.getPageContent());
            }
        } else {
            if (data != null && !CommonUtils.isEmpty(data.getPageContent())) {
                adapter.addMoreData(data.getPageContent());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies exit_anim after every finish, including the missing-parameter path and the
        // empty-state taps.
        overridePendingTransition(R.anim.exit_anim, 0);
    }
}
