/*
 * Lists articles by one seller. On each onStart, the id from setSellerId is handed to
 * InfoRecommendPresenter before loading, and results arrive through showInfoBeans. If setSellerId
 * was not called first, the presenter receives -1.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.InfoListHolder;
import app.databinding.FragmentSellerHomeArticleBinding;
import decoration.SpaceItemDecoration;
import app.net.BaseFragment;
import app.state.SellerHomeArticleModel;
import app.view.InfoBeanView;
import app.presenter.InfoRecommendPresenter;

import com.ralvavo.tdw.R;

import java.util.List;

import reny.entity.response.InfoBeanData;

public class SellerHomeArticleFragment extends BaseFragment<FragmentSellerHomeArticleBinding> implements InfoBeanView {
   public InfoRecommendPresenter presenter;
   public InfoListHolder adapter;

   public Long sellerId = -1L;
   public boolean attached = false;

   @Override
   public int getLayoutId() {
      return R.layout.fragment_seller_home_article;
   }

   @Override
   public InfoRecommendPresenter createPresenter() {
      if (presenter == null) {
         presenter = new InfoRecommendPresenter(this, new SellerHomeArticleModel());
      }
      return presenter;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      binding.setViewModel(presenter);
      binding.setPresenter(presenter.getViewModel());
      binding.recyclerView.setNestedScrollingEnabled(false);
      binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
   }

   public SellerHomeArticleFragment setSellerId(long sellerId) {
      this.sellerId = sellerId;
      return this;
   }

   @Override
   public void onStart(Bundle savedInstanceState) {
      super.onStart(savedInstanceState);
      presenter.setUserId(sellerId);
      presenter.loadData(true);
      attached = true;
   }

   @Override
   public void showInfoBeans(List<InfoBeanData> infoBeans, boolean clearBefore) {
      // The first delivery builds the adapter with authors hidden and this seller marked, and uses
      // infoBeans whatever clearBefore is. Later deliveries replace every item when clearBefore is
      // set and append otherwise.
      if (adapter == null) {
         adapter = new InfoListHolder(binding.recyclerView, 0);
         adapter.setShowAuthor(false);
         adapter.setSelectedAuthorId(sellerId);
         adapter.setData(infoBeans);
         binding.recyclerView.setAdapter(adapter);
      } else {
         if (clearBefore) {
            adapter.clear();
            adapter.replaceAll(infoBeans);
         } else {
            adapter.addAll(infoBeans);
         }
         // Requests a new layout pass after the item change, so the non-nested-scrolling list is
         // measured again.
         binding.recyclerView.requestLayout();
      }
   }
}
