package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

/**
 * Binding for the purchase management screen. Slots 0-2 are tagged containers, slot 3 is the
 * included this.toolbarBinding binding, and slots 4-14 are views found by id.
 */
public class PurchaseManageBinding extends MyBuyBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The slot count of 15 must match the count passed to mapBindings in the constructor.
        // Every index used below must stay under it or the bindings array lookup fails.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root (index 0) includes view_toolbar into slot 3. The super constructor casts
        // bindings[3] to ViewToolbarBinding, so this number and that cast must change together.
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Each number is the slot the constructor casts from. Renumbering an id here requires
        // moving the matching cast in the constructor.
        VIEWS_WITH_IDS.put(R.id.tv_publish, 4);
        VIEWS_WITH_IDS.put(R.id.et_search, 5);
        VIEWS_WITH_IDS.put(R.id.iv_search, 6);
        VIEWS_WITH_IDS.put(R.id.stl_num, 7);
        VIEWS_WITH_IDS.put(R.id.stl_txt, 8);
        VIEWS_WITH_IDS.put(R.id.vp, 9);
        VIEWS_WITH_IDS.put(R.id.cb_all_0, 10);
        VIEWS_WITH_IDS.put(R.id.tv_downFrame, 11);
        VIEWS_WITH_IDS.put(R.id.tv_refresh, 12);
        VIEWS_WITH_IDS.put(R.id.cb_all_1, 13);
        VIEWS_WITH_IDS.put(R.id.tv_upFrame, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;

    public PurchaseManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public PurchaseManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. It matches localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (com.xw.repo.XEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (app.databinding.ViewToolbarBinding) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (reny.widget.SViewPager) bindings[9]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[1];
        this.bottomBar.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies both visibilities and the
        // this.toolbarBinding title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is assigned rather than OR'd, but the
                // executeBindings masks 0x6 and 0x4 both include it, so no per-field work is lost.
                mDirtyFlags = 0x4L;
        }
        // The included this.toolbarBinding keeps its own dirty flags. Without this call its views would keep
        // stale state after a full invalidate.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, so callers waiting on this binding
        // also wait for the this.toolbarBinding.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the include is observed with the same lifecycle as
        // this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 1 is this.mSelectedTab, registered
        // in setSelectedTab.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.databinding.ViewToolbarBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id for this.mSelectedTab. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.tabIndex == variableId) {
            setSelectedTab((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable androidx.databinding.ObservableInt Count) {
        // Registering slot 1 drops the listener on the previous ObservableInt and makes changes to
        // the new one reach onChangeCount.
        updateRegistration(1, Count);
        this.mSelectedTab = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change arriving while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // this.mSelectedTab
        androidx.databinding.ObservableInt selectedTabLocal = this.mSelectedTab;
        // this.mSelectedTab.get()
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTab = 0;
        // this.mSelectedTab.get() == 1
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt0 = false;
        // this.mSelectedTab.get() == 0
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt1 = false;
        int bottomBarVISIBLEBottomBarGONE = 0;
        int emptyContainerVISIBLEEmptyContainerGONE = 0;

        // 0x6 covers the this.mSelectedTab bit (0x2) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null this.mSelectedTab reads as 0, so bottomBar shows and emptyContainer hides.
            if (this.mSelectedTab != null) {
                // read this.mSelectedTab.get()
                androidxDatabindingViewDataBindingSafeUnboxSelectedTab = this.mSelectedTab.get();
            }
            // read this.mSelectedTab.get() == 1
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt0 = ((androidxDatabindingViewDataBindingSafeUnboxSelectedTab) == (1));
            // read this.mSelectedTab.get() == 0
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt1 = ((androidxDatabindingViewDataBindingSafeUnboxSelectedTab) == (0));
            // Bits 0x8 to 0x40 only record which branch was taken. They are set on the local copy
            // and never read afterwards.
            dirtyFlags = androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt0 ? (dirtyFlags | 0x40L) : (dirtyFlags | 0x20L);
            dirtyFlags = androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt1 ? (dirtyFlags | 0x10L) : (dirtyFlags | 0x8L);

            // read this.mSelectedTab.get() == 0 ? VISIBLE : GONE
            bottomBarVISIBLEBottomBarGONE = androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read this.mSelectedTab.get() == 1 ? VISIBLE : GONE
            emptyContainerVISIBLEEmptyContainerGONE = androidxDatabindingViewDataBindingSafeUnboxSelectedTabInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This uses the same mask as the compute block, so the values applied are always the
        // computed ones, never the zero defaults. For example, this.mSelectedTab=1 gives bottomBar GONE
        // and emptyContainer VISIBLE, while any value other than 0 or 1 hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomBar.setVisibility(bottomBarVISIBLEBottomBarGONE);
            this.emptyContainer.setVisibility(emptyContainerVISIBLEEmptyContainerGONE);
        }
        // The title is a constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setTitle("求购管理");
        }
        // Runs the include's pending bindings after this binding's own work, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
