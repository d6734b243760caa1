/*
 * Lists classic prescriptions for one herb inside a SearchPayDataActivity tab, with a free-text
 * name filter, using a PrescriptionListPresenter that calls showRelatedLinks and showPrescription.
 * The tab index, herb id and keyword are set through the with-methods before the tab is shown.
 * onShow copies them into the presenter, puts the keyword back into the search box and starts the
 * first load. A search from the keyboard or the action button reloads with the typed text.
 * loadIfVisible repeats the full reset after the host flags a refresh, and the empty-state button
 * sends feedback that includes the current search text.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PrescriptionAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.view.PrescriptionView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import java.util.Objects;

import app.base.BasePresenter;

import reny.entity.response.PrescriptionPage;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

import app.presenter.PrescriptionListPresenter;
import app.presenter.ProductActions;

import app.state.PrescriptionListModel;

import app.databinding.PayDataFragmentBinding;

import app.net.BaseFragment;

import app.adapter.RelatedLinkAdapter;

public class PayDataSearchFragment extends BaseFragment<PayDataFragmentBinding> implements PrescriptionView {
    public boolean needsRefresh = false;
    public boolean viewCreated = false;

    /**
     * The hint includes the host's keyword. With any other host the hint is left unchanged.
     */
    private void updateSearchHint() {
        if (getHostActivity() instanceof SearchPayDataActivity) {
            String tabName = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            binding.searchInput.setHint("请输入" + tabName + "相关经方名/症状名");
        }
    }

    /**
     * Overwrites keyword with the trimmed input, so a later loadIfVisible or feedback report uses
     * the last searched text. Blank input searches with an empty filter. requireNonNull throws if
     * the input text is null.
     */
    private void doSearch() {
        keyword = Objects.requireNonNull(binding.searchInput.getText()).toString().trim();
        CommonUtils.hideKeyboard(binding.searchInput);
        // The loading indicator is enabled and the filter is set before loadData(true) requests
        // the first page.
        presenter.setShowLoading(true);
        presenter.setNameFilter(keyword);
        presenter.loadData(true);
    }

    /**
     * The refresh flag is cleared even when the view is not created yet, so such a request is
     * dropped and onShow does the load instead. Otherwise the view-model state, the hint, the
     * scroll position, the herb id, the filter and the related-loaded mark are all reset before
     * the first page is requested.
     */
    public void loadIfVisible() {
        if (presenter != null && presenter.getViewModel() != null && needsRefresh) {
            needsRefresh = false;
            if (viewCreated) {
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().flag = true;
                updateSearchHint();
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setTcmId(tcmId);
                presenter.setNameFilter(keyword);
                // The box is refilled only for a non-empty keyword. With an empty keyword, any
                // text already in the box stays, even though the filter is empty.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.searchInput.setText(keyword);
                }
                presenter.setRelatedLoaded(false);
                presenter.loadData(true);
            }
        }
    }
    public int tabIndex;
    public Integer tcmId;
    public PrescriptionListPresenter presenter;

    public PayDataSearchFragment withTcmId(Integer id) {
        tcmId = id;
        return this;
    }

    public void setNeedsRefresh(boolean b) {
        needsRefresh = b;
    }


    public PayDataSearchFragment withTabIndex(int type) {
        tabIndex = type;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_zzjdf;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new PrescriptionListPresenter(this, new PrescriptionListModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewState(presenter);
        binding.setPresenter(presenter.getViewModel());
        updateSearchHint();

        // Only the search IME action starts a search. Returning false lets the editor's default
        // handling of the action continue.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            return false;
        });
        binding.actionButton.setOnClickListener(v -> doSearch());

        binding.multiStateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String tabName = "";
                try {
                    tabName = ((SearchPayDataActivity) getHostActivity()).getTabTitles().get(SearchPayDataActivity.productTypeToTab.get(tabIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike a feedback report without search text, this one also attaches
                // ProductActions.searchText(keyword) as a condition, so the report reflects the
                // last search. As with the hint, it only works under SearchPayDataActivity.
                ProductActions.sendFeedbackWithCondition(
                        presenter,
                        tabIndex,
                        tcmId,
                        tabName,
                        ((SearchPayDataActivity) getHostActivity()).getKeyword(),
                        ProductActions.searchText(keyword)
                );
            } else {
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    /**
     * Created at the first showPrescription and reused afterwards, so later pages are appended to
     * the same list.
     */
    public PrescriptionAdapter prescriptionAdapter;

    /**
     * With null data nothing is touched and the card keeps its previous visibility. Each non-empty
     * list is shown with its title; an empty list is hidden together with its title.
     */
    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) return;

        // 顶部卡片
        binding.cardView.setVisibility(View.VISIBLE);
        String pname = data.getCurrentTcm().getName();

        binding.totalText.setText(String.format("%s症状经典方：内容来自于互联网（经典方剂并非医嘱，仅供参阅）", pname));

        // 产品列表
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.VISIBLE);
            binding.countText.setText(String.format("%s相关数据", pname));
            binding.productList.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> productAdapter = new RelatedLinkAdapter(binding.productList, pname);
            productAdapter.setData(data.getListProductAuth());
            binding.productList.setAdapter(productAdapter);
        } else {
            binding.countText.setVisibility(View.GONE);
            binding.productList.setVisibility(View.GONE);
        }

        // 同名药材列表
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.recordList.setVisibility(View.VISIBLE);

            // Same-name herbs are laid out as wrapping horizontal chip rows, aligned left. The
            // adapter also receives tabIndex.
            ChipsLayoutManager pidChipsLayoutManager = ChipsLayoutManager
                    .newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(gravity -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.recordList.setLayoutManager(pidChipsLayoutManager);

            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> listAdapter = new RelatedLinkAdapter2(binding.recordList, tabIndex);
            listAdapter.setData(data.getListSameTcm());
            binding.recordList.setAdapter(listAdapter);
        } else {
            binding.priceText.setVisibility(View.GONE);
            binding.recordList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrescription(boolean refresh, PrescriptionPage data) {
        if (prescriptionAdapter == null) {
            prescriptionAdapter = new PrescriptionAdapter(binding.orderList);
            // Nested scrolling is turned off so the list scrolls with the outer scroll view.
            binding.orderList.setNestedScrollingEnabled(false); // 禁用嵌套滚动
            binding.orderList.setLayoutManager(new SyLinearLayoutManager(getHostActivity()));
            binding.orderList.setAdapter(prescriptionAdapter);
        }

        // The product name is refreshed from the host's keyword on every call, so rows always show
        // the current herb.
        if (getHostActivity() instanceof SearchPayDataActivity) {
            String tabName = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            prescriptionAdapter.setProductName(tabName);
        }

        // On refresh the list is cleared first, so null or empty data produces an empty list. When
        // paging, null or empty data leaves the existing rows unchanged.
        if (refresh) {
            prescriptionAdapter.clear();
            if (data != null && !CommonUtils.isEmpty(data.getPageContent())) {
                prescriptionAdapter.addNewData(data.getPageContent());
            }
        } else {
            if (data != null && !CommonUtils.isEmpty(data.getPageContent())) {
                prescriptionAdapter.addMoreData(data.getPageContent());
            }
        }
    }

    /**
     * Holds both the initial filter passed in through withKeyword and the last searched text,
     * because doSearch overwrites it.
     */
    public String keyword;

    public PayDataSearchFragment withKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public void onShow(Bundle savedInstanceState) {
        super.onShow(savedInstanceState);
        // tabIndex is passed to the presenter as its category id. viewCreated is set only after
        // the first loadData(true) has been issued.
        presenter.setCategoryId(tabIndex);
        presenter.setTcmId(tcmId);
        presenter.setNameFilter(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchInput.setText(keyword);
        }
        presenter.loadData(true);
        viewCreated = true;
    }

}
