/*
 * Shows details for one product id, given by tcmId, on one tab, given by position: a two-row name
 * and value table and two optional related-link sections. The host sets the id and position with
 * the chained setters before the fragment's first loadData. loadData passes both values to
 * TcmOutputPresenter and starts a load, and the presenter answers through showOutputList and
 * showRelatedLinks. Later, the host calls setNeedLoad(true) and then reloadData to rerun the load
 * with the current tcmId. The empty-state button sends feedback that includes the host activity's
 * tab title and keyword.
 */
package app.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.LeftRightTxtAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BasePresenter;

import app.net.BaseFragment;

import app.base.BaseRecyclerAdapter;

import app.state.OutputListModel;

import app.util2.CommonUtils;
import app.util2.ToastUtils;

import app.presenter.ProductActions;
import app.presenter.TcmOutputPresenter;

import app.databinding.PayDataFragmentBinding2;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.view.OutputListView;

import java.util.ArrayList;
import java.util.List;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.OutputList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataCxqFragment extends BaseFragment<PayDataFragmentBinding2> implements OutputListView {
    public TcmOutputPresenter presenter;
    public Integer tcmId;
    public int position;
    /**
     * Set by the host to ask for a reload. reloadData reads it and clears it.
     */
    public boolean needLoad = false;
    /**
     * Becomes true only at the end of the first loadData. Until then reloadData does nothing, so
     * the first load never runs twice.
     */
    public boolean attached = false;

    @Override
    public BasePresenter createPresenter() {
        // Created once and then reused, so initView, loadData and reloadData all work on the same
        // presenter and view model.
        if (presenter == null)
            presenter = new TcmOutputPresenter(this, new OutputListModel());
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_cxq;
    }

    // Reloads only when flagged and after the first load has run
    public void reloadData() {
        if (presenter == null || presenter.getViewModel() == null) return;
        if (!needLoad) return;
        // The flag is cleared before the attached check. A reload asked for before the first load
        // is therefore dropped, not deferred, because that first load already uses the current
        // tcmId.
        needLoad = false;
        if (!attached) return;
        presenter.getViewModel().state.set(0);
        presenter.getViewModel().loaded = true;
        try {
            // Any exception from scrolling back to the top is logged and the reload goes on.
            mBinding.scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is pushed again because setTcmId may have changed it since the first load.
        // setLoaded(false) comes before loadData(true).
        presenter.setTcmId(tcmId);
        presenter.setLoaded(false);
        presenter.loadData(true);
    }

    public PayDataCxqFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    @Override
    public void initView(Bundle state) {
        mBinding.setPayData(presenter);
        mBinding.setPriceFilter(presenter.getViewModel());
        mBinding.multiStateView.setOnEmptyBtnListener(() -> {
            // Only SearchPayDataActivity supplies tab titles and a keyword. Any other host gets a
            // long toast and no feedback is sent.
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String currentTitle;
                try {
                    // position is mapped through productTypeToTab to a tab index, and that index
                    // picks the title. Any exception during this lookup leaves the title empty,
                    // and feedback is still sent.
                    currentTitle = ((SearchPayDataActivity) getHostActivity()).getTabTitles()
                            .get(SearchPayDataActivity.productTypeToTab.get(position));
                } catch (Exception e) {
                    currentTitle = "";
                    e.printStackTrace();
                }
                ProductActions.sendFeedback(presenter, position, tcmId,
                        currentTitle, ((SearchPayDataActivity) getHostActivity()).getKeyword());
            } else ToastUtils.showLong("无法上报，请重试");
        });
    }

    @Override
    public void loadData(Bundle arguments) {
        // The presenter gets its index and id before the load starts. attached is set last, which
        // enables reloadData.
        super.loadData(arguments);
        presenter.setIndex(position);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        attached = true;
    }

    public PayDataCxqFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public void showOutputList(OutputList.ListDataBean output) {
        // A new adapter replaces the old one on every call. Its two rows hold the product name and
        // the month string from the response.
        BaseRecyclerAdapter<LeftRightTxtBean> adapter = new LeftRightTxtAdapter(mBinding.recyclerTop);
        List<LeftRightTxtBean> list = new ArrayList<>(2);
        list.add(new LeftRightTxtBean("品名", output.getTcmName()));
        list.add(new LeftRightTxtBean("产新时间", output.getAllMonth()));
        adapter.setData(list);
        mBinding.recyclerTop.setAdapter(adapter);
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // A null result leaves the card and both sections exactly as they were.
        if (data == null) return;
        mBinding.cardTop.setVisibility(View.VISIBLE);
        String tcmName = data.getCurrentTcm().getName();
        // The middle section is a two-column grid of product-auth links under a subtitle. Both
        // views are hidden when that list is empty.
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            mBinding.subtitleText.setVisibility(View.VISIBLE);
            mBinding.recyclerMiddle.setVisibility(View.VISIBLE);
            mBinding.subtitleText.setText(String.format("%s相关数据", tcmName));
            mBinding.recyclerMiddle.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter =
                    new RelatedLinkAdapter(mBinding.recyclerMiddle, tcmName);
            adapter.setData(data.getListProductAuth());
            mBinding.recyclerMiddle.setAdapter(adapter);
        } else {
            mBinding.subtitleText.setVisibility(View.GONE);
            mBinding.recyclerMiddle.setVisibility(View.GONE);
        }

        // The bottom section lists same-product links in a chip layout. Its adapter receives this
        // fragment's position.
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            mBinding.footerText.setVisibility(View.VISIBLE);
            mBinding.recyclerBottom.setVisibility(View.VISIBLE);
            // Layout settings for the chip list of same-product links; every item is centred.
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(i -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            mBinding.recyclerBottom.setLayoutManager(layoutManager);
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter =
                    new RelatedLinkAdapter2(mBinding.recyclerBottom, position);
            adapter.setData(data.getListSameTcm());
            mBinding.recyclerBottom.setAdapter(adapter);
        } else {
            mBinding.footerText.setVisibility(View.GONE);
            mBinding.recyclerBottom.setVisibility(View.GONE);
        }
    }
}
