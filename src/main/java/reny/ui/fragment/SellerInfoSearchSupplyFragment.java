/*
 * Lists one seller's supply items filtered by a product id and a keyword. The setters store the
 * filters and forward them to an existing presenter, and loadData pushes them before the first
 * refreshing load. setPendingLoad and refreshIfPending give a host a one-shot reload that restarts
 * from page 0. A MySellReLoadEvent refreshes the list, but only when the page belongs to the
 * logged-in user.
 */
package reny.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.FragmentSellerInfoSearchSupplyBinding;

import java.util.List;

import presenter.SellerInfoSearchSupplyPresenter;

import model.SellerInfoSearchSupplyModel;

import adapter.SellAdapter;

import mvpview.SellerInfoSearchSupplyView;

import decoration.DividerItemDecoration2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.event.MySellReLoadEvent;
import reny.entity.response.LoginData;
import reny.entity.response.SupplyListBean;

/**
 * 商家成品旗下货源查询
 */
public class SellerInfoSearchSupplyFragment extends MyBaseFragment<FragmentSellerInfoSearchSupplyBinding> implements SellerInfoSearchSupplyView {
    private SellerInfoSearchSupplyPresenter presenter;
    private long authorId = -1;
    /**
     * Kept so loadData can pass the filters even when they were set before the presenter was
     * created; both are null until set.
     */
    private Integer pzId = null;
    private String keyword = null;
    public boolean loaded = false;
    /**
     * Raised by the host and consumed by refreshIfPending, so each request triggers at most one
     * reload.
     */
    private boolean pendingLoad = false;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    // Reloads the list once after a pending load was requested
    public void refreshIfPending() {
        // Needs the view and presenter to exist, since both are used unchecked.
        if (pendingLoad) {
            pendingLoad = false;
            // If nothing has loaded yet, a visible refresh layout gets k(); a hidden one leads to
            // a reset to page 0 and a refreshing load. If data has loaded, the reset and load
            // happen only once loadData has run; otherwise just the flag is cleared.
            if (!((SellerInfoSearchSupplyModel) presenter.getModel()).hasLoaded) {
                if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                    binding.refreshLayout.k();
                } else {
                    ((SellerInfoSearchSupplyModel) presenter.getModel()).page.set(0);
                    presenter.loadData(true);
                }
            } else {
                if (loaded) {
                    ((SellerInfoSearchSupplyModel) presenter.getModel()).page.set(0);
                    presenter.loadData(true);
                }
            }
        }
    }

    public SellerInfoSearchSupplyFragment setAuthorId(long authorId) {
        this.authorId = authorId;
        return this;
    }

    public SellerInfoSearchSupplyFragment setPzId(Integer pzId) {
        this.pzId = pzId;
        // A change after creation reaches the presenter at once; before creation it waits for
        // loadData.
        if (presenter != null) {
            presenter.setPzId(pzId);
        }
        return this;
    }

    public SellerInfoSearchSupplyFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MySellReLoadEvent mySellReLoadEvent) {
        // Ignored unless a user is logged in and this page's author id matches that user; the
        // refresh layout's k() is then called.
        if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
            binding.refreshLayout.k();
        }
    }

    public SellerInfoSearchSupplyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SellerInfoSearchSupplyPresenter(this, new SellerInfoSearchSupplyModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        binding.recyclerView.addItemDecoration(new DividerItemDecoration2());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // All three filters are pushed on every loadData, replacing earlier values.
        presenter.setAuthorId(authorId);
        presenter.setPzId(pzId);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        loaded = true;
    }

    private SellAdapter adapter;

    @Override
    public void showSupplyList(List<SupplyListBean> list, boolean refresh) {
        // The first batch builds and attaches the adapter. Later batches reuse it, with refresh
        // picking the update path, followed by a layout request.
        if (adapter == null) {
            adapter = new SellAdapter(binding.recyclerView, 3);
            adapter.c(list);
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.d();
                adapter.a(list);
            } else {
                adapter.b(list);
            }
            binding.recyclerView.requestLayout();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_info_search_supply;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
