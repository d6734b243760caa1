/*
 * Binds a search screen: a MultiStateView, a content view, and a history layout shown only when
 * mListener's state is 4. The remaining views are found by id and handed to the base class without
 * bindings. The two setters store mListener and mViewModel, set their dirty bits and request a
 * rebind, while mListener and its state ObservableInt are watched in slots 1 and 0.
 * executeBindings takes and clears the bits under the lock and pushes only the values whose masks
 * are hit, with status-bar setup on full invalidation only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

import app.net.RequestViewModel;
import app.presenter.PayDataSearchPresenter;
import app.state.PayDataModel;
import app.util2.BindingAdapters;

public class SearchHomeBinding extends SearchPayDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by resource id and placed at indexes 5 to
        // 16, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.tv_key_word, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.stl, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.vp, 11);
        sViewsWithIds.put(R.id.rv_more_pz, 12);
        sViewsWithIds.put(R.id.iv_more_pz, 13);
        sViewsWithIds.put(R.id.ll_options, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.iv_close_flow, 16);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View contentView;
    @NonNull
    public final MultiStateView stateView;

    public SearchHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the five tagged views plus the twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: this.mListener.state in slot 0 and this.mListener in slot 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (RoundLinearLayout) bindings[6]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[12]
            , (SlidingTabLayout) bindings[9]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            , (SViewPager) bindings[11]
            );
        // historyLayout (index 3) and resultLayout (index 4) are inherited fields filled by the
        // super call, so their tags can only be cleared after it.
        this.historyLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        this.stateView = (MultiStateView) bindings[2];
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xb, 0xc and the 0x8 test, so the next pass pushes every value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // There is no included layout here, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter is routed to setViewModel with a PayDataSearchPresenter.
        if (BR.presenter == variableId) {
            setViewModel((PayDataSearchPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            // Id 44 sets the this.mListener here, where the other bindings set the presenter.
            setListener((PayDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state ObservableInt registered in executeBindings, and slot 1 is mListener
        // registered in setListener.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onSearchViewModelChanged((PayDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Bit 0x1 is inside 0xb, so a state change updates both the history layout
                // visibility and the state view.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchViewModelChanged(PayDataModel SearchViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PayDataSearchPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0xc, so a new mViewModel rebinds only the retry presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PayDataModel Listener) {
        // The this.mListener's field-0 changes set bit 0x2, which is inside the 0xb mask that reads the
        // state again.
        updateRegistration(1, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass request
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt listenerCountCommon = null;
        int listenerCountCommonInt = 0;
        boolean listenerCountCommon1 = false;
        PayDataSearchPresenter viewModelLocal = this.mViewModel;
        PayDataModel listenerLocal = this.mListener;
        int listenerCountCommonInt1 = 0;
        // 0xb is this.mListener.state, this.mListener and all bindings.
        if ((dirtyFlags & 0xbL) != 0) {

                    // The this.mListener is read through its RequestViewModel state field; a null
                    // this.mListener gives state 0.
                    listenerCountCommon = (((RequestViewModel)(this.mListener)) != null) ? ((RequestViewModel)(this.mListener)).state : null;
                    // Slot 0 follows the state object of the current mListener, so the state of a
                    // replaced mListener stops triggering rebinds.
                    updateRegistration(0, listenerCountCommon);
                    listenerCountCommonInt = (listenerCountCommon) != null ? listenerCountCommon.get() : 0;

                    // For example, state 4 gives VISIBLE, while state 3 or a null mListener (state
                    // 0) gives GONE.
                    listenerCountCommon1 = (listenerCountCommonInt) == 4;
            if((dirtyFlags & 0xbL) != 0) {
                if(listenerCountCommon1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the layout is only shown in state 4
                listenerCountCommonInt1 = ((listenerCountCommon1)?(View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.historyLayout.setVisibility(listenerCountCommonInt1);
            // The raw state int reaches stateView in the same pass as the visibility derived from
            // it.
            BindingAdapters.setViewState(this.stateView, listenerCountCommonInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on full invalidation because the argument is constant.
            BindingAdapters.setStatusBarHeight(this.contentView, null);
        }
        // 0xc is this.mViewModel or all bindings.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setRetryPresenter(this.stateView, this.mViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: this.mListener.state
        0x2L: this.mListener
        0x4L: this.mViewModel
        0x8L: all bindings
        0x10L / 0x20L: layout hidden / shown
    flag mapping end*/
}
