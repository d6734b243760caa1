/*
 * Binds a screen with an included toolbar layout, a tag flow layout, a tip row and a
 * MultiStateView around a RecyclerView. The values come from a FollowPzsModel, stored in handler,
 * and a FollowPzsPresenter. Changes set bits in mDirtyFlags. executeBindings pushes the model's
 * countField into the state view and the presenter in as its retry handler. The nested
 * categoryModel binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding, so the parent and the included layout stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.FollowPzsPresenter;
import app.state.FollowPzsModel;
import app.util2.BindingAdapters;

public class SearchBindingImpl extends ActivityFollowCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the number of binding slots. At root index 0 the view_toolbar layout is included,
        // and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        // Id-only views are stored at slots 5 to 8, after the bound views 0 to 3 and the include
        // at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 8);
        sViewsWithIds.put(R.id.iv_closeTip, 7);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.ll_tip, 6);
    }
    // dirty flags: 0x1 toolbar binding, 0x2 handler, 0x4 countField, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final MultiStateView mboundView2;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the nested toolbar binding, 1 for handler, 2 for
        // countField.
        super(bindingComponent, root, 3
            , (TagFlowLayout) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (ViewToolbarBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MultiStateView) bindings[2];
        this.mboundView2.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the nested binding, so a full rebind of this screen redraws the
        // included layout too.
        categoryModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the nested binding still has work, even when this
        // binding's own flags are clear.
        if (categoryModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the nested binding, so LiveData in the included layout observes
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        categoryModel.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 27 viewModel, 44 handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setViewModel((FollowPzsPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setHandler((FollowPzsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowPzsPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FollowPzsModel Handler) {
        // Observes the model in slot 1 and stops observing the previous one, so later whole-object
        // changes set bit 0x2.
        updateRegistration(1, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFilter((FollowPzsModel) object, fieldId);
            case 2 :
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeToolbarBinding(ViewToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(FollowPzsModel Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock before any view is touched.
            mDirtyFlags = 0;
        }
        FollowPzsPresenter viewModel = this.viewModel;
        FollowPzsModel handler = this.handler;
        int countFieldGet = 0;
        // 0x18 is presenter (0x8) or full rebind (0x10).
        long viewModelDirty = 0x18L & dirtyFlags;
        // 0x16 is handler (0x2), countField (0x4) or full rebind (0x10). A toolbar-only change
        // (0x1) matches neither mask and only reaches the nested binding below.
        long countFieldDirty = 0x16L & dirtyFlags;

        if (countFieldDirty != 0) {
            ObservableInt countField;
            if (handler != null) {
                // read handler.countField
                countField = handler.countField;
            } else {
                countField = null;
            }
            // Re-observes slot 2 on the current countField. If the model is null, countFieldGet
            // stays 0 and the state view is given 0.
            updateRegistration(2, countField);
            if (countField != null) {
                // read handler.countField.get()
                countFieldGet = countField.get();
            }
        }
        if (countFieldDirty != 0) {
                BindingAdapters.setViewState(this.mboundView2, countFieldGet);
        }
        if (viewModelDirty != 0) {
                BindingAdapters.setRetryPresenter(this.mboundView2, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                BindingAdapters.setLayoutManager(this.list, null);
                // Gives the nested binding a fixed title string only on a full rebind; other
                // rebinds leave it unchanged.
                categoryModel.setTitle("关注品种");
        }
        // Runs the nested binding's pending work after this binding's own updates, so the included
        // layout is refreshed in the same pass.
        executeBindingsOn(categoryModel);
    }
}
