/*
 * Drying-rate tab of the pay-data search screen. DryingRatePresenter loads the rate figures and
 * related links for a category and type, and returns them through showDryingRate and
 * showRelatedLinks. The host sets the item position and category through chainable setters;
 * initData then sends the first load and sets resumed. Later, a pending refresh through
 * loadDataIfPending resets the view model, clears the presenter's link-loaded flag and reloads.
 * The empty-state button sends feedback built from the tab title and the host's keyword.
 */
package app.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;
import app.adapter.LeftRightTxtAdapter;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.view.DryingRateView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.net.BasePresenter;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.DryingRateList;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

import app.presenter.DryingRatePresenter;
import app.presenter.ProductActions;

import app.state.DryingRateModel;

import app.net.BaseFragment;
import app.databinding.PayDataZglBinding;

public class PayDataZglFragment extends BaseFragment<PayDataZglBinding> implements DryingRateView {
    public int itemPosition;
    public Integer categoryId;
    public boolean pendingRefresh = false;
    /**
     * Stays false until initData has requested the first load; loadDataIfPending reloads only
     * after that.
     */
    public boolean resumed = false; // 标记首次加载是否已执行

    public DryingRatePresenter presenter;

    /**
     * 若有挂起的刷新请求且首次加载已执行，则从第一页重新加载。
     */
    public void loadDataIfPending() {
        // The flag is cleared even when resumed is false, so a request made before the first load
        // is dropped; initData's own load already uses the current category.
        if (presenter != null && presenter.getViewModel() != null && pendingRefresh) {
            pendingRefresh = false;
            if (resumed) {
                // The view model's state is set to 0 and firstLoad to true, so the reload is
                // handled the same way as the initial load.
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;
                // A scroll failure is only logged, so the reload still runs.
                try {
                    binding.nestedScrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.setTcmId(categoryId);
                // The presenter's link-loaded flag is also reset before this reload;
                // PayDataFragment3's pending reload does not reset it.
                presenter.setLinkLoaded(false);
                presenter.loadData(true);
            }
        }
    }

    /**
     * 设置当前Tab对应的品种分类ID。
     */
    public PayDataZglFragment setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * 设置是否有挂起的刷新请求。
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * 展示折干消耗信息列表。
     */
    @Override
    public void showDryingRate(DryingRateList.ListDataBean item) {
        // A new adapter is built on each call and replaces the previous rows with four label-value
        // rows: the name and the minimum, maximum and average rates. item is dereferenced without
        // a null check.
        LeftRightTxtAdapter adapter = new LeftRightTxtAdapter(binding.firstList);
        List<LeftRightTxtBean> data = new ArrayList<>(4);
        data.add(new LeftRightTxtBean("品名", item.getTcmName()));
        data.add(new LeftRightTxtBean("折干最小消耗", String.valueOf(item.getMinRate())));
        data.add(new LeftRightTxtBean("折干最大消耗", String.valueOf(item.getMaxRate())));
        data.add(new LeftRightTxtBean("折干平均消耗", String.valueOf(item.getAvgRate())));
        adapter.setData(data);
        adapter.setPlaceholder(6);
        binding.firstList.setAdapter(adapter);
    }

    /**
     * 设置当前Tab在列表中的位置索引。
     */
    public PayDataZglFragment setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new DryingRatePresenter(this, new DryingRateModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setListener(presenter.getViewModel());
        binding.multiStateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String tabTitle = "";
                try {
                    // itemPosition is mapped through productTypeToTab to a tab title. A missing
                    // mapping or any other failure leaves the title empty, and the feedback is
                    // still sent.
                    tabTitle = ((SearchPayDataActivity) getHostActivity()).getTabTitles().get(Objects.requireNonNull(SearchPayDataActivity.productTypeToTab.get(itemPosition)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the enterprise tab, this feedback carries only the host's keyword, since
                // this fragment has no search box of its own.
                ProductActions.sendFeedback(presenter, itemPosition, categoryId, tabTitle,
                        ((SearchPayDataActivity) getHostActivity()).getKeyword());
            } else {
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // itemPosition is used as the presenter's type, and it must be set before the first
        // loadData.
        presenter.setType(itemPosition);
        presenter.setTcmId(categoryId);
        presenter.loadData(true);
        resumed = true; // 标记首次加载已执行
    }


    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // Null data leaves the cards unchanged; otherwise firstCard is shown and getCurrentTcm is
        // read without a null check.
        if (data == null) {
            return;
        }
        binding.firstCard.setVisibility(View.VISIBLE);

        String tcmName = data.getCurrentTcm().getName();
        // Each related section is shown only when its list is non-empty, and it gets a new layout
        // manager and adapter on every call.
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            binding.secondText.setVisibility(View.VISIBLE);
            binding.secondList.setVisibility(View.VISIBLE);
            {
                binding.secondText.setText(String.format("%s相关数据", tcmName));
                binding.secondList.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
                BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.secondList, tcmName);
                adapter.setData(data.getListProductAuth());
                binding.secondList.setAdapter(adapter);
            }
        } else {
            binding.secondText.setVisibility(View.GONE);
            binding.secondList.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.thirdList.setVisibility(View.VISIBLE);
            {
                // The same-category links flow as left-aligned chips that wrap horizontally into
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
                binding.thirdList.setLayoutManager(chipsLayoutManager);
                BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(binding.thirdList, itemPosition);
                adapter.setData(data.getListSameTcm());
                binding.thirdList.setAdapter(adapter);
            }
        } else {
            binding.thirdText.setVisibility(View.GONE);
            binding.thirdList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_zgl;
    }
}
