/*
 * Shows the classic-prescription tab for a selected item with a keyword search box, a paged
 * prescription list and the related-record and same-name lists, fed by PayDataZZJDFPresenter
 * through PayDataZZJDFView. Position, categoryId and keyword come from the chained setters;
 * loadData passes all three to the presenter, copies a non-empty keyword into the box and requests
 * the first page. Searching from the box or the button trims the text, stores it as the new
 * keyword and requests again. A host-driven reload via setPendingLoad(true) and dismissDialog also
 * refreshes the hint and resends categoryId and keyword, but only after loadData has run.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.PayDataZZJDFBinding;

import kd.PayDataZZJDFPresenter;
import kd.ChatNavigator;

import ke.PayDataZZJDFModel;

import kf.ProductAuthAdapter;
import kf.RelatedTcmAdapter;
import kf.PrescriptionAdapter;

import kg.PayDataZZJDFView;

import kh.ToastUtil;
import kh.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.PrescriptionPage;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;
import reny.widget.SyLinearLayoutManager;

public class PayDataZZJDFFragment extends MyBaseFragment<PayDataZZJDFBinding> implements PayDataZZJDFView {


    private PayDataZZJDFPresenter presenter;
    private int position;
    private Integer categoryId;
    /**
     * Set by the host or by performSearch; it is what the presenter, the search box and the report
     * receive.
     */
    private String keyword;

    /**
     * Cleared by dismissDialog each time it is found set, whether or not a reload follows.
     */
    private boolean pendingLoad = false;
    private boolean viewCreated = false;
    /**
     * Created on the first showPrescriptions call and reused, so later pages append to the same
     * list.
     */
    private PrescriptionAdapter adapter;

    public PayDataZZJDFFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataZZJDFFragment setCategoryId(Integer id) {
        this.categoryId = id;
        return this;
    }

    public PayDataZZJDFFragment setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }


    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }


    /**
     * The search hint is refreshed so it follows the host's current name; a null or empty keyword
     * leaves the box text unchanged but is still passed to the presenter.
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

                    updateSearchHint();
                    try {
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 更新数据源并刷新
                    presenter.setCategoryId(categoryId);
                    presenter.setKeyword(keyword);

                    if (!TextUtils.isEmpty(keyword)) {
                        binding.etSearch.setText(keyword);
                    }

                    presenter.setShowLoadingView(false);
                    presenter.requestData(true);
                }
            }

        }
    }

    /**
     * Only inside SearchPayDataActivity; the hint wraps the activity's name in a fixed prompt.
     * Elsewhere the hint stays as it was.
     */
    private void updateSearchHint() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = ((SearchPayDataActivity) getActivity()).getTcmName();
            binding.etSearch.setHint("请输入" + name + "相关经方名/症状名");
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PayDataZZJDFPresenter(this, new PayDataZZJDFModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        // The hint is set here and again on every reload in dismissDialog.
        updateSearchHint();

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.emptyLayout.setOnEmptyBtnListener(() -> submitReport());
    }

    /**
     * Only the IME search action triggers a search; returning false leaves the event unconsumed,
     * so the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
        }
        return false;
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    /**
     * Like the other tabs' report, but with the keyword formatted by ChatNavigator.formatKeyword;
     * a failed type-name lookup leaves the name empty, and any host other than
     * SearchPayDataActivity only gets a toast.
     */
    private void submitReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = "";
            try {
                name = ((SearchPayDataActivity) getActivity()).getTypeNames().get(SearchPayDataActivity.typeIndexes.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }

            ChatNavigator.reportWithKeyword(
                    presenter,
                    position,
                    categoryId,
                    name,
                    ((SearchPayDataActivity) getActivity()).getTcmName(),
                    ChatNavigator.formatKeyword(keyword)
            );
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.setPosition(position);
        presenter.setCategoryId(categoryId);
        // The keyword goes to the presenter before requestData(true), and viewCreated is set last
        // so dismissDialog can refresh from then on.
        presenter.setKeyword(keyword);

        if (!TextUtils.isEmpty(keyword)) {
            binding.etSearch.setText(keyword);
        }

        presenter.requestData(true);
        viewCreated = true;
    }

    private void performSearch() {
        // Trimmed text, e.g. "  cough " becomes "cough"; an empty box yields an empty keyword,
        // which is still searched.
        keyword = binding.etSearch.getText().toString().trim();
        ListUtils.hideKeyboard(binding.etSearch);
        // The changed flag is set before the keyword and the first-page request.
        presenter.setKeywordChanged(true);
        presenter.setKeyword(keyword);
        presenter.requestData(true);
    }

    @Override
    public void showPrescriptions(boolean refresh, PrescriptionPage data) {
        // On refresh the list is cleared first, so null or empty data leaves it empty; on a later
        // page, null or empty data leaves the list as it was. The tcm name is pushed to the
        // adapter on each call.
        if (adapter == null) {
            adapter = new PrescriptionAdapter(binding.rvPrescription);
            // The list scrolls with the outer scroll view rather than by itself.
            binding.rvPrescription.setNestedScrollingEnabled(false);
            binding.rvPrescription.setLayoutManager(new SyLinearLayoutManager(getActivity()));

            binding.rvPrescription.setAdapter(adapter);
        }

        if (getActivity() instanceof SearchPayDataActivity) {
            String name = ((SearchPayDataActivity) getActivity()).getTcmName();
            adapter.setTcmName(name);
        }

        if (refresh) {
            adapter.clear();
            if (data != null && !ListUtils.isEmpty(data.getPageContent())) {
                adapter.addNewData(data.getPageContent());
            }
        } else {
            if (data != null && !ListUtils.isEmpty(data.getPageContent())) {
                adapter.addMoreData(data.getPageContent());
            }
        }
    }

    @Override
    public void showRelatedData(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        // After the null check the section is shown; tcmName fills the %s of the source line and
        // of the related-data title.
        binding.layoutRelated.setVisibility(View.VISIBLE);
        final String tcmName = data.getCurrentTcm().getName();

        final String format = "%s症状经典方：内容来自于互联网（经典方剂并非医嘱，仅供参阅）";
        binding.tvSourceTitle.setText(String.format(format, tcmName));

        // 相关数据
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvRelatedTitle.setVisibility(View.VISIBLE);
            binding.rvRelated.setVisibility(View.VISIBLE);
            binding.tvRelatedTitle.setText(String.format("%s相关数据", tcmName));
            // Two-column grid; a new layout manager and adapter are set on each call.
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
            // Same-name chips flow in horizontal rows, each centred by getChipGravity.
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
        return R.layout.fragment_pay_data_zzjdf;
    }
}
