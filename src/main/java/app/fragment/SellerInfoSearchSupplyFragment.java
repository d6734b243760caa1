/*
 * Lists supply entries for a seller-info search, filtered by user id, type id and keyword held in
 * a presenter that createPresenter builds once. The setters store the filters and forward type and
 * keyword to the presenter once it exists; loadData sends all three and starts the first load.
 * showSupplyBeans creates the adapter on first use and afterwards refills or appends rows.
 * refreshIfNeeded reloads when flagged, and a main-thread EventBus handler refreshes when perId
 * matches the logged-in user.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.SupplyListAdapter;
import app.databinding.SellerInfoSearchSupplyBinding;
import decoration.SpaceItemDecoration;
import app.net.BaseFragment;
import app.presenter.SellerSupplyPresenter;
import app.state.SellerInfoSupplyEventModel;
import app.view.SupplyBeanView2;

import com.ralvavo.tdw.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.event.MySellReLoadEvent;
import reny.entity.response.LoginData;
import reny.entity.response.SupplyListBean;

public class SellerInfoSearchSupplyFragment extends BaseFragment<SellerInfoSearchSupplyBinding>
        implements SupplyBeanView2 {

    /**
     * Stays -1 until setPerId is called. onSellReloadEvent compares it with the logged-in user's
     * id.
     */
    public long perId = -1;

    public Integer typeId = null;
    public String keyword = null;

    public SellerSupplyPresenter presenter;
    public SupplyListAdapter supplyAdapter;
    public boolean hasLoaded = false;
    public boolean needRefresh = false;

    public SellerInfoSearchSupplyFragment setTypeId(Integer typeId) {
        this.typeId = typeId;

        if (presenter != null) presenter.setMbId(typeId);

        return this;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public SellerInfoSearchSupplyFragment setPerId(long perId) {
        this.perId = perId;
        return this;
    }

    public SellerInfoSearchSupplyFragment setKeyword(String keyword) {
        this.keyword = keyword;

        if (presenter != null) presenter.setKeyword(keyword);

        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_info_search_supply;
    }

    @Override
    public boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void initViews(Bundle bundle) {
        getBinding().setSupplyData(presenter);
        getBinding().setSupplyHandler(presenter.getViewModel());

        getBinding().supplyList.addItemDecoration(new SpaceItemDecoration());
    }


    @Override
    public void loadData(Bundle bundle) {
        super.loadData(bundle);

        presenter.setUserId(perId);
        presenter.setMbId(typeId);
        presenter.setKeyword(keyword);

        presenter.loadData(true);

        hasLoaded = true;
    }


    @Override
    public void showSupplyBeans(List<SupplyListBean> supplyBeans, boolean isRefresh) {

        // The first call sets the data whatever isRefresh is. Later calls clear and refill on
        // refresh, or append for paging, and then request a new layout.
        if (supplyAdapter == null) {
            supplyAdapter = new SupplyListAdapter(getBinding().supplyList, 3);
            supplyAdapter.setData(supplyBeans);
            getBinding().supplyList.setAdapter(supplyAdapter);

        } else {
            if (isRefresh) {
                supplyAdapter.clear();
                supplyAdapter.addAll(supplyBeans);
            } else {
                supplyAdapter.append(supplyBeans);
            }

            getBinding().supplyList.requestLayout();
        }

    }

    @Override
    public SellerSupplyPresenter createPresenter() {
        if (presenter == null) {
            presenter = new SellerSupplyPresenter(this, new SellerInfoSupplyEventModel());
        }

        return presenter;
    }

    public void refreshIfNeeded() {
        // The flag is cleared first. Without data, it refreshes through the refresh layout when
        // that layout is visible, otherwise it resets the empty state and loads directly. With
        // data, it reloads only after loadData has run.
        if (needRefresh) {
            needRefresh = false;
            if (!presenter.getViewModel().hasData) {
                if (getBinding().refreshLayout.getVisibility() == View.VISIBLE) {
                    getBinding().refreshLayout.autoRefresh();
                } else {
                    presenter.getViewModel().emptyState.set(0);
                    presenter.loadData(true);
                }

            } else if (hasLoaded) {
                presenter.getViewModel().emptyState.set(0);
                presenter.loadData(true);
            }
        }
    }


    /**
     * Runs on the main thread for each MySellReLoadEvent. Only a logged-in user whose id equals
     * perId triggers an automatic refresh; all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSellReloadEvent(MySellReLoadEvent reLoadEvent) {
        if (LoginData.isLogin()) {
            if (perId == LoginData.self.getPerId()) {
                getBinding().refreshLayout.autoRefresh();
            }
        }
    }

}
