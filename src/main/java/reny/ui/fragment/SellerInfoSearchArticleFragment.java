/*
 * Lists one seller's articles filtered by a product id and a keyword, with
 * SellerInfoPzSearchActivity as host. Filters can be set before or after the presenter exists: the
 * setters store them and forward them to an existing presenter, and loadData pushes all of them
 * before the first load. A host can flag a reload with setPendingLoad and later call
 * refreshIfPending, which reloads at most once from page 0. Removing an article posts a refresh
 * event and lowers the host's article tab count.
 */
package reny.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.FragmentSellerInfoSearchArticleBinding;

import java.util.List;

import presenter.SellerInfoSearchArticlePresenter;

import model.SellerInfoSearchArticleModel;

import adapter.InfoListAdapter;

import mvpview.SellerInfoSearchArticleView;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.SellerInfoRefreshInfo;
import reny.entity.event.SellerInfoSearchTabCount;
import reny.entity.response.InfoBeanData;
import reny.ui.activity.SellerInfoPzSearchActivity;

/**
 * 商家成品旗下文章查询
 */
public class SellerInfoSearchArticleFragment extends MyBaseFragment<FragmentSellerInfoSearchArticleBinding> implements SellerInfoSearchArticleView {
    private SellerInfoSearchArticlePresenter presenter;
    private long authorId = -1;
    /**
     * Both filters stay null until their setters run. They are kept here so loadData can hand them
     * over even if they were set before the presenter existed.
     */
    private Integer pzId = null;
    private String keyword = null;
    public boolean loaded = false;
    /**
     * Set through setPendingLoad and cleared in refreshIfPending, so one request leads to at most
     * one reload.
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
        // Uses presenter and binding without checks, so it may only be called once the view
        // exists.
        if (pendingLoad) {
            pendingLoad = false;
            // There are three outcomes. If nothing has loaded and the refresh layout is visible,
            // k() is called on it. If nothing has loaded and it is hidden, the page resets to 0
            // and a refreshing load starts. If data has loaded, the same reset and load happen
            // only when loadData has already run; otherwise only the flag is cleared.
            if (!((SellerInfoSearchArticleModel) presenter.getModel()).hasLoaded) {
                if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                    binding.refreshLayout.k();
                } else {
                    ((SellerInfoSearchArticleModel) presenter.getModel()).page.set(0);
                    presenter.loadData(true);
                }
            } else {
                if (loaded) {
                    ((SellerInfoSearchArticleModel) presenter.getModel()).page.set(0);
                    presenter.loadData(true);
                }
            }
        }
    }

    public SellerInfoSearchArticleFragment setAuthorId(long authorId) {
        this.authorId = authorId;
        return this;
    }

    public SellerInfoSearchArticleFragment setPzId(Integer pzId) {
        this.pzId = pzId;
        // With an existing presenter the change takes effect on the next request; before that,
        // loadData picks up the stored value.
        if (presenter != null) {
            presenter.setPzId(pzId);
        }
        return this;
    }

    public SellerInfoSearchArticleFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    public SellerInfoSearchArticlePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SellerInfoSearchArticlePresenter(this, new SellerInfoSearchArticleModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // Every call to loadData pushes all three filters, overwriting anything forwarded earlier.
        presenter.setAuthorId(authorId);
        presenter.setPzId(pzId);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        loaded = true;
    }

    private InfoListAdapter adapter;

    @Override
    public void showArticleList(List<InfoBeanData> list, boolean refresh) {
        // The first batch creates and configures the adapter. Later batches reuse it, with refresh
        // choosing the update path.
        if (adapter == null) {
            adapter = new InfoListAdapter(binding.recyclerView, 0);
            adapter.setShowAuthor(false);
            adapter.setAuthorId(authorId);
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
    public void removeArticle(int position) {
        // Positions at or past the item count are ignored. The changed range runs from position to
        // the end of the list, e.g. start 2, count 5 when 7 items remain.
        if (adapter.getItemCount() > position) {
            try {
                adapter.c(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);

                // Posted on every call that gets past the position check, whatever the tab count
                // is.
                EventBus.getDefault().post(new SellerInfoRefreshInfo());

                // The count comes from the host SellerInfoPzSearchActivity, is lowered by one and
                // posted as SellerInfoSearchTabCount(1, count). It is skipped when there is no
                // host or the count is 0.
                int tabCount = 0;
                if (((SellerInfoPzSearchActivity) getActivity()) != null) {
                    tabCount = ((SellerInfoPzSearchActivity) getActivity()).getArticleCount();
                }
                if (tabCount > 0) {
                    tabCount--;
                    EventBus.getDefault().post(new SellerInfoSearchTabCount(1, tabCount));
                }
            } catch (Exception e) {
                // Any exception, including a failed cast of the host activity, is printed and
                // swallowed.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_info_search_article;
    }
}
