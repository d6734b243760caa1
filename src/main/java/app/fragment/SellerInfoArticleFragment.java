/*
 * Lists the articles for one id: loadData passes articleId to the presenter as the user id, and
 * the presenter feeds back pages and a count. showInfoBeans creates the adapter on the first page,
 * then either replaces the rows (refresh) or appends them. showCount trims rows beyond the count
 * and posts a reduced tab count through EventBus.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.InfoListHolder;

import decoration.SpaceItemDecoration;

import app.net.BaseFragment;

import app.state.InfoRecommendEventModel;

import app.view.InfoBeanListView;

import app.databinding.SellerInfoArticleFragmentBinding;

import com.ralvavo.tdw.R;

import app.presenter.InfoListPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.SellerInfoTabCount;
import reny.entity.response.InfoBeanData;
import reny.ui.activity.SellerInfoActivity;

public class SellerInfoArticleFragment extends BaseFragment<SellerInfoArticleFragmentBinding> implements InfoBeanListView {

    public InfoListPresenter presenter;
    public InfoListHolder adapter;
    /**
     * -1 until setArticleId is called. The value serves as both the presenter's user id and the
     * adapter's selected author id.
     */
    public long articleId=-1;
    public boolean dataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_info_article;
    }

    @Override
    public InfoListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new InfoListPresenter(this, new InfoRecommendEventModel());
        }
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        binding.recyclerArticles.setNestedScrollingEnabled(false);
        binding.recyclerArticles.addItemDecoration(new SpaceItemDecoration());
    }

    @Override
    public void loadData(Bundle extras) {
        super.loadData(extras);
        presenter.setUserId(articleId);
        presenter.loadData(true);
        dataLoaded = true;
    }

    @Override
    public void showInfoBeans(List<InfoBeanData> data, boolean isRefresh) {
        // The first page builds the adapter with authors hidden. Later pages either replace the
        // rows or append them.
        if (adapter == null) {
            adapter = new InfoListHolder(binding.recyclerArticles, 0);
            adapter.setShowAuthor(false);
            adapter.setSelectedAuthorId(articleId);
            adapter.setData(data);
            binding.recyclerArticles.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.clear();
                adapter.addNewData(data);
            } else {
              adapter.addMoreData(data);
            }
            binding.recyclerArticles.requestLayout();
        }
    }

    @Override
    public void showCount(int articlesCount) {
        // Needs an adapter, so showInfoBeans must have run first. Nothing changes when the list is
        // within the count.
        if (adapter.getItemCount() > articlesCount) {
            try {
                //删除多余的数据
                adapter.removeItem(articlesCount);
                adapter.notifyItemRangeChanged(articlesCount, adapter.getItemCount()-articlesCount);

                int count = 0;
                if(getAttachedActivity() !=null){
                    // A host that is not SellerInfoActivity makes this cast throw, and the catch
                    // below absorbs it.
                    count = ((SellerInfoActivity)getAttachedActivity()).getResourceCount();
                }
                // Posts the host's resource count minus one for tab 1. For example, 5 is posted as
                // 4, and a count of 0 posts nothing.
                if(count>0){
                    count = count -1;
                    EventBus.getDefault().post(new SellerInfoTabCount(1, count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SellerInfoArticleFragment setArticleId(long articleId) {
        this.articleId = articleId;
        return this;
    }
}
