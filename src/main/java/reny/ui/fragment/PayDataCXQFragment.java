/*
 * Shows one item's data on a tab of the pay-data search screen: a two-row name/time summary and
 * optional related-data sections. lazyLoad copies the position and tcmId set through the fluent
 * setters into the presenter and starts the first load. The presenter then calls back through
 * showListData and showRelatedData. Callers request a later reload with setPendingRefresh, and
 * dismissDialog carries it out once. The empty view's button sends a report through ChatNavigator,
 * but only when the host is a SearchPayDataActivity.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.FragmentPayDataCxqBinding;

import java.util.ArrayList;
import java.util.List;

import kd.ChatNavigator;
import kd.CxqPresenter;

import ke.CxqModel;

import kf.LeftRightTxtAdapter;
import kf.ProductAuthAdapter;
import kf.RelatedTcmAdapter;

import kg.CxqView;

import kh.ListUtils;
import kh.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.OutputList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataCXQFragment extends MyBaseFragment<FragmentPayDataCxqBinding> implements CxqView {

    /**
     * Created once in createPresenter and then reused; initView and lazyLoad dereference it, so
     * they rely on createPresenter having run first.
     */
    private CxqPresenter presenter;

    /**
     * Tab index passed to the presenter, to the report and to the related-item adapter; it must be
     * set before lazyLoad, which copies it into the presenter.
     */
    private int position;
    private Integer tcmId;

    private boolean pendingRefresh = false;
    /**
     * Set only at the end of lazyLoad, so dismissDialog never reloads a fragment whose first load
     * hasn't been issued.
     */
    private boolean initialized = false;

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new CxqPresenter(this, new CxqModel());
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.emptyView.setOnEmptyBtnListener(this::uploadReport);
    }

    private void uploadReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String tcmName = "";
            try {
                // Two-step lookup: the position is mapped through typeIndexes to an index into
                // getTypeNames. Any failure along the way is logged and tcmName keeps its initial
                // value.
                tcmName = ((SearchPayDataActivity) getActivity()).getTypeNames().get(SearchPayDataActivity.typeIndexes.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The report is sent even when the type-name lookup above failed.
            ChatNavigator.report(presenter, position, tcmId, tcmName, ((SearchPayDataActivity) getActivity()).getTcmName());
        } else ToastUtil.show("无法上报，请重试");
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        super.lazyLoad(savedInstanceState);
        // Position and tcmId go into the presenter before loadData, so the first request uses the
        // values given to the setters.
        presenter.setPosition(position);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        initialized = true;
    }

    public PayDataCXQFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataCXQFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    // Reloads the data once if a refresh was requested after the fragment was loaded
    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            // The flag is cleared before the initialized check, so a request made before lazyLoad
            // is consumed without a reload; lazyLoad's own load covers that case.
            if (pendingRefresh) {
                pendingRefresh = false;
                if (initialized) {
                    ((CxqModel) presenter.getModel()).pageIndex.set(0);
                    ((CxqModel) presenter.getModel()).refreshing = true;
                    try {
                        // A failure while scrolling back to the top is logged and doesn't stop the
                        // reload.
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // tcmId may have changed through setTcmId since lazyLoad, so it is pushed
                    // again before reloading.
                    presenter.setTcmId(tcmId);
                    // Clears the presenter's related-loaded flag before reloading.
                    presenter.setRelatedLoaded(false);
                    presenter.loadData(true);
                }
            }
        }
    }

    @Override
    public void showListData(OutputList.ListDataBean listDataBean) {
        // A new adapter is built on each call and replaces the previous one, so repeated calls
        // don't stack rows.
        LeftRightTxtAdapter rightTxtAdapter = new LeftRightTxtAdapter(binding.rvInfo);
        List<LeftRightTxtBean> datas = new ArrayList<>(2);
        datas.add(new LeftRightTxtBean("品名", listDataBean.getTcmName()));
        datas.add(new LeftRightTxtBean("产新时间", listDataBean.getAllMonth()));
        rightTxtAdapter.setData(datas);
        binding.rvInfo.setAdapter(rightTxtAdapter);
    }

    @Override
    public void showRelatedData(RelatedLinkData relatedLinkData) {
        // With null data the related section keeps whatever visibility it already had.
        if (relatedLinkData == null) return;
        binding.llRelated.setVisibility(View.VISIBLE);
        String tcmName = relatedLinkData.getCurrentTcm().getName();

        if (!ListUtils.isEmpty(relatedLinkData.getListProductAuth())) {
            binding.tvProductAuthTitle.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuthTitle.setText(String.format("%s相关数据", tcmName));
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter adapter = new ProductAuthAdapter(binding.rvProductAuth, tcmName);
            adapter.setData(relatedLinkData.getListProductAuth());
            binding.rvProductAuth.setAdapter(adapter);
        } else {
            binding.tvProductAuthTitle.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(relatedLinkData.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // The lambda parameter named position shadows the field. Its value goes only to
            // getCenterGravity, which ignores it, so every row is centred.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> getCenterGravity(position))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(chipsLayoutManager);
            // Here position is the fragment field, not the lambda parameter above.
            RelatedTcmAdapter sameTcmAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            sameTcmAdapter.setData(relatedLinkData.getListSameTcm());
            binding.rvSameTcm.setAdapter(sameTcmAdapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores its argument and returns Gravity.CENTER for every row.
     */
    private static int getCenterGravity(int position) {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_cxq;
    }
}
