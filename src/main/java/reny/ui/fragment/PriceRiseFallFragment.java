/*
 * Shows rise and fall prices with an area tab row, a period tab row and a sort toggle, each
 * writing into the request held by RiseFallPresenter before a reload from the top. Changing either
 * tab resets the sort to its first state, and changing the area also returns the period tab to its
 * first entry. Here dismissDialog applies the sort state: it picks the icon and the order type
 * from the parity of the click count.
 */
package reny.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import com.flyco.tablayout.listener.OnTabSelectListener;

import ia.RiseFallFragmentBinding;

import kd.RiseFallPresenter;

import ke.RiseFallModel;

import kh.ResourceUtils;

import reny.core.MyBaseFragment;

/**
 * 用于展示涨跌价格界面
 */
public class PriceRiseFallFragment extends MyBaseFragment<RiseFallFragmentBinding> {
    private RiseFallPresenter presenter;
    /**
     * 排序点击计数器
     */
    private int sortIndex = 0;
    /**
     * The drawables are fetched when the fragment is constructed; index 0 is the ascending icon
     * and index 1 the descending one.
     */
    private Drawable[] arrowIcons = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),//升序
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)//降序
    };

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new RiseFallPresenter(this, new RiseFallModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        // init runs before the tab listeners are set and before loadData requests data.
        presenter.init();
        binding.tabArea.setTabData(ResourceUtils.getStringArray(R.array.tabNamesRiseFallPriceLeft));
        binding.tabArea.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reset before dismissDialog, so the icon and order type return to ascending, type
                // 1.
                sortIndex = 0;
                dismissDialog();

                binding.tabTime.setCurrentTab(0);
                presenter.getRequest().setTimeType(1);
                // Area position p becomes area type p + 1, and the period goes back to type 1 to
                // match the first period tab.
                presenter.getRequest().setMAreaTypeID(position + 1);
                reloadList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.tabTime.setTabData(ResourceUtils.getStringArray(R.array.tabNamesRiseFallPriceRight));
        binding.tabTime.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                sortIndex = 0;
                dismissDialog();

                // Period tab position i becomes time type i + 1.
                presenter.getRequest().setTimeType(i + 1);
                reloadList();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        binding.tvSort.setOnClickListener(this::onSortClick);
    }

    private void onSortClick(View view) {
        sortIndex++;
        dismissDialog();
        reloadList();
    }

    public void dismissDialog() {
        // Uses the parity of clicks: 0 clicks give index 0 and order type 1, 1 click gives index 1
        // and type 2, and 2 clicks give type 1 again.
        int index = sortIndex % 2;
        // 更新排序图标
        arrowIcons[index].setBounds(0, 0, arrowIcons[index].getIntrinsicWidth(),
                arrowIcons[index].getIntrinsicHeight());
        // setCompoundDrawables draws with the drawable's own bounds, which is why the bounds are
        // set to the intrinsic size first.
        binding.tvSort.setCompoundDrawables(null, null,
                arrowIcons[index], null);
        presenter.getRequest().setOrderType(index + 1);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // The first load uses the request as init left it, before any tab or sort change.
        presenter.loadData(true);
    }

    private void reloadList() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_risefall_price;
    }
}
