/*
 * Lists pharmaceutical companies for the searched herb, with keyword search, paging, a filter
 * state and detail popups, next to related-data lists, inside a tab of the pay-data search screen.
 * The host supplies position, categoryId and keyword through chained setters. initData starts the
 * first load, and dismissDialog carries out later reloads after setScrollPending(true). The search
 * box and the search button both go through searchKeyword, which stores the trimmed text in
 * keyword so that later reports and reloads reuse it. The presenter updates the view through
 * showEnterprises, showFilterState, showRelatedLinkData and the two detail callbacks, which open
 * popups created on first use.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import bindings.PayDataYQXXViews;

import presenters.ChatNavigator;
import presenters.PayDataYQXXPresenter;

import models.PayDataYQXXModel;

import adapters.EnterpriseAdapter;
import adapters.ProductAuthAdapter;
import adapters.RelatedTcmAdapter;

import contracts.PayDataYQXXView;

import utils.ListUtils;
import utils.SearchNavigator;
import utils.ToastUtil;

import popups.DrugDetailsPopup;
import popups.EnterpriseDetailsPopup;

import reny.core.MyBaseFragment;
import reny.entity.response.DrugDetails;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.MedicineEnterprise;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

/**
 * 【药企信息】
 */
public class PayDataYQXXFragment extends MyBaseFragment<PayDataYQXXViews> implements PayDataYQXXView {

    private PayDataYQXXPresenter presenter;
    /**
     * Created on the first showEnterprises call and kept afterwards. Later pages are appended to
     * it or replace its contents.
     */
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * Set by setKeyword or by searchKeyword. dismissDialog and reportData read it.
     */
    private String keyword;
    private int position;
    private Integer categoryId;
    private boolean scrollPending = false;  // 滚动意图标记：true=需要滚动到顶部
    /**
     * Becomes true at the end of initData. dismissDialog does not reload before that.
     */
    private boolean viewCreated = false;    // 视图是否已创建

    public PayDataYQXXFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataYQXXFragment setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * 设置滚动意图标记
     */
    public void setScrollPending(boolean scrollPending) {
        this.scrollPending = scrollPending;
    }

    public PayDataYQXXFragment setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * 有滚动意图时：重置数据状态、更新搜索提示、滚动到顶部并重新加载数据
     */
    public void dismissDialog() {

        // Returns before the flag is read, so a request made before the presenter exists stays
        // pending.
        if (presenter == null || presenter.getModel() == null) {
            return;
        }

        if (this.scrollPending) {
            // Cleared before the viewCreated check, so a request that arrives before initData has
            // run is dropped. initData does the first load itself.
            this.scrollPending = false;  // 重置滚动意图标记

            // 视图未创建时跳过数据加载
            if (!viewCreated) {
                return;
            }

            // 重置加载状态
            ((PayDataYQXXModel) presenter.getModel()).loadState.set(0);
            // 标记需要刷新
            ((PayDataYQXXModel) presenter.getModel()).needRefresh = true;

            // 更新搜索框提示文字
            updateSearchHint();

            // A scrolling failure is only printed, and the reload below still runs.
            try {
                binding.scrollView.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            presenter.setCategoryId(categoryId);

            // The presenter always receives the stored keyword, even if it is empty.
            presenter.setKeyword(keyword);
            // The box is updated only for a non-empty keyword. An empty keyword leaves any earlier
            // text in the box, while the presenter searches with the empty keyword.
            if(!TextUtils.isEmpty(keyword)) {
                binding.etSearch.setText(keyword);
            }
            // Clears the filter so the reload starts unfiltered.
            presenter.setFiltered(false);
            presenter.loadData(true);
        }
    }

    /**
     * 根据当前搜索名更新搜索框提示文字
     */
    private void updateSearchHint() {
        // Other hosts keep whatever hint the layout sets.
        if (getActivity() instanceof SearchPayDataActivity) {
            String dimension =  ((SearchPayDataActivity) getActivity()).getSearchName();
            // The hint names the current search name, for example "请输入X相关企业名" for a search name X.
            binding.etSearch.setHint("请输入" + dimension + "相关企业名");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Lazy creation keeps a single presenter, which initView, initData and the listeners all
        // use.
        if (presenter == null) {
            presenter = new PayDataYQXXPresenter(this, new PayDataYQXXModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(this.presenter);
        binding.setModel(this.presenter.getModel());

        // 更新搜索框提示文字
        updateSearchHint();

        // 搜索
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action triggers a search. Other editor actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
            }
            // Returning false lets the system's default handling of the action continue.
            return false;
        });
        binding.tvSearch.setOnClickListener(v -> searchKeyword());
        binding.layoutFiltered.setOnClickListener(e -> {
            // Falls back to an empty search name when the host is not SearchPayDataActivity.
            String dimension = getActivity() instanceof SearchPayDataActivity
                    ? ((SearchPayDataActivity) getActivity()).getSearchName() : "";
            // Opens the filter search screen for this tab and category.
            SearchNavigator.open(getActivity(), position, categoryId, dimension);
        });
        // 空状态上报
        binding.emptyView.setOnEmptyBtnListener(this::reportData);
    }

    private void reportData() {
        if (getActivity() instanceof SearchPayDataActivity) {
            // Stays empty if the title lookup throws, so the report is still sent.
            String teletext = "";
            try {
                teletext = ((SearchPayDataActivity)getActivity()).getTitles()
                        .get(SearchPayDataActivity.tabIndexes.get(position));
            }catch(Exception e){
                e.printStackTrace();
            }

            // Unlike the other tabs, this report also carries the keyword, passed through
            // ChatNavigator.wrapKeyword.
            ChatNavigator.reportWithKeyword(presenter, position, categoryId,
                    teletext, ((SearchPayDataActivity) getActivity()).getSearchName(),
                    ChatNavigator.wrapKeyword(keyword));
        } else {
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
        // This first load uses only position and categoryId. The stored keyword reaches the
        // presenter only in dismissDialog or searchKeyword.
        presenter.loadData(true);

        // 标记视图已创建
        viewCreated = true;
    }

    private void searchKeyword() {
        // Trims the text and stores it in the field, so later reloads and reports use the same
        // keyword.
        keyword = binding.etSearch.getText().toString().trim();
        // 关闭软键盘
        ListUtils.hideKeyboard(binding.etSearch);
        // Marks the load as a search before the keyword is set and the list is refreshed with
        // loadData(true).
        presenter.setSearching(true);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
    }

    @Override
    public void showEnterprises(boolean isRefresh, MedicineEnterprise medicineEnterprise) {
        // Setup runs only once. Later calls reuse the adapter and its listener.
        if(enterpriseAdapter == null) {
            enterpriseAdapter = new EnterpriseAdapter(binding.rvEnterprise);
            // 禁用嵌套滑动
            binding.rvEnterprise.setNestedScrollingEnabled(false);
            // Nested scrolling is turned off just above, so the list scrolls with the enclosing
            // scroll view.
            binding.rvEnterprise.setLayoutManager(new SyLinearLayoutManager(getActivity()));
            binding.rvEnterprise.setAdapter(enterpriseAdapter);
            //厂家点击事件监听
            enterpriseAdapter.setListener(new EnterpriseAdapter.EnterpriseAdapterListener() {
                // A row tap asks the presenter for company details, which may come back through
                // showEnterpriseDetails.
                @Override
                public void onItemClick(QyDetails qyDetails) {
                    presenter.requestEnterpriseDetails(qyDetails);
                }

                @Override
                public void onNameClick(String enterpriseName, QyDetails qyDetails) {
                    // A name tap passes both the name and the row's company to requestDetails.
                    presenter.requestDetails(enterpriseName, qyDetails);
                }
            });
        }
        // On refresh the list is always cleared first, so an empty or null page leaves an empty
        // list.
        if (isRefresh) {
            enterpriseAdapter.clear();
            // Only a page with content replaces the cleared list.
            if (medicineEnterprise != null && !ListUtils.isEmpty(medicineEnterprise.getPageContent())) {
                enterpriseAdapter.setNewData(medicineEnterprise.getPageContent());
            }
        } else if (medicineEnterprise != null && !ListUtils.isEmpty(medicineEnterprise.getPageContent())) {
            // Later pages are appended only when they have content. A null or empty page changes
            // nothing.
            enterpriseAdapter.addMoreData(medicineEnterprise.getPageContent());
        }
    }

    @Override
    public void showRelatedLinkData(RelatedLinkData relatedLinkData) {
        // A null result returns early and leaves the related section's visibility unchanged.
        if(relatedLinkData == null){
            return;
        }
        binding.llRelated.setVisibility(View.VISIBLE);
        String tcmName = relatedLinkData.getCurrentTcm().getName();
        // getCurrentTcm() is read without a null check, so every non-null response must include
        // it.
        binding.tvSource.setText(String.format("%s相关药企信息：内容来源于国家药品监督管理局公开数据", tcmName));
        //相关数据
        if(!ListUtils.isEmpty(relatedLinkData.getListProductAuth())){
            binding.tvProductAuth.setVisibility(View.VISIBLE);
            binding.rvProductAuth.setVisibility(View.VISIBLE);
            binding.tvProductAuth.setText(String.format("%s相关数据", tcmName));
            // Each call builds a new two-column grid and a new adapter, replacing the previous
            // ones.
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
            // The chip layout manager is built only when there are related herbs.
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(index -> Gravity.CENTER)  // 子项居中
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true).build();
            binding.rvSameTcm.setLayoutManager(layoutManager);
            RelatedTcmAdapter relatedTcmAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            relatedTcmAdapter.setData(relatedLinkData.getListSameTcm());
            binding.rvSameTcm.setAdapter(relatedTcmAdapter);
        }else{
            binding.tvSameTcm.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterState(boolean isFilter) {
        // The default layout and the filtered layout are shown one at a time, never together.
        binding.layoutDefault.setVisibility(isFilter ? View.GONE : View.VISIBLE);
        binding.layoutFiltered.setVisibility(isFilter ? View.VISIBLE : View.GONE);
    }

    /**
     * Created on the first company-details call and reused after that.
     */
    private EnterpriseDetailsPopup enterprisePopup;

    @Override
    public void showEnterpriseDetails(QyDetails qyDetails, InfoRecommendData ListProductAuth) {
        // A missing company or a company without a name shows a toast instead of the popup.
        if(qyDetails == null || TextUtils.isEmpty(qyDetails.getName())){
            ToastUtil.show("暂无相关数据");
            return;
        }
        if(enterprisePopup == null){
            enterprisePopup = new EnterpriseDetailsPopup(getActivity());
        }
        // New data is set on the reused popup before each showing.
        enterprisePopup.setData(qyDetails, ListProductAuth);
        enterprisePopup.showPopupWindow();
    }

    /**
     * Created on the first drug-details call and reused after that.
     */
    private DrugDetailsPopup drugPopup;

    @Override
    public void showDrugDetails(DrugDetails drugDetails) {
        // A missing drug or a drug without a name shows a toast that points the user to another
        // section.
        if(drugDetails == null || TextUtils.isEmpty(drugDetails.getName())){
            ToastUtil.show("暂无相关数据，请到【成药产品】栏目搜索查看。");
            return;
        }

        if(drugPopup == null){
            drugPopup = new DrugDetailsPopup(getActivity());
        }

        // New details are set on the reused popup each time before it is shown.
        drugPopup.setData(drugDetails);
        drugPopup.showPopupWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_yqxx;
    }
}
