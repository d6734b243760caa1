/*
 * Binds the feedback screen: on a full rebind it sets a fixed title on the included toolbar and
 * applies a text adapter to the hint view. Lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to the toolbar binding, so the two always run together. Setters and
 * change callbacks only set bits in mDirtyFlags under a lock. executeBindings then takes and
 * clears those bits before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class FeedbackBinding extends ActivityFeedBackBinding  {

    /**
     * Declares one included layout, view_toolbar, inside the view at index 0; its binding lands in
     * slot 2 of the 6-slot array that mapBindings fills.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    static
    {
        sIncludes.setIncludes(0
              , new String[] {"view_toolbar"}
              , new int[] {2}
              , new int[] {R.layout.view_toolbar});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Views that carry no expressions are mapped by id to the fixed slots 3 to 5, so the
        // constructor can cast them straight out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback_content, 3);
        sViewsWithIds.put(R.id.tv_tipNum, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0x1 tracks the included toolbar, 0x2 a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observers follow the same lifecycle as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots: slot 0 is the root LinearLayout and slot 2 the
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local observable slot is used by the toolbar, which arrives in onFieldChange
        // as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (app.databinding.ViewToolbarBinding) bindings[2]
                , (com.flyco.roundview.RoundTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout =  (LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings; after this the views are
        // reached only through the fields.
        this.rootLayout .setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x2, so the title and the hint adapter
        // are applied on the first executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar keeps this binding pending even when its own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-rebind bit; the toolbar keeps its dirty
            // state in its own binding, so it is invalidated separately below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeToolbarFlag((ViewToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    private boolean onChangeToolbarFlag(ViewToolbarBinding ToolbarFlag, int fieldId) {
        switch (fieldId) {
            // Only BR._all, sent when the whole toolbar binding changes, sets bit 0x1; any other
            // field id returns false, so no rebind is requested.
            case BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving during the view
            // updates marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // Toolbar-only changes (bit 0x1) need nothing here, because the toolbar runs its own
         // bindings on the next line.
         if ((dirtyFlags & 0x2L) != 0) {
             this.toolbar.setTitle("意见反馈");
             BindingAdapters.setTextFlag(this.hintText, true);
         }
         // Runs the toolbar's pending bindings on every pass, after this binding's own updates.
         ViewDataBinding.executeBindingsOn(toolbar);
    }
}
