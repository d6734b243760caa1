/*
 * Shows the article list of one seller. createPresenter goes through dismissDialog, which creates
 * the presenter once and returns the same instance after that. initView registers the presenter
 * and its model as lifecycle observers and sets up the RecyclerView. onLazyLoad sends sellerId and
 * loads the first page, then marks the page ready. showArticles builds an InfoListAdapter with no
 * header and the seller id on the first call, then replaces or appends articles and requests a new
 * layout.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SellerHomeArticleBinding;

import java.util.List;

import kd.SellerHomeArticlePresenter;

import ke.SellerHomeArticleModel;

import kf.InfoListAdapter;

import kg.SellerHomeArticleView;

import km.SpaceItemDecoration;

import reny.core.MyBaseFragment;
import reny.entity.response.InfoBeanData;

/**
 * 商家文章列表
 */

public class SellerHomeArticleFragment extends MyBaseFragment<SellerHomeArticleBinding> implements SellerHomeArticleView {
    private SellerHomeArticlePresenter presenter;
    private InfoListAdapter adapter;

    /**
     * Starts at -1 and is read only in onLazyLoad and when the adapter is created, so setSellerId
     * must be called before the first lazy load.
     */
    private Long sellerId = -1L;

    public boolean ready = false;//该页面未被创建时，标记为未就绪

    @Override
    public BasePresenter createPresenter() {
        return dismissDialog();
    }

    public SellerHomeArticleFragment setSellerId(long sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    /**
     * Despite its name, it lazily creates the presenter and returns the same instance on every
     * call.
     */
    public SellerHomeArticlePresenter dismissDialog() {
        if (presenter == null) {
            presenter = new SellerHomeArticlePresenter(this, new SellerHomeArticleModel());
        }
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_home_article;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLifecycle().addObserver(presenter);
        getLifecycle().addObserver(presenter.getModel());

        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // The seller id must reach the presenter before loadData, which fetches that seller's
        // articles.
        presenter.setSellerId(sellerId);
        presenter.loadData(true);
        ready = true;//该页面已经可被刷新
    }

    @Override
    public void showArticles(List<InfoBeanData> articles, boolean refresh) {
        // The first call uses the list directly through setData; later calls clear and refill on
        // refresh, or append otherwise.
        if (adapter == null) {
            adapter = new InfoListAdapter(binding.recyclerView, 0);
            adapter.setHeaderEnabled(false);//不添加头布局
            adapter.setSellerId(sellerId);
            adapter.setData(articles);
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.clear();
                adapter.addData(articles);
            } else {
                adapter.appendData(articles);
            }
            binding.recyclerView.requestLayout();
        }
    }
}
