/*
 * Binds the home screen's views to a presenter (HomePresenter), a badge bean (BindBean) and a
 * loading-state model (LoadingFlagModel), redrawing only the parts whose inputs changed. Setters
 * and observable callbacks each OR a bit into dirtyFlags and ask for a rebind. executeBindings
 * then takes those bits, reads the current variables and applies each view update whose mask
 * overlaps them. Bit 0x200 is part of every mask, so invalidateAll forces one full pass, and the
 * one-time setup guarded by 0x200 alone runs only on such passes. Observable slots 0 to 6 are
 * re-pointed at the model's current fields during each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.entity.other.BindBean;
import reny.entity.other.LocationData;

import app.state.LoadingFlagModel;
import app.util2.BindingAdapters;
import app.util2.TextFormat;
import app.presenter.HomePresenter;

/**
 * Extends the abstract FragmentHomeBinding, which holds the view fields and variable fields used
 * here, and implements the click callback so the action button's clicks come back to this object.
 */
public class HomeFragmentBinding extends FragmentHomeBinding implements app.callback.ClickHandler.ClickCallback {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that have no bound expression to their index in the bindings array (12 to
   * 30), so mapBindings can place them; bound views occupy indices 0 to 11.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sv, 12);
    sViewsWithIds.put(R.id.fl_openMsg, 13);
    sViewsWithIds.put(R.id.iv_msg_white, 14);
    sViewsWithIds.put(R.id.iv_msg_black, 15);
    sViewsWithIds.put(R.id.tv_search, 16);
    sViewsWithIds.put(R.id.vp_img, 17);
    sViewsWithIds.put(R.id.rv_category, 18);
    sViewsWithIds.put(R.id.card_publish_sell, 19);
    sViewsWithIds.put(R.id.card_publish_buy, 20);
    sViewsWithIds.put(R.id.iv_last_top_img_ad, 21);
    sViewsWithIds.put(R.id.ll_ad_wrapper, 22);
    sViewsWithIds.put(R.id.ll_ad, 23);
    sViewsWithIds.put(R.id.tv_title_ad, 24);
    sViewsWithIds.put(R.id.iv_img_ad, 25);
    sViewsWithIds.put(R.id.tv_price_shichang, 26);
    sViewsWithIds.put(R.id.tv_price_chandi, 27);
    sViewsWithIds.put(R.id.tv_more_sell, 28);
    sViewsWithIds.put(R.id.tv_more_buy, 29);
    sViewsWithIds.put(R.id.fab_publish, 30);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @NonNull
  public final android.view.View placeholderView;
  @NonNull
  public final com.flyco.roundview.RoundTextView actionButton;
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the size of the bindings array, one cell for each index 0 to 30 used by the two
    // constructors.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (reny.widget.DragFloatActionButton) bindings[30]
        , (android.widget.FrameLayout) bindings[13]
        , (reny.widget.RatioImageView) bindings[25]
        , (reny.widget.RatioImageView) bindings[21]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (com.flyco.roundview.RoundTextView) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[29]
        , (com.flyco.roundview.RoundTextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[24]
        , (com.jude.rollviewpager.RollPagerView) bindings[17]
        );
    // Clears the tags on the bound views, including the ones below, once mapBindings has used them
    // to fill the array.
    this.linearThree.setTag(null);
    this.linearFour.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.placeholderView = (android.view.View) bindings[1];
    this.placeholderView.setTag(null);
    this.actionButton = (com.flyco.roundview.RoundTextView) bindings[5];
    this.actionButton.setTag(null);
    this.recyclerOne.setTag(null);
    this.recyclerThree.setTag(null);
    this.recyclerFour.setTag(null);
    this.recyclerFive.setTag(null);
    this.recyclerSix.setTag(null);
    this.refreshLayout.setTag(null);
    this.roundTextOne.setTag(null);
    // Attaches this binding to the root view so it can be looked up from the inflated layout.
    setRootTag(root);
    // listeners
    clickListener = new app.callback.ClickHandler(this, 1);
    // Runs last, after every view field and the click listener are assigned, because the pass it
    // schedules touches all of them.
    invalidateAll();
  }
  /**
   * Bits 0x1 to 0x40 come from observables and setters, 0x80 from the presenter, 0x100 from the
   * message count and 0x200 means rebind everything; 0x400 to 0x8000 are only ever set on the
   * local copy inside executeBindings.
   */
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs any pending bits, because 0x200 already matches every mask
        // checked in executeBindings.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one left by a change during the last pass, counts as pending.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot is the index passed to updateRegistration; returning true tells the base class the
    // change matters and a rebind is needed, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHomeStateLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeBindBeanRedPoint((BindBean) object, fieldId);
      case 2 :
        return onChangeHomeStateRefreshing((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeHomeStateNoMoreData((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeHomeStateLoadingMore((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeLocationData((LocationData) object, fieldId);
      case 6 :
        return onChangeHomeStateModel((LoadingFlagModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeStateLoading(ObservableBoolean homeStateLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The same object is watched for two ids. BR._all means the whole bean changed and sets 0x2.
   * BR.userMsgCount is one property and sets 0x100. Both fall under mask 0x302.
   */
  private boolean onChangeBindBeanRedPoint(BindBean bindBeanRedPoint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.userMsgCount) {
        synchronized(this) {
          dirtyFlags |= 0x100L;
        }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeStateRefreshing(ObservableBoolean homeStateRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeStateNoMoreData(ObservableBoolean homeStateNoMoreData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeStateLoadingMore(ObservableBoolean homeStateLoadingMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationData(LocationData locationData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeStateModel(LoadingFlagModel homeStateModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  // invoked by clickListener when the action button is clicked
  @Override
  public final void onClick(int sourceId, View callbackArg) {
    // Reads the field once so the null check and the call see the same presenter even if setShop
    // runs at the same time.
    HomePresenter shop = this.shop;
    if (shop != null) {
      shop.onActionClick();
    }
  }

  @Override
  public void setShop(@Nullable HomePresenter Shop) {
    this.shop = Shop;
    synchronized(this) {
      // 0x80 combined with 0x200 forms mask 0x280, which only rebinds the refresh layout's
      // presenter.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setBindBean(@Nullable BindBean BindBean) {
    // Points slot 1 at the new bean so that whole-bean changes and userMsgCount changes reach
    // onChangeBindBeanRedPoint.
    updateRegistration(1, BindBean);
    this.bindBean = BindBean;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bindBean);
    super.requestRebind();
  }
  @Override
  public void setLocationData(@Nullable LocationData LocationData) {
    this.locationData = LocationData;
  }
  @Override
  public void setShopStats(@Nullable LoadingFlagModel ShopStats) {
    // Points slot 6 at the new model; the model's inner observables get their slots during the
    // next executeBindings.
    updateRegistration(6, ShopStats);
    this.shopStats = ShopStats;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so the caller can tell the variable was
    // not accepted.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setShop((HomePresenter) variable);
    }
    else if (BR.bindBean == variableId) {
      setBindBean((BindBean) variable);
    }
    else if (BR.locData == variableId) {
      setLocationData((LocationData) variable);
    }
    else if (BR.viewModel == variableId) {
      setShopStats((LoadingFlagModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and clears the bits under the lock before reading any variable, so a change arriving
    // mid-pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomePresenter shop = this.shop;
    BindBean bindBean = this.bindBean;
    LoadingFlagModel shopStats = this.shopStats;
    // 0x302 is 0x200 (full rebind), 0x100 (userMsgCount) and 0x2 (new or changed bean).
    long bindBeanDirty = dirtyFlags & 0x302L;
    String bindBeanRedPoint;
    int redPointVisibility;
    if (bindBeanDirty != 0) {
      int userMsgCount;
      // A null bean counts as zero messages, which hides the badge.
      if (bindBean != null) {
        userMsgCount = bindBean.getUserMsgCount();
      } else {
        userMsgCount = 0;
      }
      bindBeanRedPoint = TextFormat.formatBadge99(userMsgCount);
      // Example: a count of 3 makes the badge VISIBLE with the formatted text; a count of 0 makes
      // it GONE.
      boolean hasMsg = userMsgCount > 0;
      if (bindBeanDirty != 0) {
        dirtyFlags |= hasMsg ? 0x8000L : 0x4000L;
      }
      redPointVisibility = hasMsg ? View.VISIBLE : View.GONE;
    } else {
      bindBeanRedPoint = null;
      redPointVisibility = 0;
    }
    boolean shopStatsRefreshingValue;
    boolean shopStatsLoadingMoreValue;
    int linearFourVisibility;
    int linearThreeVisibility;
    // 0x25d is 0x200, 0x40 (new model) and the four observable bits 0x1, 0x4, 0x8 and 0x10, so the
    // model is read only when one of them is set.
    if ((dirtyFlags & 0x25dL) != 0) {
      // 0x241 is the full-rebind bit, the model bit and slot 0's loading bit; the same mask guards
      // the visibility update of linearThree.
      long loadingDirty = dirtyFlags & 0x241L;
      if (loadingDirty != 0) {
        ObservableBoolean shopStatsLoading;
        if (shopStats != null) {
          shopStatsLoading = shopStats.loading;
        } else {
          shopStatsLoading = null;
        }
        // Re-points slot 0 at whichever loading observable the current model holds, or at null
        // when there is no model.
        updateRegistration(0, shopStatsLoading);
        boolean shopStatsLoadingValue;
        if (shopStatsLoading != null) {
          shopStatsLoadingValue = shopStatsLoading.get();
        } else {
          shopStatsLoadingValue = false;
        }
        if (loadingDirty != 0) {
          dirtyFlags |= shopStatsLoadingValue ? 0x800L : 0x400L;
        }
        linearThreeVisibility = shopStatsLoadingValue ? View.VISIBLE : View.GONE;
      } else {
        linearThreeVisibility = 0;
      }
      // 0x244 pairs the refreshing bit 0x4 with the full-rebind and model bits; the same mask
      // guards setRefreshing below.
      if ((dirtyFlags & 0x244L) != 0) {
        ObservableBoolean shopStatsRefreshing;
        if (shopStats != null) {
          shopStatsRefreshing = shopStats.refreshing;
        } else {
          shopStatsRefreshing = null;
        }
        updateRegistration(2, shopStatsRefreshing);
        if (shopStatsRefreshing != null) {
          shopStatsRefreshingValue = shopStatsRefreshing.get();
        } else {
          shopStatsRefreshingValue = false;
        }
      } else {
        shopStatsRefreshingValue = false;
      }
      long noMoreDataDirty = dirtyFlags & 0x248L;
      if (noMoreDataDirty != 0) {
        ObservableBoolean shopStatsNoMoreData;
        if (shopStats != null) {
          shopStatsNoMoreData = shopStats.noMoreData;
        } else {
          shopStatsNoMoreData = null;
        }
        updateRegistration(3, shopStatsNoMoreData);
        boolean shopStatsNoMoreDataValue;
        if (shopStatsNoMoreData != null) {
          shopStatsNoMoreDataValue = shopStatsNoMoreData.get();
        } else {
          shopStatsNoMoreDataValue = false;
        }
        if (noMoreDataDirty != 0) {
          dirtyFlags |= shopStatsNoMoreDataValue ? 0x2000L : 0x1000L;
        }
        // Example: noMoreData true shows linearFour; false, or a null model, makes it GONE.
        linearFourVisibility = shopStatsNoMoreDataValue ? View.VISIBLE : View.GONE;
      } else {
        linearFourVisibility = 0;
      }
      // 0x250 pairs the loadingMore bit 0x10 with the full-rebind and model bits; the same mask
      // guards setLoadingMore below.
      if ((dirtyFlags & 0x250L) != 0) {
        ObservableBoolean shopStatsLoadingMore;
        if (shopStats != null) {
          shopStatsLoadingMore = shopStats.loadingMore;
        } else {
          shopStatsLoadingMore = null;
        }
        updateRegistration(4, shopStatsLoadingMore);
        if (shopStatsLoadingMore != null) {
          shopStatsLoadingMoreValue = shopStatsLoadingMore.get();
        } else {
          shopStatsLoadingMoreValue = false;
        }
      } else {
        shopStatsLoadingMoreValue = false;
      }
    } else {
      // These defaults never reach a view, because each apply block below uses a mask that lies
      // inside 0x25d and matches the mask its value was computed under.
      linearFourVisibility = 0;
      shopStatsLoadingMoreValue = false;
      shopStatsRefreshingValue = false;
      linearThreeVisibility = 0;
    }
    if ((dirtyFlags & 0x241L) != 0) {
      this.linearThree.setVisibility(linearThreeVisibility);
    }
    if ((dirtyFlags & 0x248L) != 0) {
      this.linearFour.setVisibility(linearFourVisibility);
    }
    // One-time setup that runs only on a full rebind: status-bar height on the placeholder, the
    // click listener, and layout managers for five lists.
    if ((dirtyFlags & 0x200L) != 0) {
      BindingAdapters.setStatusBarHeight(this.placeholderView, null);
      this.actionButton.setOnClickListener(clickListener);
      BindingAdapters.setLayoutManager(this.recyclerOne, null);
      BindingAdapters.setLayoutManager(this.recyclerThree, null);
      BindingAdapters.setLayoutManager(this.recyclerFour, null);
      BindingAdapters.setLayoutManager(this.recyclerFive, null);
      BindingAdapters.setLayoutManager(this.recyclerSix, null);
    }
    if ((dirtyFlags & 0x244L) != 0) {
      BindingAdapters.setRefreshing(this.refreshLayout, shopStatsRefreshingValue);
    }
    if ((dirtyFlags & 0x250L) != 0) {
      BindingAdapters.setLoadingMore(this.refreshLayout, shopStatsLoadingMoreValue);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      // Runs on a presenter change (0x80) or a full rebind, and can pass a null presenter.
      BindingAdapters.bindRefreshPresenter(this.refreshLayout, shop);
    }
    // Badge text and visibility are applied together, so they always come from the same count.
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.roundTextOne, bindBeanRedPoint);
      this.roundTextOne.setVisibility(redPointVisibility);
    }
  }
}
