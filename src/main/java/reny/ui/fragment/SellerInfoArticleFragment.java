/*
 * Lists one seller's articles without showing the author, and keeps the host SellerInfoActivity's
 * article tab count in step when an item goes away. loadData gives the presenter the author id and
 * asks for a refreshing load. The presenter then calls showArticleList with pages and
 * removeArticle with a position. The loaded flag records that the first load was started.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.FragmentSellerInfoArticleBinding;

import java.util.List;

import presenter.SellerInfoArticlePresenter;

import model.SellerInfoArticleModel;

import adapter.InfoListAdapter;

import mvpview.SellerInfoArticleView;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.SellerInfoTabCount;
import reny.entity.response.InfoBeanData;
import reny.ui.activity.SellerInfoActivity;

/**
 * 商家指定的文章
 */
public class SellerInfoArticleFragment extends MyBaseFragment<FragmentSellerInfoArticleBinding> implements SellerInfoArticleView {
    private SellerInfoArticlePresenter presenter;
    /**
     * -1 until setAuthorId is called; it goes to both the presenter and the adapter.
     */
    private long authorId = -1;
    public boolean loaded = false;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    public SellerInfoArticleFragment setAuthorId(long authorId) {
        this.authorId = authorId;
        return this;
    }

    public SellerInfoArticlePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SellerInfoArticlePresenter(this, new SellerInfoArticleModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.setAuthorId(authorId);
        presenter.loadData(true);
        loaded = true;
    }

    private InfoListAdapter adapter;

    @Override
    public void showArticleList(List<InfoBeanData> list, boolean refresh) {
        // The first batch creates and configures the adapter. Later batches reuse it, with refresh
        // choosing the update path, and then request a layout pass.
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
        // A position at or past the item count is ignored. Afterwards every row from position to
        // the end is notified as changed so it rebinds with its new index: with 9 items left and
        // position 3, that is start 3, count 6.
        if (adapter.getItemCount() > position) {
            try {
                adapter.c(position);
                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);

                // The count is read from the host SellerInfoActivity, lowered by one and posted as
                // SellerInfoTabCount(1, count). Nothing is posted when there is no host or its
                // count is already 0, so the posted count never goes below 0.
                int tabCount = 0;
                if (((SellerInfoActivity) getActivity()) != null) {
                    tabCount = ((SellerInfoActivity) getActivity()).getArticleCount();
                }
                if (tabCount > 0) {
                    tabCount--;
                    EventBus.getDefault().post(new SellerInfoTabCount(1, tabCount));
                }
            } catch (Exception e) {
                // Any exception here, including a ClassCastException when the host is some other
                // activity, is printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_info_article;
    }
}
