/*
 * Lists the sellers the user follows and lets them unfollow one or open that seller's home page.
 * The presenter is created once, and loadData asks it to load. It answers through showSellers,
 * where isReset chooses which adapter calls receive the page content. After a successful unfollow,
 * onCancelFollowSuccess gets the row position back, updates the adapter and marks the view model
 * empty once no rows remain.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.FragmentFollowSellerBinding;

import presenter.FollowSellerPresenter;

import model.FollowSellerModel;

import adapter.ReportNavigator;

import view.FollowSellerView;

import utils.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.response.SellerListData;
import reny.ui.activity.SellerHomeActivity;

public class FollowSellerFragment extends MyBaseFragment<FragmentFollowSellerBinding> implements FollowSellerView {
    private FollowSellerPresenter presenter;
    private ReportNavigator sellerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_seller;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new FollowSellerPresenter(this, new FollowSellerModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.loadData(true);
    }

    @Override
    public void showSellers(SellerListData sellers, boolean isReset) {
        // A null result is ignored entirely, so the adapter is not created until a non-null page
        // arrives.
        if (sellers == null) {
            return;
        }

        // The adapter and its listener are set up once, on the first non-null result; later pages
        // reuse them.
        if (sellerAdapter == null) {
            sellerAdapter = new ReportNavigator(binding.recyclerView);
            binding.recyclerView.setAdapter(sellerAdapter);
            sellerAdapter.setOnSellerActionListener(new ReportNavigator.OnSellerActionListener() {
                @Override
                public void onFollowClick(int position, SellerListData.PageContentBean pageContentBean) {
                    // The row position is sent along with the seller so that a success callback
                    // can act on that row.
                    presenter.cancelFollow(pageContentBean, position);
                }

                @Override
                public void onItemClick(SellerListData.PageContentBean pageContentBean) {
                    Intent intent = new Intent(getActivity(), SellerHomeActivity.class);
                    // The seller id is widened to long before being stored under the "authorId"
                    // extra.
                    intent.putExtra("authorId", (long) pageContentBean.getId());
                    startActivity(intent);
                }
            });
        }

        if (isReset) {
            sellerAdapter.d();
            sellerAdapter.a(sellers.getPageContent());
        } else {
            sellerAdapter.b(sellers.getPageContent());
        }
    }

    @Override
    public void onCancelFollowSuccess(int position) {
        ToastUtil.show("取消关注成功");

        // 删除特定相关关注项
        if (position < sellerAdapter.getItemCount()) {
            sellerAdapter.c(position);
            // The range runs from position to the new end; if getItemCount() is 3 afterwards and
            // position is 1, positions 1 and 2 are rebound.
            sellerAdapter.notifyItemRangeChanged(position, sellerAdapter.getItemCount() - position);
        }

        // 没有关注卖家时，改变提示
        if (sellerAdapter.getItemCount() == 0) {
            ((FollowSellerModel) presenter.getViewModel()).isEmpty = true;
            presenter.getViewModel().setData((SellerListData) null, true);
        }
    }
}
