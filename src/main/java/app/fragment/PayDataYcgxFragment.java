/*
 * Shows effect data for the item chosen by typeId: its name, its indications, and prescription
 * names as chips, plus related links. The host supplies tabIndex and typeId through chained
 * setters before initData, which sets them on the presenter and loads. The presenter answers
 * through showEffectData and showRelatedLinks. Tapping a prescription chip posts a
 * PayDataSwitchZZJDFEvent carrying that name on the default EventBus. A later typeId change is
 * applied with setPendingRefresh(true) followed by refreshIfPending, once resumed is set.
 */
package app.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.LinkFlowAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.net.BasePresenter;
import app.databinding.FragmentPayDataYcgxBinding;
import app.presenter.ProductActions;
import app.presenter.TcmEffectPresenter;
import app.base.BaseRecyclerAdapter;
import app.net.BaseFragment;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.EffectDataView;
import app.state.EffectDataModel;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.PayDataSwitchZZJDFEvent;
import reny.entity.response.EffectData;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataYcgxFragment extends BaseFragment<FragmentPayDataYcgxBinding> implements EffectDataView {
    public TcmEffectPresenter presenter;
    public int tabIndex;
    public Integer typeId;
    public boolean pendingRefresh = false;
    /**
     * Set at the end of initData. Before then, refreshIfPending clears pendingRefresh without
     * loading.
     */
    public boolean resumed = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_ycgx;
    }

    /**
     * Returns before touching pendingRefresh if the presenter or its view model is missing. After
     * initData, it resets the view model, scrolls to the top, and reloads for the current typeId
     * with the related-loaded flag cleared.
     */
    public void refreshIfPending() {
        if (presenter == null || presenter.getViewModel() == null) return;
        if (pendingRefresh) {
            pendingRefresh = false;
            if (resumed) {
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;

                try {
                    // A failed scroll is only logged, so the reload still happens.
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                presenter.setTcmId(typeId);
                presenter.setRelatedLoaded(false);
                presenter.loadData(true);
            }
        }
    }

    public PayDataYcgxFragment setTypeId(Integer typeId) {
        this.typeId = typeId;
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public PayDataYcgxFragment setTabIndex(int currentIndex) {
        this.tabIndex = currentIndex;
        return this;
    }


    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new TcmEffectPresenter(this, new EffectDataModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setHandler(presenter.getViewModel());
        // tabIndex is mapped through productTypeToTab to a tab position, then to that tab's title.
        // A failed lookup leaves tabName as "", and feedback is still sent. Other hosts only get a
        // toast.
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
        // The related type and ID must be set before loadData reads them.
        presenter.setRelatedType(tabIndex);
        presenter.setTcmId(typeId);
        presenter.loadData(true);
        resumed = true;
    }

    /**
     * datas is dereferenced without a null check. The chip section is shown only when a
     * prescription list was built, and hidden otherwise.
     */
    @Override
    public void showEffectData(EffectData datas) {
        String name = datas.getTcmName();

        binding.tipText.setText(name);
        binding.countText.setText(datas.getIndications());

        boolean showPrescriptions = false;

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                .setChildGravity(Gravity.LEFT)

                .setScrollingEnabled(true)

                .setGravityResolver(position -> Gravity.CENTER)

                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();

        // prescription names arrive as one comma-separated string
        String[] arrays;
        // split never returns an empty array, so the section shows whenever the field is non-null.
        // For example, "A,B" yields two chips, A and B.
        if (datas.getAllPrescriptionName() != null && (arrays = datas.getAllPrescriptionName().split(",")).length > 0) {
            showPrescriptions = true;
            binding.listFirst.setLayoutManager(chipsLayoutManager);
            BaseRecyclerAdapter<String> adapter = new LinkFlowAdapter(binding.listFirst);
            adapter.setData(Arrays.asList(arrays));
            binding.listFirst.setAdapter(adapter);
            // arrays[position] maps the tapped chip back to its name. The layout above belongs to
            // this list alone; showRelatedLinks builds its own.
            adapter.setOnItemClickListener((parent1, view, position) -> {
                EventBus.getDefault().post(new PayDataSwitchZZJDFEvent(arrays[position]));
            });
        }
        binding.content.setVisibility(showPrescriptions ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRelatedLinks(RelatedLinkData datas) {
        // A null result is ignored. getCurrentTcm is dereferenced without a check, and its name
        // heads both the effect note and the related-data title.
        if (datas == null) return;
        binding.cardTop.setVisibility(View.VISIBLE);

        String name = datas.getCurrentTcm().getName();
        binding.amountText.setText(String.format("%s功效数据：内容来自于《中国药典》2015版", name));

        // The product-auth section shows as a two-column grid only for a non-empty list.
        if (!CommonUtils.isEmpty(datas.getListProductAuth())) {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.listSecond.setVisibility(View.VISIBLE);
            binding.priceText.setText(String.format("%s相关数据", name));
            binding.listSecond.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.listSecond, name);
            adapter.setData(datas.getListProductAuth());
            binding.listSecond.setAdapter(adapter);
        } else {
            binding.priceText.setVisibility(View.GONE);
            binding.listSecond.setVisibility(View.GONE);
        }

        // The same-item links use a fresh chips layout manager, because a layout manager can be
        // attached to only one RecyclerView.
        if (!CommonUtils.isEmpty(datas.getListSameTcm())) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.listThird.setVisibility(View.VISIBLE);
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)

                    .setScrollingEnabled(true)

                    .setGravityResolver(position -> Gravity.CENTER)

                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.listThird.setLayoutManager(chipsLayoutManager);
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(binding.listThird, tabIndex);
            adapter.setData(datas.getListSameTcm());
            binding.listThird.setAdapter(adapter);
        } else {
            binding.timeText.setVisibility(View.GONE);
            binding.listThird.setVisibility(View.GONE);
        }
    }
}
