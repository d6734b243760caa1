/*
 * Concrete binding for a detail screen that maps 42 binding slots, two included layouts among
 * them, and keeps them in step with an InfoDetailsModel and an ArticleDetailPresenter. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * swaps the flags out under the lock, reads the model's loading, refreshing and state observables,
 * re-registers them and pushes their values through BindingAdapters onto the multi-state view and
 * the refresh layout. The presenter drives the retry and refresh callbacks, and the
 * full-invalidate bit applies one-time setup such as the toolbar title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.net.RequestViewModel;
import app.presenter.ArticleDetailPresenter;
import app.state.InfoDetailsModel;
import app.util2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInfoDetailBinding extends InfoDetailsBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The size must match the 42 passed to mapBindings and cover every index read from the bindings
        // array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);
        // Slot 0 is the root; the view_toolbar include inside it gets its binding at bindings[6].
        // The view_mark include inside the view at slot 4 lands at bindings[7].
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {6}, new int[] {R.layout.view_toolbar});
        INCLUDES.setIncludes(4, new String[] {"view_mark"}, new int[] {7}, new int[] {R.layout.view_mark});
        // Views found by id rather than by binding tag get the fixed slots 8 to 41, which the
        // three-argument constructor casts by position.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sv, 8);
        VIEW_IDS.put(R.id.fl_ad_top, 9);
        VIEW_IDS.put(R.id.rpv_top, 10);
        VIEW_IDS.put(R.id.tv_title, 11);
        VIEW_IDS.put(R.id.tv_date, 12);
        VIEW_IDS.put(R.id.tv_source, 13);
        VIEW_IDS.put(R.id.iv_head, 14);
        VIEW_IDS.put(R.id.tv_nickName, 15);
        VIEW_IDS.put(R.id.tv_followed, 16);
        VIEW_IDS.put(R.id.tv_follow, 17);
        VIEW_IDS.put(R.id.webView, 18);
        VIEW_IDS.put(R.id.tv_tip_info_details, 19);
        VIEW_IDS.put(R.id.tv_viewNum, 20);
        VIEW_IDS.put(R.id.cb_praise, 21);
        VIEW_IDS.put(R.id.cb_foot, 22);
        VIEW_IDS.put(R.id.cb_collect, 23);
        VIEW_IDS.put(R.id.tv_jb, 24);
        VIEW_IDS.put(R.id.ll_pzs_link, 25);
        VIEW_IDS.put(R.id.rv_pzs, 26);
        VIEW_IDS.put(R.id.fl_ad, 27);
        VIEW_IDS.put(R.id.rpv, 28);
        VIEW_IDS.put(R.id.ll_like_info_list, 29);
        VIEW_IDS.put(R.id.rv_like_info_list, 30);
        VIEW_IDS.put(R.id.ll_hot_info_list, 31);
        VIEW_IDS.put(R.id.rv_hot_info_list, 32);
        VIEW_IDS.put(R.id.ll_no_reply, 33);
        VIEW_IDS.put(R.id.ll_toolbar, 34);
        VIEW_IDS.put(R.id.tv_publish_reply, 35);
        VIEW_IDS.put(R.id.fl_msg, 36);
        VIEW_IDS.put(R.id.iv_msg, 37);
        VIEW_IDS.put(R.id.tv_dot_msg, 38);
        VIEW_IDS.put(R.id.iv_praise_tool, 39);
        VIEW_IDS.put(R.id.iv_collect_tool, 40);
        VIEW_IDS.put(R.id.iv_share, 41);
    }

    public ActivityInfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the bindings array, which the next constructor indexes directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }
    /**
     * Every cast is by slot, so each index must agree with INCLUDES and VIEW_IDS. A mismatch
     * surfaces as a ClassCastException in this constructor.
     */
    public ActivityInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (ViewMarkBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (com.jude.rollviewpager.RollPagerView) bindings[28]
            , (com.jude.rollviewpager.RollPagerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[8]
            , (ViewToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[38]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.renygit.x5webviewlib.X5WebView) bindings[18]
            );
                // Clearing the tags removes the binding tags mapBindings used to locate these
                // views, leaving each view's tag free for other use.
                this.contentLayout.setTag(null);
                // Slots 0, 1 and 3 are held only by this class; the other views were handed to the
                // superclass constructor.
                this.llRoot = (android.widget.LinearLayout) bindings[0];
                this.llRoot.setTag(null);
                this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[1];
                this.multiStateView.setTag(null);
                this.scrollLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3];
                this.scrollLayout.setTag(null);
                this.tagList.setTag(null);
                this.refreshLayout.setTag(null);
        // invalidateAll must run after all fields are assigned, because it calls into includedTitle and
        // includedPrice.
        setRootTag(root);
        invalidateAll();
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout scrollLayout;
    @NonNull
    public final com.renygit.multistateview.MultiStateView multiStateView;
    // pending rebind flags, one bit per observed field or variable
    public long mDirtyFlags = -1L;

    /**
     * Bits 0x1 to 0x10 follow local field ids 0 to 4. 0x20 marks a new InfoDetailsModel, 0x40 a
     * new ArticleDetailPresenter, and 0x80 a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces the -1 start value from the field initializer.
            // 0x80 alone is enough because every mask in executeBindings (0xbc, 0xa4, 0xa8, 0xb0,
            // 0xc0, 0x80) includes it, so the next pass recomputes everything.
            mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        includedTitle.invalidateAll();
        includedPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use. The includes are asked next
        // because their pending work does not appear in mDirtyFlags.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (includedPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passed on to both includes so they observe under the same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        includedTitle.setLifecycleOwner(owner);
        includedPrice.setLifecycleOwner(owner);
    }

    /**
     * Maps a local field id to its dirty bit. Ids must match the updateRegistration calls: 2 is loading, 3 is
     * refreshing, 4 is state, and 5 is the presenter. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 cast to the toolbar and mark bindings. Each handler sets the bit 1 shifted
        // left by its id, so id 4 sets 0x10. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModel((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ViewMarkBinding) object, fieldId);
            case 2 :
                return onChangeFollowedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCollectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarInfo((InfoDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInfo(InfoDetailsModel toolbasrInfo, int fieldId) {
        // Only a whole-object change (BR._all) is tracked. A single property id returns false and
        // causes no rebind; the other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewMarkBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowedFlag(androidx.databinding.ObservableBoolean FollowedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectedFlag(androidx.databinding.ObservableBoolean CollectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt commentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModel(ViewToolbarBinding detailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Not registered with updateRegistration, so later changes inside the presenter do not trigger a rebind. Only
     * a new reference does.
     */
    @Override
    public void setInfoDetails(@Nullable ArticleDetailPresenter BindingAdapter) {
        this.infoDetails = BindingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies BR.presenter, the id setVariable maps to this setter, so listeners on that id
        // see the new value.
        notifyPropertyChanged(BR.presenter);
        // The 0x40 bit only re-applies the retry and refresh callbacks, mask 0xc0, in the next
        // pass.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable InfoDetailsModel Presenter) {
        // Registering under id 5 first moves the listener to the new model, or drops it when
        // Presenter is null. After that, whole-object changes on the model set 0x20.
        updateRegistration(5, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            // 0x20 is in all three model masks (0xa4, 0xa8, 0xb0), so a new model re-reads
            // loading, refreshing and state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.presenter and BR.viewModel returns false. A known id with a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setInfoDetails((ArticleDetailPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((InfoDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleDetailPresenter infoDetails = this.infoDetails;
        app.state.InfoDetailsModel Presenter = this.presenter;

        // These are the defaults when the model or an observable is null: state 0, not loading,
        // not refreshing, and the refresh layout GONE.
        int PresenterState4View4 = 0;
        boolean PresenterStateEquals4InlinePresenterState42 = false;
        ObservableBoolean PresenterLoading3View2 = null;
        boolean PresenterLoading3 = false;
        ObservableBoolean PresenterRefreshing3View3 = null;
        boolean PresenterRefreshing3 = false;
        ObservableInt PresenterState3View4 = null;
        int PresenterState3 = 0;

        // 0xbc is the union of the three model masks. For example, a lone state change sets 0x10,
        // which passes this check and 0xb0 but neither 0xa4 nor 0xa8, so only state is re-read.
        if ((dirtyFlags & 0xbcL) != 0) {
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.loading
                            PresenterLoading3View2 = Presenter.loading;
                        }
                    // Re-registering on each pass ties id 2 to the current model's loading
                    // observable, so swapping the model moves the listener. A null value removes
                    // it.
                    updateRegistration(2, PresenterLoading3View2);

                    if (PresenterLoading3View2 != null) {
                        PresenterLoading3 = PresenterLoading3View2.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.refreshing
                            PresenterRefreshing3View3 = Presenter.refreshing;
                        }
                    updateRegistration(3, PresenterRefreshing3View3);

                    if (PresenterRefreshing3View3 != null) {
                        PresenterRefreshing3 = PresenterRefreshing3View3.get();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.state
                            PresenterState3View4 = Presenter.state;
                        }
                    updateRegistration(4, PresenterState3View4);


                    // Worked case: state 4 makes the refresh layout VISIBLE, and any other value,
                    // such as 0 or 2, makes it GONE. The multi-state view receives the raw number.
                    if (PresenterState3View4 != null) {
                        // read Presenter.state.get()
                        PresenterState3 = PresenterState3View4.get();
                    }


                        // read Presenter.state.get() == 4
                        PresenterStateEquals4InlinePresenterState42 = (PresenterState3) == (4);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(PresenterStateEquals4InlinePresenterState42) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read Presenter.state.get() == 4 ? VISIBLE : GONE
                        PresenterState4View4 = ((PresenterStateEquals4InlinePresenterState42) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs on a new presenter (0x40) or a full invalidation (0x80). A null presenter is passed
        // straight to both adapters.
        if ((dirtyFlags & 0xc0L) != 0) {
                BindingAdapters.setRetryPresenter(this.multiStateView, infoDetails);
                BindingAdapters.bindRefreshPresenter(this.refreshLayout, infoDetails);
        }
        // Uses the values computed under the same 0xb0 mask above, so state and visibility are
        // always written together.
        if ((dirtyFlags & 0xb0L) != 0) {
                BindingAdapters.setViewState(this.multiStateView, PresenterState3);
                this.refreshLayout.setVisibility(PresenterState4View4);
        }
        // Only a full invalidation reaches this block, so the title, the auto-scroll flag and the
        // null layout manager are applied on the first pass and after invalidateAll, not on later
        // data changes.
        if ((dirtyFlags & 0x80L) != 0) {
                BindingAdapters.bindAutoScrollLayout(this.scrollLayout, Boolean.TRUE);
                BindingAdapters.setLayoutManager(this.tagList, null);
            includedTitle.setTitle("资讯详情");
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                BindingAdapters.setLoading(this.refreshLayout, PresenterLoading3);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                BindingAdapters.setNoMore(this.refreshLayout, PresenterRefreshing3);
        }
        // The included bindings run at the end of every pass, whatever bits were set, so their
        // pending changes are flushed along with this binding's.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
        ViewDataBinding.executeBindingsOn(this.includedPrice);
    }
}
