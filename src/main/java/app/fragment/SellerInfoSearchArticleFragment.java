/*
 * Lists articles for a seller-info search, filtered by user id, type id and keyword held in a
 * presenter that createPresenter builds once. The chained setters store the filters and, once the
 * presenter exists, forward type and keyword to it straight away; loadData sends all three and
 * starts the first load. Results arrive in showInfoBeans, which builds the list adapter on first
 * use and afterwards replaces or appends rows. refreshIfNeeded reloads when flagged, and showCount
 * trims the list and posts EventBus updates.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.InfoListHolder;
import app.databinding.FragmentSellerInfoSearchArticleBinding;
import decoration.SpaceItemDecoration;
import app.net.BaseFragment;
import app.presenter.InfoListPresenter2;
import app.state.SellerInfoSearchArticleModel;
import app.view.InfoBeanListView2;

import com.ralvavo.tdw.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.SellerInfoRefreshInfo;
import reny.entity.event.SellerInfoSearchTabCount;
import reny.entity.response.InfoBeanData;
import reny.ui.activity.SellerInfoPzSearchActivity;

public class SellerInfoSearchArticleFragment extends BaseFragment<FragmentSellerInfoSearchArticleBinding>
        implements InfoBeanListView2 {

    /**
     * Stays -1 until setPerId is called. It is also given to the adapter as the selected author
     * id.
     */
    public long perId = -1;
    public Integer typeId = null;
    public String keyword = null;


    public InfoListPresenter2 presenter;
    public InfoListHolder adapter;
    public boolean hasLoaded = false;
    public boolean needRefresh = false;

    public SellerInfoSearchArticleFragment setTypeId(Integer typeId) {
        this.typeId = typeId;

        if (presenter != null) presenter.setMbId(typeId);

        return this;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public SellerInfoSearchArticleFragment setPerId(long perId) {
        this.perId = perId;
        return this;
    }

    public SellerInfoSearchArticleFragment setKeyword(String keyword) {
        this.keyword = keyword;

        if (presenter != null) presenter.setKeyword(keyword);

        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_info_search_article;
    }

    @Override
    public void initViews(Bundle bundle) {
        getBinding().setArticleModel(presenter);
        getBinding().setListModel(presenter.getViewModel());

        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration());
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
    public InfoListPresenter2 createPresenter() {
        if (presenter == null) {
            presenter = new InfoListPresenter2(this, new SellerInfoSearchArticleModel());
        }

        return presenter;
    }

    @Override
    public void showInfoBeans(List<InfoBeanData> infoBeans, boolean isRefresh) {

        // The first call sets the data whatever isRefresh is. Later calls clear and refill on
        // refresh, or append for paging.
        if (adapter == null) {
            adapter = new InfoListHolder(getBinding().recyclerView, 0);
            adapter.setShowAuthor(false);
            adapter.setSelectedAuthorId(perId);
            adapter.setData(infoBeans);
            getBinding().recyclerView.setAdapter(adapter);

        } else {
            if (isRefresh) {
                adapter.clear();
                adapter.addAll(infoBeans);
            } else {
                adapter.append(infoBeans);
            }
            getBinding().recyclerView.requestLayout();
        }
    }

    @Override
    public void showCount(int count) {
        // Acts only when the adapter holds more items than count. It calls remove(count),
        // refreshes rows from count onward and posts a refresh event. When the host activity's
        // resource count is positive, it also posts a tab-count event with that count minus one,
        // so 5 becomes 4. Any exception here is printed and ignored.
        if (adapter.getItemCount() > count) {
            try {
                adapter.remove(count);
                adapter.notifyItemRangeChanged(count, adapter.getItemCount() - count);

                EventBus.getDefault().post(new SellerInfoRefreshInfo());

                int jsCount;
                if (getActivity() != null) {
                    jsCount = ((SellerInfoPzSearchActivity) getActivity()).getResourceCount();
                } else {
                    jsCount = 0;
                }
                if (jsCount > 0) {
                    EventBus.getDefault().post(new SellerInfoSearchTabCount(1, jsCount - 1));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
}
