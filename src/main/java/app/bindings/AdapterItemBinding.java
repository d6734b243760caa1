/*
 * Data binding for the bga_adapter_item_databinding_dummy layout. It maps the single root view and
 * stores three variables that setVariable routes by BR id, without writing any of them into views.
 * inflateWithComponent and bind go through bindWithComponent and the constructor.
 * inflateWithParentAndComponent instead casts what DataBindingUtil.inflate returns. mDirtyFlags is
 * read and written under the object's lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Nullable
    public Object mName;
    @Nullable
    public BGABindingViewHolder mViewModel;
    @Nullable
    public Object mData;

    public AdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields are registered, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll replaces it a few lines later.
        this.mDirtyFlags = -1L;
        // mapBindings fills an array of one slot, and slot 0 holds the root view.
        this.rootView = (View) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // The layout tag has already been checked by bindWithComponent, so it is cleared from the
        // view.
        this.rootView.setTag(null);
        // Ties this binding to the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, so any earlier flags are replaced by this single value.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model goes to setName, itemEventHandler goes to setData, and viewHolder goes to
        // setViewModel. Any other id returns false so the caller knows the variable was not taken.
        if (BR.model == variableId) {
            this.setName(variable);
        } else if (BR.itemEventHandler == variableId) {
            this.setData(variable);
        } else {
            if (BR.viewHolder != variableId) {
                variableSet = false;
                return variableSet;
            }

            // A variable that is not a BGABindingViewHolder throws ClassCastException here.
            this.setViewModel((BGABindingViewHolder)variable);
        }

        return variableSet;
    }

    /**
     * The setters only store the value. They neither mark flags dirty nor request a rebind, so a
     * new value does not by itself trigger executeBindings.
     */
    public void setName(@Nullable Object Name) {
        this.mName = Name;
    }

    @Nullable
    public Object getName() {
        return this.mName;
    }

    public void setViewModel(@Nullable BGABindingViewHolder ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public BGABindingViewHolder getViewModel() {
        return this.mViewModel;
    }

    public void setData(@Nullable Object Data) {
        this.mData = Data;
    }

    @Nullable
    public Object getData() {
        return this.mData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated from the stored variables.
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // before binding.
        return bindWithComponent(inflater.inflate(R.layout.bga_adapter_item_databinding_dummy, null, false), component);
    }

    @NonNull
    public static AdapterItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (AdapterItemBinding) DataBindingUtil.inflate(inflater, R.layout.bga_adapter_item_databinding_dummy, parent, attachToParent, component);
    }

    @NonNull
    public static AdapterItemBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemBinding bindWithComponent(@NonNull View root, @Nullable DataBindingComponent component) {
        // A view that does not carry this layout's tag throws, and the message includes the tag
        // that was found.
        if (!"layout/bga_adapter_item_databinding_dummy_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new AdapterItemBinding(component, root);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
