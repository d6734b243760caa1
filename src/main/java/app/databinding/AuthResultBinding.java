/*
 * Binds a screen whose root linear layout holds an included toolbar plus a tip image, a title, a
 * subtitle and a back button, and at runtime it only pushes a fixed title into the included
 * toolbar binding. A 64-bit dirty mask guarded by this object's monitor records what needs
 * rebinding: invalidateAll sets bit 0x2, a whole-object change from the toolbar sets bit 0x1, and
 * executeBindings takes a copy of the mask and clears it before acting. Lifecycle owner,
 * pending-work checks and invalidation are all passed on to the included toolbar binding so the
 * two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class AuthResultBinding extends ValidateResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots match the count given to mapBindings: slot 0 is the root, slot 1 the included
        // toolbar and slots 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Only the root (index 0) has an include, and the toolbar layout's binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.tv_tip_subTitle, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
    }

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public AuthResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AuthResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar, handled
        // in onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ViewToolbarBinding) bindings[1], (RoundTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The included toolbar observes with the same lifecycle owner as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar counts as pending even when this binding's own mask is
        // zero.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier 0x1 bit, because 0x2 alone is enough to reapply
            // the title.
            mDirtyFlags = 0x2L;
        }

        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0:
                return onChangeViewModel((ViewToolbarBinding) object, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModel(ViewToolbarBinding ViewModel, int fieldID) {
        // Only a whole-object change (BR._all) marks the mask; a specific property id returns
        // false.
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the rebind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is written only after invalidateAll (bit 0x2); a toolbar change alone (0x1)
        // does not rewrite it.
        if ((dirtyFlags & 0x2L) != 0) {

                this.includedBinding.setTitle("认证结果");
        }
        // Runs the toolbar's own pending bindings on every pass, whatever this mask held.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object variable) {
        // every variable is reported as set
        boolean variableSet = true;

        return variableSet;
    }
}
