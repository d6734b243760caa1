/*
 * Shows the public supply list for one block type, with region filter, sort buttons and an ad
 * banner, driven by SupplyListPresenter2 through the SupplyListView callbacks. User actions adjust
 * the presenter's request and call refreshFromTop, and the presenter answers through
 * showSupplyList and showAdList. Pages are appended into supplyList. The adapter is rebuilt when a
 * footer is needed, or when a first page arrives while the adapter carries headers. An empty first
 * page switches the presenter to recommend mode and reloads instead of rendering anything.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.adapter.BannerAdapter;
import app.adapter.SupplyListAdapter;
import app.base.BasePresenter;
import app.databinding.SellBinding;
import app.footer.FooterAdapter;
import app.net.BaseFragment;
import app.request.ImageLoader;
import app.util.UrlRouter;
import app.util2.AnalyticsUtil;
import app.util2.CityPicker2;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.view.SupplyListView;
import com.jude.rollviewpager.hintview.IconHintView;
import app.state.SupplyListModel;
import app.presenter.ProductActions;
import app.presenter.SupplyListPresenter2;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.entity.response.AdListData;
import reny.entity.response.LoginData;
import reny.entity.response.SupplyListBean;
import reny.entity.response.SupplyListData;
import reny.ui.activity.PublishSellInfoActivity;

public class SellListFragment extends BaseFragment<SellBinding> implements SupplyListView {
   public SupplyListPresenter2 presenter;
   public SupplyListAdapter adapter;
   public int selType = 3;

   public List<SupplyListBean> supplyList;
   public String keyword;
   public FooterAdapter footerAdapter;

   /**
    * Tap counters for the two sort buttons; only their remainder matters. Tapping one button
    * zeroes the other, so at most one sort is active.
    */
   public int firstSortClicks = 0;
   public int secondSortClicks = 0;
   /**
    * Indexed by the sort state that updateSortIcons computes (0, 1 or 2); index 0 is shown when no
    * sort is active.
    */
   public Drawable[] icons = new Drawable[]{ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz)
           , ResourceUtils.getDrawable(R.mipmap.ic_rise_mz)
           , ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)};

   public boolean needsRefresh = false;
   public boolean attached = false;

   /**
    * Converts the caller's index to the stored block type in reverse: 0 becomes 3, 1 becomes 2, 2
    * becomes 1 and 3 becomes 0. Any other value falls back to 3. initViews reads the result back
    * from the arguments.
    */
   public static SellListFragment newInstance(int selType) {
      int storedSelType;
      if (selType == 0) {
         storedSelType = 3;
      } else if (selType == 1) {
         storedSelType = 2;
      } else if (selType == 2) {
         storedSelType = 1;
      } else if (selType == 3) {
         storedSelType = 0;
      } else {
         storedSelType = 3;
      }
      SellListFragment fragment = new SellListFragment();
      Bundle extra = new Bundle();
      extra.putInt("selType", storedSelType);
      fragment.setArguments(extra);
      return fragment;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      Bundle extra = getArguments();
      if (extra != null) {
         selType = extra.getInt("selType", selType);
      }
      presenter.setBlockIndex(selType);
      binding.setViewState(this.presenter);
      binding.setPresenter(presenter.getViewModel());

      // Opening the publish screen requires a login, but the analytics event is sent on every tap.
      binding.roundText.setOnClickListener((v) -> {
         if (LoginData.isLogin(getAttachContext())) {
            startActivity(new Intent(getAttachContext(), PublishSellInfoActivity.class));
         }
         AnalyticsUtil.onEventWithActivity(getAttachContext(), "publish_sell");
      });
      binding.actionText.setOnClickListener((v) -> {
         // Picking id 0 clears the region: the request gets -1 and the label resets. Any other id
         // is stored and its name is shown. Recommend mode is switched off so the reload uses the
         // filtered request.
         CityPicker2.getInstance().showPicker(getAttachContext(), "选择产地", true, (id, name) -> {
            presenter.setRecommendMode(false);
            presenter.supplyRequest.setProductPlaceId(id == 0 ? -1 : (int) id);
            binding.actionText.setText(id == 0 ? "区域筛选" : CityPicker2.getAddressName((int) id));
            refreshFromTop();
         });
      });
      binding.bottomLayout.setOnClickListener((v) -> {
         secondSortClicks = 0;
         ++firstSortClicks;
         updateSortIcons();
         refreshFromTop();
      });
      binding.topLayout.setOnClickListener((v) -> {
         firstSortClicks = 0;
         ++secondSortClicks;
         updateSortIcons();
         refreshFromTop();
      });

      CityPicker2.getInstance().ensureLoaded(true);
   }

   /**
    * 刷新回到顶部
    */
   private void refreshFromTop() {
      binding.recyclerList.scrollToPosition(0);
      showLoading(true);
      presenter.loadData(true);
   }

   public void setNeedsRefresh(boolean refresh) {
      needsRefresh = refresh;
   }

   @Override
   public void onStart(Bundle savedInstanceState) {
      super.onStart(savedInstanceState);
      // Reapplies the block type and keyword on every start, so a keyword set before the presenter
      // existed still reaches the request. Type 0 relabels the info column as distance.
      if (selType == 0) {
         binding.infoText.setText("距离");
      }
      presenter.setBlockIndex(selType);
      presenter.setMaterialsName(keyword);
      presenter.loadData(true);
      this.attached = true;
   }

   @Override
   public BasePresenter createPresenter() {
      if (presenter == null) {
         presenter = new SupplyListPresenter2(this, new SupplyListModel());
      }
      return presenter;
   }

   /**
    * 更新图标显示
    */
   public void updateSortIcons() {
      // Distance mode (type 0) cycles the first button through two states: none and
      // SHOW_ORDER_FIVE. Other types cycle it through three: none, SHOW_ORDER_SIX and TYPE_ZG. The
      // second button always cycles none, TYPE_XH and TYPE_ZB. For example, three taps on the
      // first button in type 3 give 3 % 3 = 0, so icon 0 is shown and the sort is cleared.
      boolean hasSort = false;
      if (selType == 0) {//距离推荐
         int firstState = firstSortClicks % 2;
         binding.rightImage.setImageDrawable(icons[firstState]);
         if (firstState != 0) {
            hasSort = true;
            presenter.setSortType(SupplyListPresenter2.SHOW_ORDER_FIVE);
         }
      } else {
         int firstState = firstSortClicks % 3;
         binding.rightImage.setImageDrawable(icons[firstState]);
         if (firstState != 0) {
            hasSort = true;
            presenter.setSortType(firstState == 1 ? SupplyListPresenter2.SHOW_ORDER_SIX : SupplyListPresenter2.TYPE_ZG);
         }
      }

      int secondState = secondSortClicks % 3;
      binding.leftImage.setImageDrawable(icons[secondState]);
      if (secondState != 0) {
         hasSort = true;
         presenter.setSortType(secondState == 1 ? SupplyListPresenter2.TYPE_XH : SupplyListPresenter2.TYPE_ZB);
      }

      // Reached only when both states are 0, so the previous sort is reset to null instead of
      // lingering.
      if (!hasSort) {
         presenter.setSortType(null);
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_sell;
   }

   public void refreshIfNeeded() {
      // The flag is consumed even before onStart, and a refresh requested then is not replayed,
      // since onStart loads anyway. Once started, it leaves recommend mode, reapplies the type and
      // keyword, forces page 1 with needsReload and scrolls up before loading.
      if (presenter == null || presenter.getViewModel() == null) {
         return;
      }
      if (needsRefresh) {
         needsRefresh = false;
         if (attached) {
            this.presenter.setRecommendMode(false);
            this.presenter.setBlockIndex(selType);
            this.presenter.setMaterialsName(keyword);
            presenter.pageIndex = 1;
            presenter.getViewModel().needsReload = true;
            binding.recyclerList.scrollToPosition(0);
            presenter.loadData(true);
         }
      }
   }

   /**
    * Stores the keyword for onStart and refreshIfNeeded, and forwards it at once when the
    * presenter already exists.
    */
   public SellListFragment setKeyword(String keyword) {
      this.keyword = keyword;
      if (presenter != null) {
         presenter.setMaterialsName(keyword);
      }
      return this;
   }

   @Override
   public void showSupplyList(SupplyListData info, boolean clearBefore, boolean needFooter) {
      // An empty first page without a footer is not shown. Instead, recommend mode is set, the
      // request's name filter is emptied and a new load starts. The keyword field is kept, and
      // onStart or refreshIfNeeded applies it again.
      if (clearBefore && (CommonUtils.isEmpty(info) || CommonUtils.isEmpty(info.getNearSupplyList())) && !needFooter) {
         //推荐
         presenter.setRecommendMode(true);
         presenter.supplyRequest.setMaterialsName("");
         presenter.loadData(true);
         return;
      }

      if (this.supplyList == null) {
         this.supplyList = new ArrayList<>();
      }
      if (clearBefore) {
         this.supplyList.clear();
      }
      // oldSize is the row count before appending. A rebuilt adapter receiving a later page
      // scrolls to oldSize - 1; for example, 20 rows plus 20 more scrolls to row 19.
      int oldSize = supplyList.size();
      this.supplyList.addAll(info.getNearSupplyList());
      if (adapter == null || needFooter) {//第一页或需要底部提示语
         adapter = new SupplyListAdapter(binding.recyclerList, selType);
         adapter.setData(supplyList);
         adapter.setContactListener((text, pos, extra) -> {
            ProductActions.requestCallPhonePermission(presenter, 0, text, pos, extra);
         });
         if (needFooter) {
            adapter.addFooter(getFooterAdapter());
         }
         binding.recyclerList.setAdapter(needFooter ? adapter.getWrappedAdapter() : adapter);

         if (clearBefore) {
            binding.recyclerList.scrollToPosition(0);
         } else {
            binding.recyclerList.scrollToPosition(oldSize - 1);
         }
         adapter.notifyChanged();
      } else {
         // A first page arriving while the adapter has headers gets a fresh adapter over the same
         // list; the list is then re-pointed and scrolled to the top.
         if (clearBefore) {
            if (adapter.getHeaderCount() > 0) {
               adapter = new SupplyListAdapter(binding.recyclerList, selType);
               adapter.setData(supplyList);
               adapter.setContactListener((text, pos, extra) -> {
                  ProductActions.requestCallPhonePermission(presenter, 0, text, pos, extra);
               });
            }
            binding.recyclerList.setAdapter(needFooter ? adapter.getWrappedAdapter() : adapter);
            binding.recyclerList.scrollToPosition(0);
         } else {
            adapter.notifyChanged();
         }
      }
   }

   /**
    * Creates the footer once and reuses it across adapter rebuilds.
    */
   private FooterAdapter getFooterAdapter() {
      if (footerAdapter == null) {
         footerAdapter = new FooterAdapter(getAttachContext());
      }
      return footerAdapter;
   }

   //------------ rolling ad -----------//

   @Override
   public void showAdList(List<AdListData.ListDataBean> dj, boolean clearBefore) {
      // Each call inflates a new header. The banner views are looked up in the list first, so an
      // attached header is updated and the new view is used only when none is attached.
      Context context = getAttachContext();
      View headView = LayoutInflater.from(context).inflate(R.layout.header_info_list_tj, binding.refreshLayout, false);
      RollPagerView mRollViewPager;
      ImageView mImageView;
      List<String> urls = new ArrayList<>(dj.size());
      List<String> descs = new ArrayList<>(0);
      for (AdListData.ListDataBean bean : dj) {
         urls.add(bean.getImgURL());
      }
      mRollViewPager = binding.recyclerList.findViewById(R.id.rpv);
      if (mRollViewPager == null) {
         mRollViewPager = headView.findViewById(R.id.rpv);
      }
      mImageView = binding.recyclerList.findViewById(R.id.rpv_one);
      if (mImageView == null) {
         mImageView = headView.findViewById(R.id.rpv_one);
      }
      // Exactly one URL shows a static image and hides the pager. Zero or several URLs use the
      // rolling pager without descriptions. Clicks open the matching ad's href.
      if (urls.size() == 1) {
         mImageView.setVisibility(View.VISIBLE);
         mRollViewPager.setVisibility(View.INVISIBLE);
         ImageLoader.load(mImageView, urls.get(0));
         mImageView.setOnClickListener((v) -> {
            UrlRouter.openLink(getAttachContext(), dj.get(0).getHref(), "");
         });
      } else {
         mRollViewPager.setVisibility(View.VISIBLE);
         mImageView.setVisibility(View.INVISIBLE);
         mRollViewPager.setOnItemClickListener(pos -> {
            UrlRouter.openLink(getAttachContext(), dj.get(pos).getHref(), "");
         });
         BannerAdapter bannerAdapter = new BannerAdapter(mRollViewPager, urls, descs);
         mRollViewPager.setAdapter(bannerAdapter);
         mRollViewPager.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n,
                 ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
      }
      if (adapter == null) {
         adapter = new SupplyListAdapter(binding.recyclerList, selType);
         binding.recyclerList.setAdapter(adapter);
      }
      // The header is added only once, and the list then switches to the wrapped adapter that
      // renders it.
      if (adapter.getHeaderCount() == 0) {//尚未创建headerView
         adapter.addHeader(headView);
         binding.recyclerList.setAdapter(adapter.getWrappedAdapter());
      }
   }
}
