/*
 * Shows a list of buy requests with a rotating ad banner as the list header, and lets the user
 * filter by place of origin, publish a request, or jump to another main tab when the list is
 * empty. The presenter is created once and bound to the layout. It serves as the view model, and
 * its inner view model acts as the click handler and holds the list adapter. The keyword may be
 * set before or after the presenter exists. onCreated builds the request, applies the keyword and
 * starts the first load, and reloadIfPending repeats a load when a caller has flagged one.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.util.UrlRouter;

import app.adapter.BannerAdapter;
import app.adapter.BuyListAdapter;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import app.view.AdListView;

import app.util2.AnalyticsUtil;
import app.util2.CityPicker2;
import app.util2.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MainTabSwitchEvent;
import reny.entity.response.AdListData;
import reny.entity.response.LoginData;
import reny.ui.activity.PublishBuyInfoActivity;

import app.databinding.BuyBinding;

import app.presenter.BuyListPresenter;

import app.state.BuyListModel;

import app.base.BasePresenter;

import app.net.BaseFragment;
import com.jude.rollviewpager.hintview.IconHintView;

public class BuyInfoFragment extends BaseFragment<BuyBinding> implements AdListView {
    public BuyListPresenter presenter;
    public String keyword;

    /**
     * Set by callers through setPendingRefresh and consumed by reloadIfPending, which only reloads
     * once onCreated has set started.
     */
    public boolean pendingRefresh = false;
    public boolean started = false;

    /**
     * Forwards the keyword at once if the presenter already exists; otherwise onCreated forwards
     * it later. Returns this so the call can be chained after construction.
     */
    public BuyInfoFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setMaterialsName(keyword);
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // Created lazily and then kept, so initView, onCreated and every later call work on the
        // same presenter.
        if (presenter == null) {
            presenter = new BuyListPresenter(this, new BuyListModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setClickHandler(presenter.getViewModel());
        binding.filterButton.setOnClickListener(v -> {
            if (LoginData.isLogin(getHostActivity())) {
                startActivity(new Intent(getHostActivity(), PublishBuyInfoActivity.class));
            }
            // The analytics event is sent on every tap, whether or not the login check lets the
            // publish screen open.
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "publish_buy");
        });

        binding.sortButton.setOnClickListener(v -> {
            CityPicker2.getInstance().showPicker(getHostActivity(), "选择产地", true, (cityId, cityName) -> {
                // A city id of 0 means no region: the request gets -1 and the button shows its
                // default label. Any other id is narrowed to int and used directly, e.g. id 12
                // sets place id 12 and shows that place's name.
                presenter.request.setProductPlaceId(cityId == 0 ? -1 : (int) cityId);
                binding.sortButton.setText(cityId == 0 ? "区域筛选" : CityPicker2.getAddressName((int) cityId));
                refreshToTop();
            });
        });

        binding.emptyText.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_INFO, InformationFragment.pageSize)));
        });

        // 设置适配器
        presenter.getViewModel().adapter = new BuyListAdapter(binding.recyclerView, false);
        binding.recyclerView.setAdapter(presenter.getViewModel().adapter);
        // Asks the picker to load its city data ahead of the first tap on the sort button.
        CityPicker2.getInstance().ensureLoaded(true);
    }

    /**
     * Scrolls back to the first row and shows the loading state before the forced reload.
     */
    private void refreshToTop() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The request is built before the keyword is applied to it, and both happen before the
        // first load.
        presenter.buildRequest();
        presenter.setMaterialsName(keyword);
        presenter.loadData(true);
        started = true;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void reloadIfPending() {
        if (presenter == null) return;
        if (presenter.getViewModel() == null) return;
        // The flag is cleared even before onCreated has run, since that first load happens anyway.
        // Once started, the keyword is re-applied, the page is reset to 0 and marked as a refresh
        // before reloading.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (started) {
                presenter.setMaterialsName(keyword);
                presenter.getViewModel().page.set(0);
                presenter.getViewModel().refresh = true;
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    @Override
    public void showAdList(List<AdListData.ListDataBean> list) {
        BGARecyclerViewAdapter adapter = presenter.getViewModel().adapter;
        // A header view is inflated on every call but only used while the list has no banner yet.
        // If the RecyclerView already holds a view with id rpv, that banner is reused and the new
        // view is discarded.
        View v = LayoutInflater.from(getHostActivity()).inflate(R.layout.header_info_list_tj, binding.refreshLayout, false);
        RollPagerView rpv = binding.recyclerView.findViewById(R.id.rpv);
        if (rpv == null)
            rpv = v.findViewById(R.id.rpv);
        List<String> imgList = new ArrayList<>(list.size());
        ArrayList<String> mTitles = new ArrayList<>(0);
        for (AdListData.ListDataBean i : list) {
            imgList.add(i.getImgURL());
        }
        // The click position indexes the ad list, which is in the same order as imgList, so
        // tapping the third image opens the third ad's link.
        rpv.setOnItemClickListener(position -> UrlRouter.openLink(getHostActivity(), list.get(position).getHref(), ""));
        rpv.setAdapter(new BannerAdapter(rpv, imgList, mTitles));
        // With a single image the page indicator is removed and autoplay is paused; with any other
        // count an icon indicator is set.
        if (imgList.size() == 1) {
            rpv.setHintView(null);
            if (rpv.isPlaying()) {
                rpv.pause();
            }
        } else {
            rpv.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
        }
        // The header is added only once. After adding it, the RecyclerView switches to the
        // wrapping adapter that renders headers, so later calls only refresh the existing banner.
        if (adapter.getHeadersCount() == 0) {
            adapter.addHeaderView(v);
            binding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        }
    }
}
