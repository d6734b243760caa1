/*
 * Shows statistical categories and related links for the item chosen by typeId under the tab given
 * by tabIndex. The host sets both through the chained setters before initData, which passes them
 * to the presenter and loads. Results come back through showStatisticalTypes and showRelatedLinks.
 * For a later change of typeId, the host calls setPendingRefresh(true) and then refreshIfPending,
 * which reloads only after initData has set resumed.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.adapter.StatisticalTypeAdapter;
import app.net.BasePresenter;
import app.databinding.PayDataBinding2;
import app.presenter.ProductActions;
import app.presenter.StatisticsPresenter;
import app.base.BaseRecyclerAdapter;
import app.net.BaseFragment;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.StatisticalTypeView;
import app.state.StatisticalTypeListModel;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import java.util.List;
import java.util.Objects;

import reny.entity.response.RelatedLinkData;
import reny.entity.response.StatisticalTypeList;
import reny.ui.activity.PayDataTJJListActivity;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataTjjFragment extends BaseFragment<PayDataBinding2> implements StatisticalTypeView {
    public StatisticalTypeAdapter typeAdapter;
    public StatisticsPresenter presenter;
    public int tabIndex;
    /**
     * Nullable and passed to the presenter as is.
     */
    public Integer typeId;
    public boolean pendingRefresh = false;
    /**
     * Set at the end of initData. Until then, refreshIfPending clears pendingRefresh without
     * loading.
     */
    public boolean resumed = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_tjj;
    }

    /**
     * Returns before touching pendingRefresh if the presenter or its view model is missing.
     * Otherwise it clears the flag and, once resumed, resets the view model, scrolls to the top
     * and reloads for the current typeId.
     */
    public void refreshIfPending() {
        if (presenter == null || presenter.getViewModel() == null) return;
        if (pendingRefresh) {
            pendingRefresh = false;
            if (resumed) {
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;

                // A failed scroll is only logged, so the reload still goes ahead.
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                presenter.setTcmId(typeId);
                // Clears the related-link loaded flag before loadData runs for the new ID.
                presenter.setRelatedLinkLoaded(false);
                presenter.loadData(true);
            }
        }
    }

    public PayDataTjjFragment setTypeId(Integer typeId) {
        this.typeId = typeId;
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public PayDataTjjFragment setTabIndex(int currentIndex) {
        this.tabIndex = currentIndex;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new StatisticsPresenter(this, new StatisticalTypeListModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setPayData(presenter);
        binding.setPayHandler(presenter.getViewModel());
        // tabIndex is mapped through productTypeToTab to a tab position, then to that tab's title.
        // Any failure in this lookup leaves tabName as "", and feedback is still sent with the
        // host's keyword. Outside SearchPayDataActivity, only a toast is shown.
        binding.stateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String tabName = "";
                try {
                    tabName = ((SearchPayDataActivity) getHostActivity()).getTabTitles().get(SearchPayDataActivity.productTypeToTab.get(tabIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProductActions.sendFeedback(presenter, tabIndex, typeId, tabName, ((SearchPayDataActivity) getHostActivity()).getKeyword());
            } else ToastUtils.showLong("无法上报，请重试");
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Type and ID must reach the presenter before loadData uses them.
        presenter.setStatisticsType(tabIndex);
        presenter.setTcmId(typeId);
        presenter.loadData(true);
        resumed = true;
    }

    /**
     * A null result is ignored. Each of the two sections is shown only when its list is non-empty
     * and is hidden otherwise. getCurrentTcm is dereferenced without a check.
     */
    @Override
    public void showRelatedLinks(RelatedLinkData datas) {
        if (datas == null) return;
        binding.cardTop.setVisibility(View.VISIBLE);

        String name = datas.getCurrentTcm().getName();

        if (!CommonUtils.isEmpty(datas.getListProductAuth())) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.listSecond.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(String.format("%s相关数据", name));
            // Product-auth links are laid out in two columns.
            binding.listSecond.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.listSecond, name);
            adapter.setData(datas.getListProductAuth());
            binding.listSecond.setAdapter(adapter);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.listSecond.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(datas.getListSameTcm())) {
            binding.actionText.setVisibility(View.VISIBLE);
            binding.listThird.setVisibility(View.VISIBLE);
            // The same-item links flow as chips in horizontal rows, aligned left and centred
            // within each row.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)

                    .setScrollingEnabled(true)

                    .setGravityResolver(position -> Gravity.CENTER)

                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.listThird.setLayoutManager(chipsLayoutManager);
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(binding.listThird,tabIndex);
            adapter.setData(datas.getListSameTcm());
            binding.listThird.setAdapter(adapter);
        } else {
            binding.actionText.setVisibility(View.GONE);
            binding.listThird.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created on the first call and reused; clear then setItems replaces its
     * contents.
     */
    @Override
    public void showStatisticalTypes(List<StatisticalTypeList.ListDataBean> types) {
        if (typeAdapter == null) typeAdapter = new StatisticalTypeAdapter(binding.listFirst);
        typeAdapter.clear();
        typeAdapter.setItems(types);
        // The listener is re-bound on every call, so position always indexes into the types list
        // passed most recently. The chosen item's ID is sent as the "typeId" extra.
        typeAdapter.setOnItemClickListener((parent1, view, position) -> {
            Intent intent = new Intent(getHostActivity(), PayDataTJJListActivity.class);
            intent.putExtra("typeId", types.get(position).getId());
            startActivity(intent);
            Objects.requireNonNull(getHostActivity()).overridePendingTransition(R.anim.enter_anim, 0);
        });
        binding.listFirst.setAdapter(typeAdapter);
    }
}
