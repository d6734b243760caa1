/*
 * Shows medicine-product data for one tab of the pay-data search screen, with keyword search, a
 * paged product list, detail popups and related-data sections. lazyLoad pushes position and tcmId
 * into the presenter and starts the first load. A search, started from the keyboard's search
 * action or the search button, puts the presenter into search mode with the trimmed keyword and
 * reloads. The presenter calls back through showPatentPage, showRelatedData, showEmptyState and
 * showQyDetails. setPendingRefresh and dismissDialog perform a single deferred reload that also
 * restores the keyword. The empty view reports the problem, and the no-data layout opens a search,
 * with both using the host SearchPayDataActivity when present.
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

import ia.FragmentPayDataCycpBinding;

import kd.ChatNavigator;
import kd.CycpPresenter;

import ke.CycpModel;

import kf.PatentDetailsAdapter;
import kf.ProductAuthAdapter;
import kf.RelatedTcmAdapter;

import kg.CycpView;

import kh.ListUtils;
import kh.SearchNavigator;
import kh.ToastUtil;

import ko.DrugDetailsPopup;
import ko.EnterpriseDetailsPopup;

import reny.core.MyBaseFragment;
import reny.entity.response.DrugDetails;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.PatentMedicinePage;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

public class PayDataCYCPFragment extends MyBaseFragment<FragmentPayDataCycpBinding> implements CycpView {

    /**
     * Created once in createPresenter; initView and the click handlers dereference it, so they
     * assume createPresenter ran first.
     */
    private CycpPresenter presenter;

    private int position;
    private Integer tcmId;
    /**
     * Last searched keyword, set either by performSearch or by setKeyword. It is resent to the
     * presenter by dismissDialog and attached to reports.
     */
    private String keyword;

    /**
     * Built on the first showPatentPage call and kept, so later pages append to the same list.
     */
    private PatentDetailsAdapter listAdapter;

    /**
     * The two popups are created on first use and reused, and each show replaces the data they
     * hold.
     */
    private DrugDetailsPopup drugPopup;
    private EnterpriseDetailsPopup qyPopup;

    private boolean pendingRefresh = false, initialized = false;

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new CycpPresenter(this, new CycpModel());
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        showSearchHint();
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch();
            // Returning false lets the default editor-action handling run after the search.
            return false;
        });
        binding.tvSearch.setOnClickListener(v -> performSearch());
        binding.layoutNoData.setOnClickListener(this::onDetailClick);
        binding.emptyView.setOnEmptyBtnListener(this::uploadReport);
    }

    private void onDetailClick(View view) {
        String keywordName = "";
        // Outside a SearchPayDataActivity the navigation is done with an empty keyword name.
        if (getActivity() instanceof SearchPayDataActivity)
            keywordName = ((SearchPayDataActivity) getActivity()).getTcmName();
        SearchNavigator.navigate(getActivity(), position, tcmId, keywordName);
    }

    private void uploadReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String tcmName = "";
            try {
                // Maps the position through typeIndexes into getTypeNames. If any lookup fails,
                // the error is logged and tcmName keeps its initial value.
                tcmName = ((SearchPayDataActivity) getActivity()).getTypeNames().get(SearchPayDataActivity.typeIndexes.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike a plain report, this one carries an extra built from the current keyword,
            // which may be null if no search has run.
            ChatNavigator.reportWithKeyword(presenter, position, tcmId, tcmName, ((SearchPayDataActivity) getActivity()).getTcmName(), ChatNavigator.buildKeywordExtra(keyword));
        } else ToastUtil.show("无法上报，请重试");
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        super.lazyLoad(savedInstanceState);
        presenter.setPosition(position);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        initialized = true;
    }

    private void performSearch() {
        // Trimmed before use, so input made only of spaces is sent as an empty keyword.
        keyword = binding.etSearch.getText().toString().trim();
        ListUtils.hideKeyboard(binding.etSearch);
        // Search mode and keyword are set before loadData(true), so the reload starts from the
        // first page with the new filter.
        presenter.setSearchMode(true);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
    }

    public PayDataCYCPFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataCYCPFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    private void showSearchHint() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String keywordName = ((SearchPayDataActivity) getActivity()).getTcmName();
            // The hint embeds the host activity's tcmName; with any other host the hint keeps its
            // layout value.
            binding.etSearch.setHint("请输入" + keywordName + "相关药品名");
        }
    }

    public PayDataCYCPFragment setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    // Reloads the data once if a refresh was requested after the fragment was loaded
    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            if (pendingRefresh) {
                // The flag is cleared even when lazyLoad hasn't run yet, and in that case the
                // request is dropped without a reload.
                pendingRefresh = false;
                if (initialized) {
                    ((CycpModel) presenter.getModel()).pageIndex.set(0);
                    ((CycpModel) presenter.getModel()).refreshing = true;
                    // Refreshes the hint in case the host activity's tcmName changed since
                    // initView.
                    showSearchHint();
                    try {
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    presenter.setTcmId(tcmId);
                    // The keyword is always passed, but search mode and the edit text are updated
                    // only for a non-empty keyword. An empty one leaves the presenter's mode
                    // unchanged.
                    presenter.setKeyword(keyword);
                    if (!TextUtils.isEmpty(keyword)) presenter.setSearchMode(true);
                    if (!TextUtils.isEmpty(keyword)) binding.etSearch.setText(keyword);
                    // Clears the presenter's related-loaded flag before the reload.
                    presenter.setRelatedLoaded(false);
                    presenter.loadData(true);
                }
            }
        }
    }

    @Override
    public void showPatentPage(boolean isFirst, PatentMedicinePage patentMedicinePage) {
        // The first call wires the adapter, a SyLinearLayoutManager and the click listener. Nested
        // scrolling is disabled so the list scrolls with the enclosing view.
        if (listAdapter == null) {
            listAdapter = new PatentDetailsAdapter(binding.rvPatent);
            binding.rvPatent.setNestedScrollingEnabled(false);
            binding.rvPatent.setLayoutManager(new SyLinearLayoutManager(getActivity()));
            binding.rvPatent.setAdapter(listAdapter);
            listAdapter.setOnDrugDetailsClickListener(new PatentDetailsAdapter.OnDrugDetailsClickListener() {
                @Override
                public void onDrugDetailsClick(DrugDetails drugDetails) {
                    if (drugPopup == null)
                        drugPopup = new DrugDetailsPopup(getActivity());
                    drugPopup.setDrugDetails(drugDetails);
                    drugPopup.showPopupWindow();
                }

                @Override
                public void onDrugKeywordClick(String cate, DrugDetails details) {
                    // Passes the category and the drug to the presenter's enterprise-details load;
                    // showQyDetails is the view callback that displays enterprise details.
                    presenter.loadQyDetails(cate, details);
                }
            });
        }
        // A first page always clears the list, so a null or empty first page leaves it empty. A
        // null or empty later page is ignored and keeps the rows already shown.
        if (isFirst) {
            listAdapter.clear();
            if (patentMedicinePage != null && !ListUtils.isEmpty(patentMedicinePage.getPageContent()))
                listAdapter.addNewData(patentMedicinePage.getPageContent());
        } else if (patentMedicinePage != null && !ListUtils.isEmpty(patentMedicinePage.getPageContent()))
            listAdapter.addMoreData(patentMedicinePage.getPageContent());
    }

    @Override
    public void showRelatedData(RelatedLinkData relatedLinkData) {
        // With null data the related section keeps its current visibility.
        if (relatedLinkData == null) return;
        binding.llRelated.setVisibility(View.VISIBLE);
        String tcmName = relatedLinkData.getCurrentTcm().getName();
        binding.tvRelatedTitle.setText(String.format("%s相关成药产品：内容来源于国家药品监督管理局公开数据", tcmName));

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
            // The lambda's position parameter shadows the field, and getCenterGravity ignores it,
            // so every row is centred.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> getCenterGravity(position))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(chipsLayoutManager);
            // Uses the fragment's position field.
            RelatedTcmAdapter sameTcmAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            sameTcmAdapter.setData(relatedLinkData.getListSameTcm());
            binding.rvSameTcm.setAdapter(sameTcmAdapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Gravity.CENTER whatever the position.
     */
    private static int getCenterGravity(int position) {
        return Gravity.CENTER;
    }

    @Override
    public void showEmptyState(boolean showEmpty) {
        // The data and no-data layouts are toggled in opposite directions, so exactly one of them
        // is visible.
        binding.layoutData.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNoData.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQyDetails(QyDetails qyDetails, InfoRecommendData data) {
        // Shows nothing when the details are missing or have no name.
        if (qyDetails == null || TextUtils.isEmpty(qyDetails.getName())) return;
        if (qyPopup == null)
            qyPopup = new EnterpriseDetailsPopup(getActivity());
        qyPopup.setData(qyDetails, data);
        qyPopup.showPopupWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_cycp;
    }
}
