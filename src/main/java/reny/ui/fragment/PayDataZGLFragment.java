/*
 * Shows one data tab for a selected item: a drying-rate table plus optional related-record and
 * same-name lists, filled by PayDataZGLPresenter through the PayDataZGLView callbacks. The host
 * sets position and categoryId with the chained setters; loadData hands them to the presenter,
 * requests the first load and then marks the view created. To reload, the host calls
 * setPendingLoad(true) and then dismissDialog, which refreshes only after loadData has run and
 * otherwise just clears the flag. The empty layout's button sends a report through ChatNavigator.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.PayDataZGLBinding;

import java.util.ArrayList;
import java.util.List;

import kd.PayDataZGLPresenter;
import kd.ChatNavigator;

import ke.PayDataZGLModel;

import kf.LeftRightTxtAdapter;
import kf.ProductAuthAdapter;
import kf.RelatedTcmAdapter;

import kg.PayDataZGLView;

import kh.ToastUtil;
import kh.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.DryingRateList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataZGLFragment extends MyBaseFragment<PayDataZGLBinding> implements PayDataZGLView {


    private PayDataZGLPresenter presenter;
    /**
     * Tab index from the host; it selects the type name in submitReport and goes to the presenter
     * and RelatedTcmAdapter.
     */
    private int position;
    private Integer categoryId;

    /**
     * Cleared by dismissDialog whether or not a reload runs, so each request from the host is
     * honoured at most once.
     */
    private boolean pendingLoad = false;
    /**
     * True only once loadData has run, so dismissDialog never starts a reload before the first
     * load was requested.
     */
    private boolean viewCreated = false;


    /**
     * Returns this so setup can chain, e.g. setPosition(2).setCategoryId(id); set it before
     * loadData, since dismissDialog resends only categoryId.
     */
    public PayDataZGLFragment setPosition(int position){
        this.position=position;
        return this;
    }

    public PayDataZGLFragment setCategoryId(Integer id){
        this.categoryId = id;
        return this;
    }


    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }


    /**
     * Needs the presenter and its model; the model's paging flags and the scroll position are
     * reset before the new categoryId is requested without the loading view.
     */
    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            // 视图未创建时，取消刷新
            if (pendingLoad) {
                pendingLoad = false;
                // 跳转到最顶部并刷新数据
                if (viewCreated) {
                    // 重置一次加载更多状态
                    presenter.getModel().loadMoreState.set(0);
                    presenter.getModel().firstLoad = true;
                    try {
                        // A scrolling failure is only logged, so the refresh below still runs.
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 更新数据源并刷新
                    presenter.setCategoryId(categoryId);
                    presenter.setShowLoadingView(false);
                    presenter.requestData(true);
                }
            }
        }
    }




    @Override
    protected BasePresenter createPresenter() {
        // Built once and reused, so initView and loadData work on the same presenter.
        if (presenter == null) {
            presenter = new PayDataZGLPresenter(this, new PayDataZGLModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.emptyLayout.setOnEmptyBtnListener(() -> submitReport());
    }

    /**
     * Outside SearchPayDataActivity only a toast appears. Inside it, the type name is looked up
     * through typeIndexes for position; if that lookup throws, the name stays empty and the report
     * is still sent.
     */
    private void submitReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = "";
            try {
                name = ((SearchPayDataActivity) getActivity()).getTypeNames().get(SearchPayDataActivity.typeIndexes.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatNavigator.report(
                    presenter,
                    position,
                    categoryId,
                    name,
                    ((SearchPayDataActivity) getActivity()).getTcmName()
            );
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Position and categoryId reach the presenter before requestData(true); viewCreated is set
        // last.
        super.loadData(savedInstanceState);
        presenter.setPosition(position);
        presenter.setCategoryId(categoryId);
        presenter.requestData(true);
        viewCreated = true;
    }

    @Override
    public void showDryingRate(DryingRateList.ListDataBean data) {
        // Builds four label/value rows, the three rates turned into text with String.valueOf, and
        // installs a fresh adapter on each call.
        LeftRightTxtAdapter mAdapter = new LeftRightTxtAdapter(binding.rvDryingRate);
        List<LeftRightTxtBean> leftRightTxtBeans = new ArrayList<>(4);
        leftRightTxtBeans.add(new LeftRightTxtBean("品名", data.getTcmName()));
        leftRightTxtBeans.add(new LeftRightTxtBean("折干最小消耗", String.valueOf(data.getMinRate())));
        leftRightTxtBeans.add(new LeftRightTxtBean("折干最大消耗", String.valueOf(data.getMaxRate())));
        leftRightTxtBeans.add(new LeftRightTxtBean("折干平均消耗", String.valueOf(data.getAvgRate())));

        mAdapter.setData(leftRightTxtBeans);
        mAdapter.setLeftTextEms(6);
        binding.rvDryingRate.setAdapter(mAdapter);
    }

    @Override
    public void showRelatedData(RelatedLinkData data) {
        // A null result leaves the related layout untouched.
        if (data == null) {
            return;
        }
        binding.layoutRelated.setVisibility(View.VISIBLE);
        // Each list section is shown or hidden on its own, so one can be visible while the other
        // is gone.
        String tcmName = data.getCurrentTcm().getName();
        // 相关数据
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvRelatedTitle.setVisibility(View.VISIBLE);
            binding.rvRelated.setVisibility(View.VISIBLE);
            binding.tvRelatedTitle.setText(String.format("%s相关数据", tcmName));
            binding.rvRelated.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter mAdapter = new ProductAuthAdapter(binding.rvRelated, tcmName);
            mAdapter.setData(data.getListProductAuth());
            binding.rvRelated.setAdapter(mAdapter);
        } else {
            binding.tvRelatedTitle.setVisibility(View.GONE);
            binding.rvRelated.setVisibility(View.GONE);
        }
        // 同名品
        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // Same-name items flow as chips in horizontal rows, each centred by getChipGravity.
            final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(itemPosition -> getChipGravity(itemPosition))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(chipsLayoutManager);
            RelatedTcmAdapter mAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            mAdapter.setData(data.getListSameTcm());
            binding.rvSameTcm.setAdapter(mAdapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    // 每个条目都居中显示
    private static int getChipGravity(int itemPosition) {
        return Gravity.CENTER;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_zgl;
    }
}
