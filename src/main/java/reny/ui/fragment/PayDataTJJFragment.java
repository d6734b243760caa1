/*
 * Shows the statistical-type list for one product together with related links, and offers an empty
 * view with a report button. It follows the same lifecycle as the cooperative page.
 * createPresenter builds the presenter once, and onLazyLoad copies productId and tcmId into it,
 * loads, and sets dataReady. dismissDialog reloads only when pendingLoad was set after the first
 * load. showTypes fills a reused adapter, and tapping a type opens PayDataTJJListActivity with
 * that type's id.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.PayDataTjjBinding;

import java.util.List;

import presenter.ChatNavigator;
import presenter.PayDataTJJPresenter;

import model.PayDataTjjModel;

import adapter.ProductAuthAdapter;
import adapter.RelatedTcmAdapter;
import adapter.StatisticalTypeAdapter;

import view.PayDataTjjView;

import util.ListUtils;
import util.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.StatisticalTypeList;
import reny.ui.activity.PayDataTJJListActivity;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataTJJFragment extends MyBaseFragment<PayDataTjjBinding> implements PayDataTjjView {
    /**
     * Cleared by dismissDialog once the guard passes, whether or not a reload follows.
     */
    private boolean pendingLoad = false;
    /**
     * Set only after the first lazy load. Until then a pending reload is dropped.
     */
    private boolean dataReady = false;
    private int productId;
    private Integer tcmId;
    private PayDataTJJPresenter presenter;
    private StatisticalTypeAdapter typeAdapter;

    /**
     * Must be called before onLazyLoad, which copies the value into the presenter. Returns this so
     * calls can be chained.
     */
    public PayDataTJJFragment setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public PayDataTJJFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_tjj;
    }

    // 有待加载标记时回到顶部并重新加载数据
    public void dismissDialog() {
        // Returns without touching pendingLoad when there is no presenter or model yet.
        if (presenter == null || presenter.getModel() == null) {
            return;
        }
        if (pendingLoad) {
            pendingLoad = false;
            if (dataReady) {
                // Resets the load state and first-load flag, and scrolls to the top with any
                // failure only logged. It then resends tcmId, which may have changed, and reloads
                // without the loading indicator.
                presenter.getModel().loadState.set(0);
                presenter.getModel().isFirstLoad = true;
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setTcmId(tcmId);
                presenter.setShowLoading(false);
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Built once and reused. initViews relies on it already existing.
        if (presenter == null) {
            presenter = new PayDataTJJPresenter(this, new PayDataTjjModel());
        }
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.emptyView.setOnEmptyBtnListener(this::submitReport);
    }

    /**
     * Works only when hosted by SearchPayDataActivity. The product name comes from mapping
     * productId to a position in the titles. A failed lookup leaves the name empty, and the report
     * is still sent.
     */
    private void submitReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = "";
            try {
                List<String> names = ((SearchPayDataActivity) getActivity()).getTitles();
                name = names.get(SearchPayDataActivity.productPositions.get(productId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatNavigator.report(presenter, productId, tcmId, name, ((SearchPayDataActivity) getActivity()).getKeyword());
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    @Override
    protected void onLazyLoad(Bundle bundle) {
        // The ids are pushed before loadData, and dataReady is set after it.
        super.onLazyLoad(bundle);
        presenter.setProductId(productId);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        dataReady = true;
    }

    @Override
    public void showTypes(List<StatisticalTypeList.ListDataBean> data) {
        // The adapter is created on the first call and reused afterwards.
        if (typeAdapter == null) {
            typeAdapter = new StatisticalTypeAdapter(binding.rvTypes);
        }
        typeAdapter.d();
        typeAdapter.a(data);
        // The click listener is rebound on each call so that it captures the newest list. Clicked
        // positions index into that list.
        typeAdapter.a((BGAOnRVItemClickListener) (group, v, p) -> onTypeClick(data, group, v, p));
        binding.rvTypes.setAdapter(typeAdapter);
    }

    private void onTypeClick(List<StatisticalTypeList.ListDataBean> data, ViewGroup group, View v, int position) {
        Intent intent = new Intent(getActivity(), PayDataTJJListActivity.class);
        // Only the clicked type's id is passed. productId and tcmId are not sent.
        intent.putExtra("typeId", data.get(position).getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_anim, 0);
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        binding.llRelated.setVisibility(View.VISIBLE);
        String tcm = data.getCurrentTcm().getName();
        // Unlike the cooperative page, no description text is set here, and the item name is used
        // only for the product-auth title.
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvProductAuthTitle.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuthTitle.setText(String.format("%s相关数据", tcm));
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter adapter = new ProductAuthAdapter(binding.rvProductAuth, tcm);
            adapter.c(data.getListProductAuth());
            binding.rvProductAuth.setAdapter(adapter);
        } else {
            binding.tvProductAuthTitle.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // Related items flow as chips, and every position resolves to centred gravity.
            ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> gravityOf(position))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(manager);
            RelatedTcmAdapter adapter = new RelatedTcmAdapter(binding.rvSameTcm, productId);
            adapter.c(data.getListSameTcm());
            binding.rvSameTcm.setAdapter(adapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores position and always returns CENTER.
     */
    private static int gravityOf(int position) {
        return Gravity.CENTER;
    }
}
