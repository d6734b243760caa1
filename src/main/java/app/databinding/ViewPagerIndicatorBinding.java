/*
 * Concrete binding for a pager with a page indicator: it finds the FrameLayout root, the pager and
 * the indicator by slot and passes them to the ImagesBinding parent. It has no included layouts,
 * no observed local fields and nothing to bind, so invalidateAll only sets a flag and schedules a
 * rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.BounceBackViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewPagerIndicatorBinding extends ImagesBinding {
    /**
     * Null because the layout includes nothing; the three slots hold the root (0), vp_img (1) and
     * pageIndicatorView (2).
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.vp_img, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
    }

    public ViewPagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (PageIndicatorView) bindings[2]
            , (BounceBackViewPager) bindings[1]
            );
        // container is the parent's field, filled from bindings[0]; its tag is cleared as
        // mapBindings finished with it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only keeps hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass; no view is updated here.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
