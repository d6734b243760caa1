/*
 * Lists prices by area with a three-state sort, loading pages through ShichangPresenter. Area
 * picks and sort clicks write into the presenter's GetPriceRequest and reload from the top, and an
 * area change also resets the sort. PriceFragment sets a name filter with setAreaName and flags a
 * reload with setNeedsScrollReset. dismissDialog carries that reload out once loadData has run,
 * returning area and sort to their defaults. showPriceData replaces the list on a refresh and
 * appends to it otherwise.
 */
package reny.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.ShichangFragmentBinding;

import java.util.Arrays;
import java.util.List;

import kd.ShichangPresenter;

import ke.ShichangModel;

import kf.PriceAdapter;

import kg.ShichangView;

import kh.ListUtils;
import kh.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;
import reny.widget.SelectionDialog;

public class PriceShichangFragment extends MyBaseFragment<ShichangFragmentBinding> implements ShichangView {

    private ShichangPresenter presenter;
    private PriceAdapter adapter;
    private boolean needsScrollReset = false;
    private boolean initialized = false;
    /**
     * Filled from a resource array in initView; index i selects GetPriceRequest.MAreaIDs[i].
     */
    private String[] areaNames;
    /**
     * Name filter from PriceFragment; loadData writes it into the request again after
     * presenter.init().
     */
    private String areaName;
    private SelectionDialog areaDialog;
    /**
     * 排序点击计数器
     */
    private int sortCount = 0;
    /**
     * Three states matching sortCount % 3: default, ascending and descending.
     */
    private Drawable[] arrowIcons = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),//默认
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),//升序
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)//降序
    };

    public void setNeedsScrollReset(boolean needsScrollReset) {
        this.needsScrollReset = needsScrollReset;
    }

    /**
     * Clears the flag even before the first load, so a flag set then is dropped and loadData
     * applies the stored name instead.
     */
    public void dismissDialog() {
        if (null == presenter || null == presenter.getViewModel()) {
            return;
        }
        if (needsScrollReset) {
            needsScrollReset = false;
            if (initialized) {
                // Resets the sort to the default state (order type 0), the area to the entry at
                // index 4 labelled 市场, and the name filter, then reloads page one from the top.
                sortCount = 0;
                updateSortIcon();
                presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
                binding.tvArea.setText("市场");
                presenter.getRequest().setMName(areaName);

                presenter.getViewModel().state.set(0);
                presenter.getViewModel().firstLoad = true;
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    public PriceShichangFragment setAreaName(String areaName) {
        // Updates the request at once when the presenter exists; loadData covers the case where it
        // does not exist yet.
        this.areaName = areaName;
        if (presenter != null) {
            presenter.getRequest().setMName(areaName);
        }
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ShichangPresenter(this, new ShichangModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        areaNames = ResourceUtils.getStringArray(R.array.tabNamesShiChangPrice);
        binding.tvArea.setOnClickListener(this::showAreaDialog);
        binding.llSort.setOnClickListener(this::onSortClick);
    }

    private void showAreaDialog(View view) {
        if (null == areaDialog) {
            areaDialog = new SelectionDialog(getActivity(), Arrays.asList(areaNames), this::onAreaSelected);
        }
        areaDialog.show();
    }

    private void onAreaSelected(int index) {
        // Every new area restarts from the default sort.
        this.sortCount = 0;
        updateSortIcon();
        presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[index]);

        binding.tvArea.setText(areaNames[index]);
        if (index == areaNames.length - 1) {//最后一个为市场选中，则刷新头部视图
            binding.tvArea.setText("市场");
        }
        reloadList();
    }

    /**
     * 切换排序方式
     */
    private void onSortClick(View view) {
        sortCount++;
        updateSortIcon();
        reloadList();
    }

    public void updateSortIcon() {
        // Cycles by remainder: 0 clicks give the default and order type 0, 1 gives ascending and
        // type 1, 2 gives descending and type 2, and 3 returns to the default.
        int sortType = sortCount % 3;
        binding.ivSort.setImageDrawable(arrowIcons[sortType]);
        presenter.getRequest().setOrderType(sortType);
    }

    private void reloadList() {
        // Scrolls to the top and shows loading before a refresh load of the first page.
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.init();
        presenter.getRequest().setMName(areaName);
        presenter.loadData(true);
        initialized = true;
    }

    @Override
    public void showPriceData(YouXuanPrice price, boolean clearOldData) {
        // A refresh with no items clears the old rows so that stale prices do not stay; an empty
        // appended page leaves the list as it is.
        if (null == price ||
                ListUtils.isEmpty(price.getListYouXuan())) {
            if (clearOldData && null != adapter) {
                adapter.clear();
            }
            return;
        }

        // The adapter is created once, on the first non-empty result, and reused afterwards.
        if (null == adapter) {
            adapter = new PriceAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
        }
        List<YouXuanPrice.ListYouXuanBean> listYouXuan = price.getListYouXuan();
        if (clearOldData) {
            // 设置新数据
            adapter.clear();
            adapter.addData(listYouXuan);
            binding.recyclerView.scrollToPosition(0);
        } else {
            // 在尾部追加数据
            adapter.appendData(listYouXuan);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_shichang;
    }
}
