/*
 * Binds the seller profile screen's state view, refresh layout and scroll-back layout to a
 * presenter (SellerInfoPresenter2) and a state model (SellerInfoStateModel). Setters and
 * observable callbacks OR bits into dirtyFlags, and executeBindings applies each view update whose
 * mask overlaps the bits taken. Bit 0x20 means rebind everything and is part of every mask, so
 * invalidateAll forces a full pass. On each pass the model's refreshing, loadingMore and viewState
 * observables are registered in slots 0 to 2, and the model itself stays in slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.state.SellerInfoStateModel;
import app.util2.BindingAdapters;
import app.presenter.SellerInfoPresenter2;

public class UserProfileBinding extends ActivitySellerInfoBinding {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_share, 6);
    sViewsWithIds.put(R.id.iv_head, 7);
    sViewsWithIds.put(R.id.tv_nickName, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
    sViewsWithIds.put(R.id.iv_validate_yes, 10);
    sViewsWithIds.put(R.id.iv_validate_no, 11);
    sViewsWithIds.put(R.id.iv_edit_info, 12);
    sViewsWithIds.put(R.id.tv_address, 13);
    sViewsWithIds.put(R.id.tv_followed, 14);
    sViewsWithIds.put(R.id.tv_follow, 15);
    sViewsWithIds.put(R.id.fl_goTel, 16);
    sViewsWithIds.put(R.id.tv_tel, 17);
    sViewsWithIds.put(R.id.tv_followNum, 18);
    sViewsWithIds.put(R.id.fl_intro_wrap, 19);
    sViewsWithIds.put(R.id.tv_intro, 20);
    sViewsWithIds.put(R.id.tv_introDetails, 21);
    sViewsWithIds.put(R.id.ll_pzs, 22);
    sViewsWithIds.put(R.id.rv_pzs, 23);
    sViewsWithIds.put(R.id.tv_pz_search, 24);
    sViewsWithIds.put(R.id.ll_pz_search, 25);
    sViewsWithIds.put(R.id.fl_imgs, 26);
    sViewsWithIds.put(R.id.vp_img, 27);
    sViewsWithIds.put(R.id.st_tab, 28);
    sViewsWithIds.put(R.id.vp, 29);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final MultiStateView stateView;
  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the size of the bindings array, covering indices 0 to 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, matching cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[28]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (com.flyco.roundview.RoundTextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (com.flyco.roundview.RoundTextView) bindings[9]
        , (reny.widget.AutoViewPager) bindings[29]
        , (com.jude.rollviewpager.RollPagerView) bindings[27]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateView = (com.renygit.multistateview.MultiStateView) bindings[1];
    this.stateView.setTag(null);
    this.scrollBackLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3];
    this.scrollBackLayout.setTag(null);
    this.refreshLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from the inflated layout.
    setRootTag(root);
    // Runs after every view field is assigned, because the pass it schedules touches all bound
    // views.
    invalidateAll();
  }
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, since 0x20 is included in every mask that executeBindings
        // tests.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot is the index given to updateRegistration: slot 0 holds the refreshing observable,
    // slot 1 loadingMore, slot 2 viewState and slot 3 the model. Each sets its own low bit, and
    // true asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSellerStatsVerified((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSellerStatsEditable((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeSellerStatsFollowCount((ObservableInt) object, fieldId);
      case 3 :
        return onChangeSellerStats((SellerInfoStateModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSellerStatsVerified(ObservableBoolean sellerStatsVerified, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSellerStatsEditable(ObservableBoolean sellerStatsEditable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSellerStatsFollowCount(ObservableInt sellerStatsFollowCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSellerStats(SellerInfoStateModel sellerStats, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setSeller(@Nullable SellerInfoPresenter2 Seller) {
    this.seller = Seller;
    synchronized(this) {
      // 0x10 plus 0x20 forms mask 0x30, which rebinds only the presenter-dependent adapters.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setSellerStats(@Nullable SellerInfoStateModel SellerStats) {
    // Watches the new model in slot 3; its inner observables are re-registered on the next pass.
    updateRegistration(3, SellerStats);
    this.sellerStats = SellerStats;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setSeller((SellerInfoPresenter2) variable);
    }
    else if (BR.viewModel == variableId) {
      setSellerStats((SellerInfoStateModel) variable);
    }
    else {
      // Unknown ids return false so the caller knows the variable was not accepted.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits under the lock before reading the variables, so changes arriving
    // mid-pass schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SellerInfoPresenter2 seller = this.seller;
    app.state.SellerInfoStateModel sellerStats = this.sellerStats;
    boolean sellerStatsRefreshingValue;
    boolean sellerStatsLoadingMoreValue;
    int sellerStatsViewStateValue;
    int refreshLayoutVisibility;
    // 0x2f is 0x20, the model bit 0x8 and the observable bits 0x1, 0x2 and 0x4; without any of
    // them the model is not read.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {
        ObservableBoolean sellerStatsRefreshing;
        if (sellerStats != null) {
          sellerStatsRefreshing = sellerStats.refreshing;
        } else {
          sellerStatsRefreshing = null;
        }
        // Re-points slot 0 at the current model's refreshing observable, or at null when the model
        // is null.
        updateRegistration(0, sellerStatsRefreshing);
        if (sellerStatsRefreshing != null) {
          sellerStatsRefreshingValue = sellerStatsRefreshing.get();
        } else {
          sellerStatsRefreshingValue = false;
        }
      } else {
        sellerStatsRefreshingValue = false;
      }
      // 0x2a combines the loadingMore bit 0x2 with the full-rebind and model bits.
      if ((dirtyFlags & 0x2aL) != 0) {
        ObservableBoolean sellerStatsLoadingMore;
        if (sellerStats != null) {
          sellerStatsLoadingMore = sellerStats.loadingMore;
        } else {
          sellerStatsLoadingMore = null;
        }
        updateRegistration(1, sellerStatsLoadingMore);
        if (sellerStatsLoadingMore != null) {
          sellerStatsLoadingMoreValue = sellerStatsLoadingMore.get();
        } else {
          sellerStatsLoadingMoreValue = false;
        }
      } else {
        sellerStatsLoadingMoreValue = false;
      }
      // 0x2c combines the viewState bit 0x4 with the full-rebind and model bits; the same mask
      // guards the apply step below.
      long viewStateDirty = dirtyFlags & 0x2cL;
      if (viewStateDirty != 0) {
        ObservableInt sellerStatsViewState;
        if (sellerStats != null) {
          sellerStatsViewState = sellerStats.viewState;
        } else {
          sellerStatsViewState = null;
        }
        updateRegistration(2, sellerStatsViewState);
        if (sellerStatsViewState != null) {
          sellerStatsViewStateValue = sellerStatsViewState.get();
        } else {
          // A null model or observable yields 0, which hides the refresh layout.
          sellerStatsViewStateValue = 0;
        }
        // the refresh layout is only shown in view state 4
        boolean contentState = sellerStatsViewStateValue == 4;
        if (viewStateDirty != 0) {
          dirtyFlags |= contentState ? 0x80L : 0x40L;
        }
        // Example: a view state of 4 gives VISIBLE; 0 gives GONE.
        refreshLayoutVisibility = contentState ? View.VISIBLE : View.GONE;
      } else {
        refreshLayoutVisibility = 0;
        sellerStatsViewStateValue = 0;
      }
    } else {
      // These defaults are never applied, because each apply block uses a mask inside 0x2f that
      // matches the mask its value was computed under.
      refreshLayoutVisibility = 0;
      sellerStatsRefreshingValue = false;
      sellerStatsLoadingMoreValue = false;
      sellerStatsViewStateValue = 0;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Both adapters receive the same presenter, which may be null, whenever it changes or on a
      // full rebind.
      BindingAdapters.setRetryPresenter(this.stateView, seller);
      BindingAdapters.bindRefreshPresenter(this.refreshLayout, seller);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      // The state view and the refresh layout's visibility are updated together from one viewState
      // read.
      BindingAdapters.setViewState(this.stateView, sellerStatsViewStateValue);
      this.refreshLayout.setVisibility(refreshLayoutVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on a full rebind.
      BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
    }
    // Both blocks call setLoading on the same refresh layout; when both masks match, as on a full
    // rebind, the loadingMore value is applied last.
    if ((dirtyFlags & 0x29L) != 0) {
      BindingAdapters.setLoading(this.refreshLayout, sellerStatsRefreshingValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      BindingAdapters.setLoading(this.refreshLayout, sellerStatsLoadingMoreValue);
    }
  }
}
