/*
 * Lists the sellers the user follows, using a FollowSellerListPresenter. Tapping a seller opens
 * that seller's home page. Unfollowing goes through presenter.confirmUnfollow, which reports back
 * through showSellerCount with the row's position. showSellerList builds the adapter on its first
 * call, then replaces the list on refresh or appends pages.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.FollowSellerAdapter;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;

import app.base.BasePresenter;

import app.state.SellerListModel;

import reny.entity.response.SellerListData;
import reny.ui.activity.SellerHomeActivity;

import app.presenter.FollowSellerListPresenter;

import app.databinding.FollowSellerBinding;

import app.net.BaseFragment;

import app.view.SellerListView;

public class SellerFollowFragment extends BaseFragment<FollowSellerBinding>
        implements SellerListView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_seller;
    }

    /**
     * Gives the anonymous listener in showSellerList a way to reach the fragment's presenter.
     */
    public static FollowSellerListPresenter presenterOf(SellerFollowFragment frag){
        return frag.presenter;
    }
    public FollowSellerListPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new FollowSellerListPresenter(this, new SellerListModel());
        return presenter;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setFollowList(presenter);
        binding.setFollowSellerInfo(presenter.getViewModel());
    }
    public FollowSellerAdapter sellerAdapter;

    @Override
    public void onShow(Bundle savedInstanceState) {
        super.onShow(savedInstanceState);
        presenter.loadData(true);
    }

    /**
     * selIds is the position of the unfollowed row. That row is removed, and the rows after it are
     * rebound so their positions stay correct. For example, removing row 2 of 5 rebinds rows 2 and
     * 3.
     */
    @Override
    public void showSellerCount(int selIds) {
        ToastUtils.showLong("取消关注成功");
        if (selIds < sellerAdapter.getItemCount()){
            sellerAdapter.removeItem(selIds);
            sellerAdapter.notifyItemRangeChanged(selIds, sellerAdapter.getItemCount() - selIds);
        }
        // Once the last row is gone, the view model's flag is set and it receives a null result.
        if (sellerAdapter.getItemCount() == 0){
            presenter.getViewModel().flag = true;
            presenter.getViewModel().setResult(null, true);
        }
    }

    @Override
    public void showSellerList(SellerListData value, boolean refresh) {
        if (value == null) return;

        if (sellerAdapter == null) {
            sellerAdapter = new FollowSellerAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(sellerAdapter);

            sellerAdapter.setListener(new FollowSellerAdapter.OnSellerActionListener() {
                @Override
                public void onItemClick(SellerListData.PageContentBean seller) {
                    Intent intent = new Intent(getHostActivity(), SellerHomeActivity.class);
                    // The seller id is passed as a long under the "authorId" extra.
                    intent.putExtra("authorId", (long) seller.getId());
                    startActivity(intent);
                }

                @Override
                public void onUnfollow(int position, SellerListData.PageContentBean seller) {
                    FollowSellerListPresenter p = presenterOf(SellerFollowFragment.this);
                    p.confirmUnfollow(seller, position);
                }
            });
        }

        // A refresh replaces the list; otherwise the new page is appended. A null value is ignored
        // before the adapter is ever created.
        if (refresh) {
            sellerAdapter.clear();
            sellerAdapter.addNewData(value.getPageContent());
        } else {
            sellerAdapter.addMoreData(value.getPageContent());
        }
    }

}
