/*
 * Shows one herb's efficacy text, its linked prescription chips and its related-data lists inside
 * a tab of the pay-data search screen. The host sets position and categoryId through the chained
 * setters before the fragment starts. createPresenter builds the presenter and model, initView
 * binds them along with the empty-view report action, and initData passes the parameters to the
 * presenter and starts the first load. Later reloads need setScrollPending(true) followed by
 * dismissDialog, which resets the model, scrolls to the top and loads again. The presenter fills
 * the view through showEffectData and showRelatedLinkData.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import bindings.PayDataYCGXViews;

import java.util.Arrays;

import presenters.ChatNavigator;
import presenters.PayDataYCGXPresenter;

import models.PayDataYCGXModel;

import adapters.PrescriptionAdapter;
import adapters.ProductAuthAdapter;
import adapters.RelatedTcmAdapter;

import contracts.PayDataYCGXView;

import utils.ListUtils;
import utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.PayDataSwitchZZJDFEvent;
import reny.entity.response.EffectData;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

/**
 * 药材功效与关联组方
 */
public class PayDataYCGXFragment extends MyBaseFragment<PayDataYCGXViews> implements PayDataYCGXView {

    /**
     * Created lazily in createPresenter and reused afterwards. initView, initData and
     * dismissDialog all dereference it, so they depend on createPresenter having run first.
     */
    private PayDataYCGXPresenter presenter;
    /**
     * Tab index of this fragment. It is passed to the presenter, used in reportData to look up the
     * tab title, and given to RelatedTcmAdapter.
     */
    private int position;
    private Integer categoryId;
    private boolean scrollPending = false;  // 滚动意图标记：true=需要滚动到顶部
    /**
     * Set only at the end of initData. dismissDialog skips its reload while this is false.
     */
    private boolean viewCreated = false;    // 视图是否已创建

    public PayDataYCGXFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataYCGXFragment setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * 设置滚动意图标记
     */
    public void setScrollPending(boolean scrollPending) {
        this.scrollPending = scrollPending;
    }

    /**
     * 有滚动意图时：重置数据状态、滚动到顶部并重新加载数据
     */
    public void dismissDialog() {

        // Nothing can be reset before the presenter and its model exist. In that case the pending
        // flag is left as it is.
        if (presenter == null || presenter.getModel() == null) {
            return;
        }

        if (this.scrollPending) {
            // The flag is cleared before the viewCreated check, so a request that arrives before
            // initData has run is used up without a reload. initData then does the first load on
            // its own.
            this.scrollPending = false;  // 重置滚动意图标记

            // 视图未创建时跳过数据加载
            if (!viewCreated) {
                return;
            }

            // 重置加载状态
            ((PayDataYCGXModel) presenter.getModel()).loadState.set(0);
            // 标记需要刷新
            ((PayDataYCGXModel) presenter.getModel()).needRefresh = true;

            // A failure here is only printed, so the reload below still runs.
            try {
                binding.scrollView.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sends categoryId to the presenter again, because this fragment's setCategoryId only
            // stores the field.
            presenter.setCategoryId(categoryId);

            // Clears any filter, so the reload is unfiltered and uses the same loadData(true) call
            // as the first load.
            presenter.setFiltered(false);
            presenter.loadData(true);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the same instance on repeated calls, so this field and the base class share one
        // presenter.
        if (presenter == null) {
            presenter = new PayDataYCGXPresenter(this, new PayDataYCGXModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(this.presenter);
        binding.setModel(this.presenter.getModel());

        // 空状态上报
        binding.emptyView.setOnEmptyBtnListener(this::reportData);
    }

    private void reportData() {
        if (getActivity() instanceof SearchPayDataActivity) {
            // Stays empty if the title lookup below throws, so the report is still sent.
            String teletext = "";
            try {
                // tabIndexes maps this fragment's position to an index into getTitles(). A missing
                // entry or an out-of-range index ends in the catch.
                teletext = ((SearchPayDataActivity)getActivity()).getTitles()
                        .get(SearchPayDataActivity.tabIndexes.get(position));
            }catch(Exception e){
                e.printStackTrace();
            }

            ChatNavigator.report(presenter, position, categoryId,
                    teletext, ((SearchPayDataActivity) getActivity()).getSearchName());
        } else {
            // The report needs the search name from SearchPayDataActivity, so any other host only
            // gets a toast.
            ToastUtil.show("无法上报，请重试");
        }
    }

    /**
     * 首次创建时设置参数并加载数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.setPosition(position);
        presenter.setCategoryId(categoryId);
        // viewCreated is set after the load starts, and from then on dismissDialog is able to
        // reload.
        presenter.loadData(true);

        // 标记视图已创建
        viewCreated = true;
    }

    @Override
    public void showEffectData(final EffectData effect) {

        String name = effect.getTcmName();
        binding.tvTcmName.setText(name);
        binding.tvIndications.setText(effect.getIndications());

        // 标签-关联组方
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setChildGravity(3)
                .setScrollingEnabled(true)
                .setGravityResolver(index -> Gravity.CENTER)  // 子项居中
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true).build();

        // Records whether the prescription list was filled. If it was not, the whole section
        // container is hidden.
        boolean addedData = false;
        if(effect.getAllPrescriptionName() != null) {
            // split drops trailing empty strings. So "A,B" gives two chips, while a value made
            // only of commas, such as ",", gives an empty array and the section stays hidden.
            String[] strVal = effect.getAllPrescriptionName().split(",");
            if (strVal.length > 0) {
                addedData = true;
                binding.rvPrescription.setLayoutManager(layoutManager);
                PrescriptionAdapter prescriptionAdapter = new PrescriptionAdapter(binding.rvPrescription);
                prescriptionAdapter.setData(Arrays.asList(strVal));
                binding.rvPrescription.setAdapter(prescriptionAdapter);
                // 点击组方时发送切换事件
                prescriptionAdapter.setOnItemClickListener((BGAOnRVItemClickListener) (parent, itemView, position) -> {
                    EventBus.getDefault().post(new PayDataSwitchZZJDFEvent(strVal[position]));
                });
            }
        }
        binding.llPrescription.setVisibility(addedData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRelatedLinkData(RelatedLinkData relatedLinkData) {
        // A null result returns early and leaves the related section's visibility unchanged.
        if(relatedLinkData == null){
            return;
        }
        binding.llRelated.setVisibility(View.VISIBLE);
        // getCurrentTcm() is used without a null check, so the response must include the current
        // herb.
        String tcmName = relatedLinkData.getCurrentTcm().getName();
        binding.tvSource.setText(String.format("%s功效数据：内容来自于《中国药典》2015版", tcmName));
        //相关数据
        if(!ListUtils.isEmpty(relatedLinkData.getListProductAuth())){
            binding.tvProductAuth.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuth.setText(String.format("%s相关数据", tcmName));
            // Each call builds a new two-column grid and a new adapter, replacing the ones set
            // before.
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter productAuthAdapter = new ProductAuthAdapter(binding.rvProductAuth, tcmName);
            productAuthAdapter.setData(relatedLinkData.getListProductAuth());
            binding.rvProductAuth.setAdapter(productAuthAdapter);
        }else{
            binding.tvProductAuth.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }
        //关联中药材
        if(!ListUtils.isEmpty(relatedLinkData.getListSameTcm())){
            binding.tvSameTcm.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(index -> Gravity.CENTER)  // 子项居中
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true).build();
            binding.rvSameTcm.setLayoutManager(layoutManager);
            // The fragment's tab index is passed to the adapter together with the list.
            RelatedTcmAdapter relatedTcmAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            relatedTcmAdapter.setData(relatedLinkData.getListSameTcm());
            binding.rvSameTcm.setAdapter(relatedTcmAdapter);
        }else{
            binding.tvSameTcm.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_ycgx;
    }
}
