/*
 * Binds an information detail screen built on a state view, a scroll-back layout and two included
 * layouts, a toolbar and a mark view. Two variables arrive through setVariable: a presenter stored
 * by setReviewModel, and a view model that setReviewViewModel stores and observes. Each setter or
 * observed change ORs a bit into dirtyFlags and requests a rebind. executeBindings takes and
 * clears those flags, then reads the view model's ObservableInt state to drive the state view and
 * scroll-back visibility. It also hands the presenter to the state view through setRetryPresenter
 * and finally runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.state.InfoDetailsModel;
import app.presenter.InfoDetailPresenter;

/**
 * 资讯详情
 */
public class ActivityInfoDetailBinding2 extends ReviewDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // 15 is the size of the bindings array. view_toolbar fills slot 4 as an include of the
        // root in slot 0, and view_mark fills slot 5 as an include of slot 3.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{4}, new int[]{R.layout.view_toolbar});
        includes.setIncludes(3, new String[]{"view_mark"}, new int[]{5}, new int[]{R.layout.view_mark});
        viewsWithIds = new SparseIntArray();
        // Slots 6 to 14 are views found by id. Slots 0 to 2 have no id entry and are read directly
        // by the constructor below.
        viewsWithIds.put(R.id.sv, 6);
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.tv_date, 8);
        viewsWithIds.put(R.id.iv_head, 9);
        viewsWithIds.put(R.id.tv_nickName, 10);
        viewsWithIds.put(R.id.tv_followed, 11);
        viewsWithIds.put(R.id.tv_follow, 12);
        viewsWithIds.put(R.id.webView, 13);
        viewsWithIds.put(R.id.tv_tip_info_details, 14);
    }
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView stateView;
    // 0x1 toolbar, 0x2 view state, 0x4 mark view, 0x8 view model, 0x10 presenter, 0x20 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
    public ActivityInfoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public ActivityInfoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
              , (android.widget.LinearLayout) bindings[3]
              , (ViewMarkBinding) bindings[5]
              , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[6]
              , (ViewToolbarBinding) bindings[4]
              , (android.widget.TextView) bindings[8]
              , (com.flyco.roundview.RoundTextView) bindings[12]
              , (com.flyco.roundview.RoundTextView) bindings[11]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[7]
              , (com.renygit.x5webviewlib.X5WebView) bindings[13]
              );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollBackLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2];
        this.scrollBackLayout.setTag(null);
        this.stateView = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x2a, 0x30 and 0x20) includes it.
                this.dirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they are invalidated separately or they
        // would keep stale values.
        toolbarBinding.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or either included binding still has dirty flags.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings use the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setReviewModel((app.presenter.InfoDetailPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setReviewViewModel((app.state.InfoDetailsModel) variable);
        }
        else {
            // Any id other than presenter or viewModel returns false, telling the caller this
            // layout does not use that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewModel(@Nullable InfoDetailPresenter ReviewModel) {
        // The presenter is stored but not registered for observation, so only this setter marks
        // 0x10. Changes made inside the presenter later do not trigger a rebind.
        this.mReviewModel = ReviewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setReviewViewModel(@Nullable InfoDetailsModel ReviewViewModel) {
        // Registers the view model as local field 3, replacing any earlier registration on that
        // slot. Its change notifications then reach onChangeMark and set 0x8.
        updateRegistration(3, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 1 is the state ObservableInt
        // and 3 is the view model. Ids 0 and 2 correspond to the toolbar and mark view bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeInfo((ViewMarkBinding) object, fieldId);
            case 3 :
                return onChangeMark((app.state.InfoDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Only whole-object notifications (BR._all) mark the toolbar dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Fires when the registered state value changes. Setting 0x2 makes the next
        // executeBindings reread it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(ViewMarkBinding Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMark(app.state.InfoDetailsModel Mark, int fieldId) {
        // A whole-object change on the view model sets the same 0x8 bit as replacing it through
        // setReviewViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewState = 0;
        int scrollBackVisibility = 0;
        boolean showScrollBack = false;
        ObservableInt mark = null;
        app.state.InfoDetailsModel Mark = mReviewViewModel;
        app.presenter.InfoDetailPresenter ReviewModel = mReviewModel;

        // 0x2a combines full rebind (0x20), view model (0x8) and state (0x2), and any of them
        // causes the state to be reread. For example, if only a new presenter set 0x10, this block
        // is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {

                    // A null view model leaves mark null, so viewState stays 0.
                    if (Mark != null) {
                        mark = Mark.state;
                    }
                // Registers slot 1 again on each pass so the observed ObservableInt follows the
                // current view model's state. A null state clears the registration.
                updateRegistration(1, mark);


                if (mark != null) {
                    viewState = mark.get();
                }


                    // the scroll-back layout is only shown in view state 4
                    showScrollBack = viewState == 4;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(showScrollBack) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // For example, state 4 gives View.VISIBLE, while state 0 or any other value
                    // gives View.GONE.
                    scrollBackVisibility = showScrollBack ? View.VISIBLE : View.GONE;
        }
        // 0x30 means a full rebind or a new presenter. A null presenter is passed through
        // unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            app.util2.BindingAdapters.setRetryPresenter(this.stateView, ReviewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // These values are written under the same 0x2a mask that computed them. A
            // presenter-only change therefore does not push the default 0 into the views.
            app.util2.BindingAdapters.setViewState(this.stateView, viewState);
            this.scrollBackLayout.setVisibility(scrollBackVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This setup depends on no variable, so it runs only on a full rebind.
            app.util2.BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            this.toolbarBinding.setTitle("资讯详情");
        }
        // The included bindings run after this binding's own views, each applying its own dirty
        // flags, including the toolbar title set just above.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.topBar);
    }
}
