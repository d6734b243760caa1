/*
 * Shows a paged price list for one herb keyword, with a three-state sort toggle and a picker for
 * the origin area, using a PriceListPresenter that calls showRankAreas and showYouXuanPrice. The
 * request object from presenter.resetRequest() holds the name, area id and order type. Each
 * control updates that request and then reloads from the first page. onShow sets up the request
 * and loads. After that, loadIfVisible resets the sort, keyword and area when the host flags a
 * refresh.
 */
package app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.adapter.NewPriceAdapter;

import com.ralvavo.tdw.R;

import app.view.YouXuanPriceView;

import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;

import app.presenter.PriceListPresenter;

import app.state.YouXuanPriceStateModel;

import app.popup.OptionPopup;

import app.net.BaseFragment;

import app.databinding.FragmentPriceChandiBinding;

public class PriceFragment extends BaseFragment<FragmentPriceChandiBinding> implements YouXuanPriceView {
    public boolean needsRefresh = false;
    public boolean viewCreated = false;
    /**
     * The position of each icon equals sortIndex % 3, and that same value is sent to the request
     * as the order type.
     */
    public Drawable[] sortIcons = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)
    };

    /**
     * Scrolls to the top, shows the loading indicator and asks for the first page, in that order.
     */
    private void resetToFirstPage() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    /**
     * The refresh flag is cleared even before the view is created, and in that case the request is
     * dropped. Otherwise the sort goes back to 0, the keyword is reapplied and the area is set to
     * entry 4 of MAreaIDs before reloading.
     */
    public void loadIfVisible() {
        if (presenter != null && presenter.getViewModel() != null && needsRefresh) {
            needsRefresh = false;
            if (viewCreated) {
                sortIndex = 0;
                updateSortState();
                presenter.resetRequest().setMName(keyword);
                presenter.resetRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    public int sortIndex = 0;

    public void updateSortState() {
        // sortIndex only increases, and the modulo makes it cycle through 0, 1 and 2. For example,
        // the fourth tap gives sortIndex 4 and state 1.
        int state = sortIndex % 3;
        binding.imageView.setImageDrawable(sortIcons[state]);
        presenter.resetRequest().setOrderType(state);
    }

    public PriceListPresenter presenter;
    public NewPriceAdapter youXuanAdapter;
    public OptionPopup areaDialog;

    public void setNeedsRefresh(boolean b) {
        needsRefresh = b;
    }

    /**
     * The keyword reaches the request at once if the presenter already exists; otherwise onShow
     * applies it.
     */
    public PriceFragment withKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.resetRequest().setMName(keyword);
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_chandi;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new PriceListPresenter(this, new YouXuanPriceStateModel());
        return presenter;
    }

    public String keyword;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // The area arrow stays hidden until showRankAreas receives a non-empty list.
        binding.titleView.setCompoundDrawables(null, null, null, null);
        binding.contentLayout.setOnClickListener(v -> {
            sortIndex++;
            updateSortState();
            resetToFirstPage();
        });
    }

    @Override
    public void onShow(Bundle savedInstanceState) {
        super.onShow(savedInstanceState);
        presenter.initRequest();
        presenter.resetRequest().setMName(keyword);
        presenter.loadData(true);
        viewCreated = true;
    }

    @Override
    public void showRankAreas(List<YouXuanPrice.RankAreaDTO> data) {
        binding.titleView.setText("产地");
        // With no areas, both the arrow and the click handler are removed, so the title is only a
        // plain label.
        if (CommonUtils.isEmpty(data)) {
            binding.titleView.setCompoundDrawables(null, null, null, null);
            binding.titleView.setOnClickListener(null);
        } else {
            List<String> list = new ArrayList<>(data.size());
            for (YouXuanPrice.RankAreaDTO rankAreasBean : data) {
                list.add(rankAreasBean.getMArea());
            }
            areaDialog = new OptionPopup(getHostActivity(), list, position -> {
                // Picking the last entry shows the generic title instead of that entry's name, but
                // its area id is still sent. For example, with 5 areas, picking position 4
                // restores the title. The sort is reset to 0 before the reload.
                binding.titleView.setText(position == data.size() - 1 ? "产地" : data.get(position).getMArea());
                sortIndex = 0;
                updateSortState();
                presenter.resetRequest().setMAreaID(data.get(position).getMAreaID());
                resetToFirstPage();
            });
            Drawable arrow = ResourceUtils.getDrawable(R.drawable.ic_nabla_white);
            // The bounds must be set because setCompoundDrawables draws the drawable only at the
            // bounds it already has.
            arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
            binding.titleView.setCompoundDrawables(null, null, arrow, null);
            binding.titleView.setOnClickListener(v -> areaDialog.show());
        }

    }

    @Override
    public void showYouXuanPrice(YouXuanPrice data, boolean refresh) {
        // A null or empty response leaves the list as it was, even on refresh. The adapter is
        // created on the first non-empty response.
        if (data != null && !CommonUtils.isEmpty(data.getListYouXuan())) {
            if (youXuanAdapter == null) {
                youXuanAdapter = new NewPriceAdapter(binding.recyclerView);
                binding.recyclerView.setAdapter(youXuanAdapter);
            }

            List<YouXuanPrice.ListYouXuanBean> dataList = data.getListYouXuan();

            if (refresh) {
                youXuanAdapter.clear();
                youXuanAdapter.addNewData(dataList);
                binding.recyclerView.scrollToPosition(0);
            } else {
                youXuanAdapter.addMoreData(dataList);
            }
        }
    }

}
