/*
 * Shows the patent-drug products linked to one product id. It has a keyword search box, a paged
 * drug list, popups for drug and enterprise details, and related-link sections. The host sets
 * payType, tcmId and keyword with the chained setters. loadData passes these to
 * PatentDrugPresenter and starts a load. The presenter answers through showPatentMedicine,
 * showRelatedLinks, showEnterpriseDetails and setLoading. search() replaces the keyword with the
 * trimmed text of the edit box and reloads. reloadData does the same as the first load when the
 * host has set needLoad and the first load has already run.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DrugDetailAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BasePresenter;

import app.net.BaseFragment;

import app.base.BaseRecyclerAdapter;

import app.state.PatentDrugModel;

import app.util2.ActivityNavigator;
import app.util2.CommonUtils;
import app.util2.ToastUtils;

import app.presenter.ProductActions;
import app.presenter.PatentDrugPresenter;

import app.databinding.FragmentPayDataCycpBinding;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.view.PatentMedicineView;

import java.util.Objects;

import app.popup2.DrugDetailPopup;
import app.popup2.EnterprisePopup;

import reny.entity.response.DrugDetails;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.PatentMedicinePage;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

public class PayDataCycpFragment extends BaseFragment<FragmentPayDataCycpBinding> implements PatentMedicineView {
    public PatentDrugPresenter presenter;
    public int payType;
    public Integer tcmId;
    public String keyword;
    public boolean needLoad = false;
    public boolean attached = false;
    /**
     * The adapter and both popups are created on first use and then reused, so each popup keeps
     * its window and only its data changes.
     */
    public DrugDetailAdapter drugAdapter;
    public EnterprisePopup infoPopup;
    public DrugDetailPopup drugPopup;

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new PatentDrugPresenter(this, new PatentDrugModel());
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_cycp;
    }

    @Override
    public void initView(Bundle state) {
        mBinding.setViewModel(presenter);
        mBinding.setPresenter(presenter.getViewModel());

        // The hint is built from the host activity's keyword. It is refreshed in reloadData too,
        // because that keyword can change.
        updateSearchHint();

        mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // The search IME action runs a search. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search();
            return false;
        });

        mBinding.submitButton.setOnClickListener(v -> {
            search();
        });

        mBinding.frameLayout.setOnClickListener(v -> {
            // This local keyword hides the field of the same name. It holds the host activity's
            // keyword, or empty when the host is another type.
            String keyword = "";
            if (getHostActivity() instanceof SearchPayDataActivity)
                keyword = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            ActivityNavigator.startBuyPay(getHostActivity(), payType, tcmId, keyword);
        });

        mBinding.multiStateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String currentTitle;
                try {
                    // The tab title lookup uses payType as its key. Any failure leaves the title
                    // empty.
                    currentTitle = ((SearchPayDataActivity) getHostActivity()).getTabTitles()
                            .get(SearchPayDataActivity.productTypeToTab.get(payType));
                } catch (Exception e) {
                    currentTitle = "";
                    e.printStackTrace();
                }
                // Unlike the Cxq fragment, this also passes a condition built from the keyword
                // field, which is the last searched text.
                ProductActions.sendFeedbackWithCondition(presenter, payType, tcmId,
                        currentTitle, ((SearchPayDataActivity) getHostActivity()).getKeyword(), ProductActions.searchText(keyword));
            } else ToastUtils.showLong("无法上报，请重试");
        });
    }

    // Reloads only when flagged and after the first load has run
    public void reloadData() {
        if (presenter == null || presenter.getViewModel() == null) return;
        if (!needLoad) return;
        needLoad = false;
        // needLoad is already cleared here, so a reload asked for before the first load is
        // dropped.
        if (!attached) return;
        presenter.getViewModel().state.set(0);
        presenter.getViewModel().loaded = true;
        updateSearchHint();
        try {
            mBinding.scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.setTcmId(tcmId);
        presenter.setPatentName(keyword);
        // An empty keyword leaves whatever text is already in the edit box.
        if (!TextUtils.isEmpty(keyword))
            mBinding.editText.setText(keyword);
        // Related links are marked unloaded so that loadData(true) fetches them again for the new
        // id.
        presenter.setRelatedLinkLoaded(false);
        presenter.loadData(true);
    }

    public PayDataCycpFragment setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
        return this;
    }

    @Override
    public void loadData(Bundle arguments) {
        super.loadData(arguments);
        // All three values must reach the presenter before loadData(true). attached is set last,
        // and reloadData only acts once it is true.
        presenter.setPayType(payType);
        presenter.setTcmId(tcmId);
        presenter.setPatentName(keyword);
        presenter.loadData(true);
        attached = true;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) return;
        mBinding.cardView.setVisibility(View.VISIBLE);
        String tcmName = data.getCurrentTcm().getName();
        // The title is set whenever data is non-null, even when both lists below turn out empty.
        mBinding.titleText.setText(String.format("%s相关成药产品：内容来源于国家药品监督管理局公开数据", tcmName));
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            mBinding.contentText.setVisibility(View.VISIBLE);
            mBinding.sellerRecycler.setVisibility(View.VISIBLE);
            mBinding.contentText.setText(String.format("%s相关数据", tcmName));
            mBinding.sellerRecycler.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter =
                    new RelatedLinkAdapter(mBinding.sellerRecycler, tcmName);
            adapter.setData(data.getListProductAuth());
            mBinding.sellerRecycler.setAdapter(adapter);
        } else {
            mBinding.contentText.setVisibility(View.GONE);
            mBinding.sellerRecycler.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            mBinding.hintText.setVisibility(View.VISIBLE);
            mBinding.imageRecycler.setVisibility(View.VISIBLE);
            ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(i -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            mBinding.imageRecycler.setLayoutManager(layoutManager);
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter =
                    new RelatedLinkAdapter2(mBinding.imageRecycler, payType);
            adapter.setData(data.getListSameTcm());
            mBinding.imageRecycler.setAdapter(adapter);
        } else {
            mBinding.hintText.setVisibility(View.GONE);
            mBinding.imageRecycler.setVisibility(View.GONE);
        }
    }

    public PayDataCycpFragment setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The content and the loading frame swap: while loading, the frame shows and the content
        // hides, and after loading the reverse.
        mBinding.linearLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.frameLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void search() {
        // requireNonNull throws if the edit box returns null text. The trimmed text, which may be
        // empty, becomes the keyword used for both the search and the feedback condition.
        keyword = Objects.requireNonNull(mBinding.editText.getText()).toString().trim();
        CommonUtils.hideKeyboard(mBinding.editText);
        // The loading state is turned on before the patent name changes and the refresh starts.
        presenter.setShowLoading(true);
        presenter.setPatentName(keyword);
        presenter.loadData(true);
    }

    private void updateSearchHint() {
        if (getHostActivity() instanceof SearchPayDataActivity) {
            String keyword = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            mBinding.editText.setHint("请输入" + keyword + "相关药品名");
        }
    }

    @Override
    public void showPatentMedicine(boolean isRefresh, PatentMedicinePage page) {
        // The first call builds the list. It turns off nested scrolling, sets a
        // SyLinearLayoutManager and wires the click listener. An enterprise click goes to the
        // presenter, which later calls showEnterpriseDetails. A detail click opens the drug popup
        // directly.
        if (drugAdapter == null) {
            drugAdapter = new DrugDetailAdapter(mBinding.goodsRecycler);
            mBinding.goodsRecycler.setNestedScrollingEnabled(false);
            mBinding.goodsRecycler.setLayoutManager(new SyLinearLayoutManager(getHostActivity()));
            mBinding.goodsRecycler.setAdapter(drugAdapter);
            drugAdapter.setOnDrugDetailListener(new DrugDetailAdapter.OnDrugDetailListener() {
                @Override
                public void onEnterpriseClick(String enterpriseName, DrugDetails drugDetails) {
                    PayDataCycpFragment.this.presenter.loadEnterpriseDetails(enterpriseName, drugDetails);
                }

                @Override
                public void onDetailClick(DrugDetails drugDetails) {
                    if (drugPopup == null) drugPopup = new DrugDetailPopup(getHostActivity());
                    drugPopup.showDetails(drugDetails);
                    drugPopup.showPopupWindow();
                }
            });
        }
        // A refresh always clears the list, so a null or empty page leaves it empty. A later page
        // is appended only when it has content, and otherwise the list stays unchanged.
        if (isRefresh) {
            drugAdapter.clear();
            if (page != null && !CommonUtils.isEmpty(page.getPageContent())) {
                drugAdapter.addAll(page.getPageContent());
            }
        } else if (page != null && !CommonUtils.isEmpty(page.getPageContent())) {
            drugAdapter.appendAll(page.getPageContent());
        }
    }

    public PayDataCycpFragment setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public void showEnterpriseDetails(QyDetails details, InfoRecommendData recommendData) {
        // Without details or a company name, no popup is shown.
        if (details == null || TextUtils.isEmpty(details.getName()))
            return;
        if (infoPopup == null) infoPopup = new EnterprisePopup(getHostActivity());
        infoPopup.setData(details, recommendData);
        infoPopup.showPopupWindow();
    }
}
