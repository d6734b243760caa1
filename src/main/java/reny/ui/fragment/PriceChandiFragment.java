/*
 * Shows a price list for one named item with a cycling sort control and an optional origin-area
 * picker, fed by PriceChandiPresenter through PriceChandiView. loadData initialises the
 * presenter's request, sets the name and asks for the first page. Each sort tap advances
 * tempIndex, and updateSortIcon turns it into both the shown icon and the request's order type.
 * Picking an area, or a host reload through setPendingLoad(true) and dismissDialog, resets the
 * sort to its first state before requesting again.
 */
package reny.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.PriceChandiBinding;

import java.util.ArrayList;
import java.util.List;

import kd.PriceChandiPresenter;

import ke.PriceChandiModel;

import kf.PriceAdapter;

import kg.PriceChandiView;

import kh.ListUtils;
import kh.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;
import reny.widget.SelectionDialog;

public class PriceChandiFragment extends MyBaseFragment<PriceChandiBinding> implements PriceChandiView {
    /**
     * Held here because setName may run before the presenter exists; loadData then applies it.
     */
    private String name;
    private PriceChandiPresenter presenter;

    private boolean pendingLoad = false;
    private boolean viewCreated = false;
    private PriceAdapter adapter;

    /**
     * 当前使用的第几个图标
     */
    private int tempIndex = 0;
    /**
     * 用于实现循环切换图标
     */
    private Drawable[] drawables = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz),
    };


    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }


    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            // 视图未创建时，取消刷新
            if (pendingLoad) {
                pendingLoad = false;
                // 跳转到最顶部并刷新数据
                if (viewCreated) {
                    // Resets icon and order type to index 0, then points the request back at the
                    // name and GetPriceRequest.MAreaIDs[4] before the first-page request.
                    tempIndex = 0;
                    updateSortIcon();
                    // 更新数据源并刷新
                    presenter.getRequest().setMName(name);
                    presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
                    // 重置一次加载更多状态
                    presenter.getModel().loadMoreState.set(0);
                    presenter.getModel().firstLoad = true;
                    binding.rvPrice.scrollToPosition(0);

                    presenter.requestData(true);
                }
            }

        }
    }


    /**
     * Also writes the name into the existing request, so a name set after createPresenter is not
     * lost.
     */
    public PriceChandiFragment setName(String name) {
        this.name = name;
        if (presenter != null) {
            presenter.getRequest().setMName(name);
        }
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PriceChandiPresenter(this, new PriceChandiModel());
        }
        return presenter;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.tvArea.setCompoundDrawables(null, null, null, null);

        binding.layoutSort.setOnClickListener(this::onSortClick);
    }

    private void onSortClick(View view) {
        tempIndex++;
        updateSortIcon();
        reloadList();
    }

    /**
     * 更新图标
     */
    public void updateSortIcon() {
        int index = tempIndex % drawables.length;
        binding.ivSort.setImageDrawable(drawables[index]);
        presenter.getRequest().setOrderType(index);
    }

    private void reloadList() {
        // Back to the top with the loading view shown, then the first page is requested.
        binding.rvPrice.scrollToPosition(0);
        showLoading(true);

        presenter.requestData(true);
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);

        // The name is set after initRequest so the request it prepares carries it.
        presenter.initRequest();
        presenter.getRequest().setMName(name);
        presenter.requestData(true);
        viewCreated = true;
    }


    @Override
    public void showYouXuanPrice(YouXuanPrice data, boolean refresh) {
        // Null or empty data returns early; a refresh with no rows clears the old list first.
        if (data == null || ListUtils.isEmpty(data.getListYouXuan())) {
            if (refresh && adapter != null) {
                adapter.clear();
            }
            return;
        }

        // The adapter is made on the first non-empty data; a refresh replaces the rows and scrolls
        // to the top, and any other page is appended.
        if (adapter == null) {
            adapter = new PriceAdapter(binding.rvPrice);

            binding.rvPrice.setAdapter(adapter);
        }

        List<YouXuanPrice.ListYouXuanBean> datas = data.getListYouXuan();


        if (refresh) {
            adapter.clear();
            adapter.addNewData(datas);
            binding.rvPrice.scrollToPosition(0);
        } else {


            adapter.addMoreData(datas);
        }
    }

    @Override
    public void showAreas(List<YouXuanPrice.RankAreaDTO> areas) {
        binding.tvArea.setText("产地");
        // A null or empty list removes the arrow and the tap handler; otherwise a new
        // SelectionDialog is built on each call.
        if (ListUtils.isEmpty(areas)) {
            binding.tvArea.setCompoundDrawables(null, null, null, null);
            binding.tvArea.setOnClickListener(null);
        } else {
            List<String> tempTags = new ArrayList<>(areas.size());
            for (YouXuanPrice.RankAreaDTO area : areas) {
                tempTags.add(area.getMArea());
            }

            areaPopup = new SelectionDialog(getActivity(), tempTags, (pos) -> {

                // The last entry shows the generic label, e.g. with 5 areas pos 4 shows it, yet
                // that entry's own area id is still sent.
                binding.tvArea.setText(pos == areas.size() - 1 ? "产地" : areas.get(pos).getMArea());

                tempIndex = 0;
                updateSortIcon();

                // 更新所属产地
                presenter.getRequest().setMAreaID(areas.get(pos).getMAreaID());

                reloadList();
            });


            final Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_nabla_white);
            // setCompoundDrawables draws with the drawable's bounds, so they are set to its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvArea.setCompoundDrawables(null, null, drawable, null);
            binding.tvArea.setOnClickListener(this::showAreaPicker);
        }
    }

    /**
     * Replaced on each showAreas call with a non-empty list; it is opened only through the click
     * listener set there.
     */
    private SelectionDialog areaPopup;

    private void showAreaPicker(View view) {
        areaPopup.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_chandi;
    }
}
