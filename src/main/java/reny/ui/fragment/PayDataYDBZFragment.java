/*
 * Shows a herb's pharmacopeia entry as one labelled text block, plus related-data lists, inside a
 * tab of the pay-data search screen. The chained setters store position and categoryId, and these
 * reach the presenter only in initData or dismissDialog. The presenter must exist before initView
 * binds it and before initData starts the first load. A reload is requested with
 * setScrollPending(true) and carried out by dismissDialog. The presenter replies through
 * showPharmacopeia and showRelatedLinkData.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import bindings.PayDataYDBZViews;

import presenters.ChatNavigator;
import presenters.PayDataYDBZPresenter;

import models.PayDataYDBZModel;

import adapters.ProductAuthAdapter;
import adapters.RelatedTcmAdapter;

import contracts.PayDataYDBZView;

import utils.ListUtils;
import utils.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.response.Pharmacopeia;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

/**
 * 【药典模块】
 */
public class PayDataYDBZFragment extends MyBaseFragment<PayDataYDBZViews> implements PayDataYDBZView {

    /**
     * Built once by createPresenter. The lifecycle methods and dismissDialog use it without a null
     * check, except for the guard in dismissDialog.
     */
    private PayDataYDBZPresenter presenter;
    private Integer categoryId;
    private int position;
    /**
     * Used by a single later dismissDialog call: that call clears it whether or not a reload
     * follows.
     */
    private boolean scrollPending = false;  // 滚动意图标记：true=需要滚动到顶部
    /**
     * Becomes true once initData has started the first load. Until then dismissDialog will not
     * reload.
     */
    private boolean viewCreated = false;    // 视图是否已创建

    public PayDataYDBZFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataYDBZFragment setCategoryId(Integer categoryId) {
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

        // Returns before touching the pending flag, so a request made before the presenter exists
        // stays pending.
        if (presenter == null || presenter.getModel() == null) {
            return;
        }

        if (this.scrollPending) {
            // Cleared even when the view is not ready yet, so such a request is dropped and not
            // deferred. initData loads anyway.
            this.scrollPending = false;  // 重置滚动意图标记

            // 视图未创建时跳过数据加载
            if (!viewCreated) {
                return;
            }

            // 重置加载状态
            ((PayDataYDBZModel) presenter.getModel()).loadState.set(0);
            // 标记需要刷新
            ((PayDataYDBZModel) presenter.getModel()).needRefresh = true;

            // Any exception from scrolling is printed and the reload continues.
            try {
                binding.scrollView.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fragment's setter only stores categoryId, so the current value is sent to the
            // presenter here before loading.
            presenter.setCategoryId(categoryId);

            // Resets the filter before the reload, so the new data is unfiltered.
            presenter.setFiltered(false);
            presenter.loadData(true);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Lazy creation keeps one presenter and one model for the fragment's lifetime, however
        // often the base class calls this.
        if (presenter == null) {
            presenter = new PayDataYDBZPresenter(this, new PayDataYDBZModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(this.presenter);
        binding.setModel(this.presenter.getModel());

        // The empty view's button sends a report built from the current tab and search.
        binding.emptyView.setOnEmptyBtnListener(this::reportData);
    }

    private void reportData() {
        if (getActivity() instanceof SearchPayDataActivity) {
            // Empty unless the title lookup succeeds, so a failed lookup still lets the report go
            // out.
            String teletext = "";
            try {
                // The fragment's position selects an entry in tabIndexes, and that entry selects
                // the title. Any exception along the way is caught.
                teletext = ((SearchPayDataActivity)getActivity()).getTitles()
                        .get(SearchPayDataActivity.tabIndexes.get(position));
            }catch(Exception e){
                e.printStackTrace();
            }

            ChatNavigator.report(presenter, position, categoryId,
                    teletext, ((SearchPayDataActivity) getActivity()).getSearchName());
        } else {
            // Outside SearchPayDataActivity there is no search name to report, so only a toast is
            // shown.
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
        // viewCreated is set only after this first load has been started.
        presenter.loadData(true);

        // 标记视图已创建
        viewCreated = true;
    }

    @Override
    public void showPharmacopeia(Pharmacopeia pharmacopeia) {
        // The herb name is used both in the title format and as the first line of the content
        // block.
        String title = pharmacopeia.getTcmName();
        binding.tvTitle.setText(String.format("%s功效与作用", title));
        // The 【名称】 line always comes first. Each later section starts with its own newline, so the
        // text has no trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("【名称】%s", title));
        // TextUtils.isEmpty treats both null and "" as empty, so missing fields add no label. The
        // same check applies to every section below.
        if(!TextUtils.isEmpty(pharmacopeia.getDescription())) {
            builder.append(String.format("\n【描述】%s", pharmacopeia.getDescription()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getSpec())) {
            builder.append(String.format("\n【规格】%s", pharmacopeia.getSpec()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getTrait())) {
            builder.append(String.format("\n【性状】%s", pharmacopeia.getTrait()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getUses())) {
            builder.append(String.format("\n【用途】%s", pharmacopeia.getUses()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getDistinguish())) {
            builder.append(String.format("\n【鉴别】%s", pharmacopeia.getDistinguish()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getAssay())) {
            builder.append(String.format("\n【含量测定】%s", pharmacopeia.getAssay()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getChannelTropism())) {
            builder.append(String.format("\n【性味与归经】%s", pharmacopeia.getChannelTropism()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getDosage())) {
            builder.append(String.format("\n【用法与用量】%s", pharmacopeia.getDosage()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getExtract())) {
            builder.append(String.format("\n【浸出物】%s", pharmacopeia.getExtract()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getFeature())) {
            builder.append(String.format("\n【特征图谱】%s", pharmacopeia.getFeature()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getIndications())) {
            builder.append(String.format("\n【功能与主治】%s", pharmacopeia.getIndications()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getInspect())) {
            builder.append(String.format("\n【检查】%s", pharmacopeia.getInspect()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getMedicinalSlices())) {
            builder.append(String.format("\n【饮片】%s", pharmacopeia.getMedicinalSlices()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getNote())) {
            builder.append(String.format("\n【注意】%s", pharmacopeia.getNote()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getPreparation())) {
            builder.append(String.format("\n【制法】%s", pharmacopeia.getPreparation()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getProcessing())) {
            builder.append(String.format("\n【炮制】%s", pharmacopeia.getProcessing()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getStore())) {
            builder.append(String.format("\n【贮藏】%s", pharmacopeia.getStore()));
        }
        if(!TextUtils.isEmpty(pharmacopeia.getTaboos())) {
            builder.append(String.format("\n【禁忌】%s", pharmacopeia.getTaboos()));
        }
        // With only a name T and a description X present, the result is "【名称】T\n【描述】X". The other
        // sections keep the fixed order above whenever they are present.
        binding.tvContent.setText(builder.toString());
    }

    @Override
    public void showRelatedLinkData(RelatedLinkData relatedLinkData) {
        if(relatedLinkData == null){
            return;
        }
        // A null result returns earlier, so this section is shown only when related data has
        // arrived.
        binding.llRelated.setVisibility(View.VISIBLE);

        //步骤一：当前药材名称
        String name = relatedLinkData.getCurrentTcm().getName();
        //步骤二：相关数据
        if(!ListUtils.isEmpty(relatedLinkData.getListProductAuth())){
            binding.tvProductAuth.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuth.setText(String.format("%s相关数据", name));
            // A new two-column grid and adapter are set on every call, replacing the earlier ones.
            binding.rvProductAuth.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter productAuthAdapter = new ProductAuthAdapter(binding.rvProductAuth, name);
            productAuthAdapter.setData(relatedLinkData.getListProductAuth());
            binding.rvProductAuth.setAdapter(productAuthAdapter);
        }else{
            binding.tvProductAuth.setVisibility(View.GONE);
            binding.rvProductAuth.setVisibility(View.GONE);
        }
        //步骤三：关联中药材
        if(!ListUtils.isEmpty(relatedLinkData.getListSameTcm())){
            binding.tvSameTcm.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // The chip layout manager is built only when there are related herbs to show.
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(index -> Gravity.CENTER)  // 子项居中
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true).build();
            binding.rvSameTcm.setLayoutManager(layoutManager);
            // The adapter receives the fragment's tab index along with the herb list.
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
        return R.layout.fragment_pay_data_ydbz;
    }
}
