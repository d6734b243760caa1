/*
 * Binds a form layout with two XEditText fields, a tip row with a close icon, a RoundTextView and
 * an included toolbar. The constructor reads seven slots, passes six of them to the parent binding
 * and keeps the root layout. The only bound value is the toolbar title, written when
 * invalidateAll's 0x2 bit reaches executeBindings; the toolbar binding then runs its own pending
 * work. Toolbar change notifications set 0x1, which keeps hasPendingBindings true until the next
 * pass.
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

/**
 * 实名认证
 */
public class ActivityRealNameAuthBinding extends ActivityRealNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the view_toolbar included under the root, and 2 to 6 are
        // views found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_tip, 2);
        viewsWithIds.put(R.id.iv_closeTip, 3);
        viewsWithIds.put(R.id.et_realName, 4);
        viewsWithIds.put(R.id.et_cardNum, 5);
        viewsWithIds.put(R.id.tv_commit, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = 0xffffffffffffffffL;
    public ActivityRealNameAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one more than the highest slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ActivityRealNameAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding handled in onFieldChange case 0. The
        // arguments follow the parent's parameter order, not slot order, so slot 5 comes before
        // slot 4.
        super(bindingComponent, root, 1
              , (com.xw.repo.XEditText) bindings[5]
              , (com.xw.repo.XEditText) bindings[4]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.LinearLayout) bindings[2]
              , (ViewToolbarBinding) bindings[1]
              , (com.flyco.roundview.RoundTextView) bindings[6]
              );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind here; 0x1 comes only from toolbar changes.
                this.dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps the included binding in step with this one on a
        // full refresh.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the toolbar has unapplied changes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Only BR._all counts; any other field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass is not lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set once per full rebind; the toolbar applies it during the executeBindingsOn call
            // below.
            this.toolbarLayout.setTitle("实名认证");
        }
        executeBindingsOn(this.toolbarLayout);
    }
}
