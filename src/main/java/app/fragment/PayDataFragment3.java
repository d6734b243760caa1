/*
 * Enterprise tab of the pay-data search screen. Through a ListModel it loads a paged list of
 * medicine enterprises for a category, optionally filtered by an enterprise-name keyword, and it
 * shows related links plus drug and enterprise detail popups. The host sets the item position,
 * category and keyword through chainable setters; initData then sends the first request and sets
 * resumed. Later the host can set pendingRefresh and call loadDataIfPending to reset the view
 * model and reload from the first page. A search from the edit box or the round button overwrites
 * keyword and reloads with the loading indicator shown.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.QyDetailsAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.view.DrugDetailsView;

import app.util2.ActivityNavigator;
import app.util2.CommonUtils;
import app.util2.ToastUtils;

import java.util.Objects;

import app.net.BasePresenter;

import app.popup2.DrugDetailPopup;
import app.popup2.EnterprisePopup;

import reny.entity.response.DrugDetails;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.MedicineEnterprise;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

import app.presenter.ProductActions;
import app.presenter.ListModel;

import app.state.MedicineEnterpriseModel;

import app.net.BaseFragment;
import app.databinding.FragmentPayDataYqxxBinding;

public class PayDataFragment3 extends BaseFragment<FragmentPayDataYqxxBinding> implements DrugDetailsView {
    /**
     * A ListModel serves as this fragment's presenter; createPresenter returns it as a
     * BasePresenter.
     */
    public ListModel presenter;
    public String keyword;
    public Integer categoryId;
    public int itemPosition;
    /**
     * Built on the first showMedicineEnterprise call, together with its layout manager and click
     * listener.
     */
    public QyDetailsAdapter enterpriseAdapter;
    public boolean pendingRefresh = false;
    /**
     * Stays false until initData has requested the first load; loadDataIfPending reloads only
     * after that.
     */
    public boolean resumed = false; // 标记首次加载是否已执行

    /**
     * 根据当前宿主Activity类型更新搜索框的hint文本。
     */
    private void updateSearchHint() {
        // Only a SearchPayDataActivity host supplies the keyword used in the hint; with any other
        // host the layout's own hint stays.
        if (getHostActivity() instanceof SearchPayDataActivity) {
            String keywordFromActivity = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            binding.searchEdit.setHint("请输入" + keywordFromActivity + "相关企业名");
        }
    }

    /**
     * 执行关键字搜索，收起键盘并重置分页后加载数据。
     */
    private void searchByKeyword() {
        // The text is trimmed, so "  abc " becomes "abc". requireNonNull throws if the edit box
        // returns null text.
        keyword = Objects.requireNonNull(binding.searchEdit.getText()).toString().trim();
        CommonUtils.hideKeyboard(binding.searchEdit);
        // A user-started search shows the loading indicator, whereas a pending reload turns it
        // off.
        presenter.setShowLoading(true);
        presenter.setEnterpriseName(keyword);
        presenter.loadData(true);
    }

    /**
     * 若有挂起的刷新请求且首次加载已执行，则从第一页重新加载。
     */
    public void loadDataIfPending() {
        // The flag is cleared even when resumed is false, so a request made before the first load
        // is dropped, not deferred. The first load in initData already reads the current category
        // and keyword.
        if (presenter != null && presenter.getViewModel() != null && pendingRefresh) {
            pendingRefresh = false;
            if (resumed) {
                // The view model's state is set to 0 and firstLoad to true before the reload, so
                // it is handled the same way as the initial load.
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;
                updateSearchHint();
                // A scroll failure is only logged, so the reload still runs.
                try {
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The current field values are pushed again because the setters may have changed
                // them since initData.
                presenter.setTcmId(categoryId);
                presenter.setEnterpriseName(keyword);
                // 把搜索词填回输入框
                if (!TextUtils.isEmpty(keyword)) {
                    binding.searchEdit.setText(keyword);
                }
                presenter.setShowLoading(false);
                presenter.loadData(true);
            }
        }
    }

    /**
     * 设置当前Tab对应的品种分类ID。
     */
    public PayDataFragment3 setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ListModel(this, new MedicineEnterpriseModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setDataBean(presenter);
        binding.setViewModel(presenter.getViewModel());

        updateSearchHint();

        // Returning false keeps the editor's default handling of the action after the search
        // starts.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByKeyword();
            }
            return false;
        });

        binding.roundTextView.setOnClickListener(v -> searchByKeyword());
        // frameLayout is visible only while loading, per setLoading. Tapping it opens the buy-pay
        // screen, passing the host's keyword, or an empty string when the host is not
        // SearchPayDataActivity.
        binding.frameLayout.setOnClickListener(v -> {
            String keyword = "";
            if (getHostActivity() instanceof SearchPayDataActivity) {
                keyword = ((SearchPayDataActivity) getHostActivity()).getKeyword();
            }
            ActivityNavigator.startBuyPay(getHostActivity(), itemPosition, categoryId, keyword);
        });
        binding.multiStateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String tabTitle = "";
                try {
                    // itemPosition is mapped through productTypeToTab to a tab index and then to a
                    // title. If no mapping exists, requireNonNull throws; any failure leaves
                    // tabTitle empty, and the feedback is still sent.
                    tabTitle = ((SearchPayDataActivity) getHostActivity()).getTabTitles().get(Objects.requireNonNull(SearchPayDataActivity.productTypeToTab.get(itemPosition)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both the host's keyword and this fragment's own search keyword (passed through
                // searchText) go into the feedback.
                ProductActions.sendFeedbackWithCondition(presenter, itemPosition, categoryId, tabTitle,
                        ((SearchPayDataActivity) getHostActivity()).getKeyword(),
                        ProductActions.searchText((keyword)));
            } else {
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    /**
     * 设置是否有挂起的刷新请求。
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * 设置当前Tab在列表中的位置索引。
     */
    public PayDataFragment3 setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        return this;
    }

    @Override
    public void showDrugDetails(DrugDetails drugDetails) {
        // Details that are null or have no name show a toast pointing the user elsewhere instead
        // of opening the popup.
        if (drugDetails == null || TextUtils.isEmpty(drugDetails.getName())) {
            ToastUtils.showLong("暂无相关数据，请到【成药产品】栏目搜索查看。");
            return;
        }
        // The popup is created once and reused, with its content replaced on each call.
        if (drugPopup == null) {
            drugPopup = new DrugDetailPopup(getHostActivity());
        }
        drugPopup.showDetails(drugDetails);
        drugPopup.showPopupWindow();
    }

    @Override
    public void showMedicineEnterprise(boolean isRefresh, MedicineEnterprise enterprise) {
        if (enterpriseAdapter == null) {
            enterpriseAdapter = new QyDetailsAdapter(binding.recyclerView1);
            binding.recyclerView1.setNestedScrollingEnabled(false);
            binding.recyclerView1.setLayoutManager(new SyLinearLayoutManager(getHostActivity()));
            binding.recyclerView1.setAdapter(enterpriseAdapter);

            // Product clicks go to loadDrugDetails and detail clicks to loadEnterpriseList on the
            // same presenter.
            enterpriseAdapter.setListener(new QyDetailsAdapter.OnQyDetailsActionListener() {
                @Override
                public void onProductClick(String name, QyDetails item) {
                    presenter.loadDrugDetails(name, item);
                }

                @Override
                public void onDetailClick(QyDetails item) {
                    presenter.loadEnterpriseList(item);
                }
            });
        }
        // A refresh clears the list first, so an empty refresh page leaves no old rows; an empty
        // page while loading more changes nothing.
        if (isRefresh) {
            enterpriseAdapter.clear();
            if (enterprise != null && !CommonUtils.isEmpty(enterprise.getPageContent())) {
                enterpriseAdapter.replaceAll(enterprise.getPageContent());
            }
        } else {
            if (enterprise != null && !CommonUtils.isEmpty(enterprise.getPageContent())) {
                enterpriseAdapter.addAll(enterprise.getPageContent());
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The product, category and keyword are all set before loadData, because the first request
        // reads them.
        presenter.setProductId(itemPosition);
        presenter.setTcmId(categoryId);
        presenter.setEnterpriseName(keyword);
        presenter.loadData(true);
        // Set only after the first load has been requested, which allows loadDataIfPending to
        // reload from then on.
        resumed = true; // 标记首次加载已执行
    }


    /**
     * 设置搜索关键字。
     *
     * @param keyword 搜索关键字
     */
    public PayDataFragment3 setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // Null data leaves the cards as they were; otherwise cardContainer is shown. getCurrentTcm
        // is then read without a null check.
        if (data == null) {
            return;
        }
        binding.cardContainer.setVisibility(View.VISIBLE);

        String tcmName = data.getCurrentTcm().getName();
        {
            binding.textView1.setText(String.format("%s相关药企信息：内容来源于国家药品监督管理局公开数据", tcmName));
        }
        // Each related section is shown only when its list is non-empty, and a new layout manager
        // and adapter are built for it on every call.
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            binding.textView2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            {
                binding.textView2.setText(String.format("%s相关数据", tcmName));
                // The product-authorisation links are laid out in two columns.
                binding.recyclerView2.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
                BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.recyclerView2, tcmName);
                adapter.setData(data.getListProductAuth());
                binding.recyclerView2.setAdapter(adapter);
            }
        } else {
            binding.textView2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.textView3.setVisibility(View.VISIBLE);
            binding.recyclerView3.setVisibility(View.VISIBLE);
            {
                // The same-category links flow as left-aligned chips, wrapping horizontally into
                // rows.
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager
                        .newBuilder(getHostActivity())
                        .setChildGravity(Gravity.LEFT)
                        .setScrollingEnabled(true)
                        .setGravityResolver(position -> Gravity.CENTER)
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                        .withLastRow(true)
                        .build();
                binding.recyclerView3.setLayoutManager(chipsLayoutManager);
                BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(binding.recyclerView3, itemPosition);
                adapter.setData(data.getListSameTcm());
                binding.recyclerView3.setAdapter(adapter);
            }
        } else {
            binding.textView3.setVisibility(View.GONE);
            binding.recyclerView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading hides linearLayout and shows frameLayout; the reverse happens when loading ends.
        binding.linearLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.frameLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEnterpriseDetails(QyDetails item, InfoRecommendData recommends) {
        // An enterprise that is null or has no name shows a toast instead of opening the popup.
        if (item == null || TextUtils.isEmpty(item.getName())) {
            ToastUtils.showLong("暂无相关数据");
            return;
        }
        if (enterprisePopup == null) {
            enterprisePopup = new EnterprisePopup(getHostActivity());
        }
        enterprisePopup.setData(item, recommends);
        enterprisePopup.showPopupWindow();
    }

    /**
     * Both popups are created on first use and reused afterwards.
     */
    public EnterprisePopup enterprisePopup;
    public DrugDetailPopup drugPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_yqxx;
    }
}
