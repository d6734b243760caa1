/*
 * Binds the register screen, whose only bound value is a fixed title pushed into the included
 * this.toolbarBinding. It declares no variables of its own, and setVariable stores nothing. The
 * full-rebind bit 0x2 makes executeBindings write the title, and bit 0x1 is set when slot 0
 * reports a change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on this.toolbarBinding, so the outer and included bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

/**
 * Binding for the register screen. Slot 1 is the included this.toolbarBinding, and slots 2-13 are views found
 * by id.
 */
public class RegisterBinding2 extends RegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 0 and lands in slot 1 of the 14-slot array.
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.et_phone, 2);
        VIEWS_WITH_IDS.put(R.id.btn_get_code, 3);
        VIEWS_WITH_IDS.put(R.id.et_code, 4);
        VIEWS_WITH_IDS.put(R.id.et_password, 5);
        VIEWS_WITH_IDS.put(R.id.iv_pass_eye, 6);
        VIEWS_WITH_IDS.put(R.id.et_password_again, 7);
        VIEWS_WITH_IDS.put(R.id.user_agreement, 8);
        VIEWS_WITH_IDS.put(R.id.iv_pic, 9);
        VIEWS_WITH_IDS.put(R.id.tv_private, 10);
        VIEWS_WITH_IDS.put(R.id.tv_register_rule, 11);
        VIEWS_WITH_IDS.put(R.id.tv_register, 12);
        VIEWS_WITH_IDS.put(R.id.ll_loading, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public RegisterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree into a 14-slot array, in which index 1 comes back as the included binding
        // object rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    public RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (app.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass writes the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so every invalidate leads to the
                // title being written again.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty bits, so it is invalidated as well.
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
        // A pass still owed by the include also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.databinding.ViewToolbarBinding ViewModel, int fieldId) {
        // Only BR._all sets bit 0x1; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        if ((dirtyFlags & 0x2L) != 0) {
            // Written only when the full-rebind bit is present, that is, after invalidateAll.
            this.toolbarBinding.setTitle("注册");
        }
        // Runs the this.toolbarBinding's pending bindings on every pass, after this binding's own work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
