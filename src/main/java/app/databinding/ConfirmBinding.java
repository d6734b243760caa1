/*
 * Binds a layout that has no variables. The constructor maps the root container and three
 * id-looked-up views into the parent binding's fields and marks the binding dirty; later passes
 * only clear that flag. The static table gives the toolbar, count text and OK button indexes 1 to
 * 3 in the array that mapBindings fills, with the root at index 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ConfirmBinding extends ActivityPublishPriceSucBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout container;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public ConfirmBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four is the size of the view array: the root plus the three id entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id without storing anything, so any variable set on this binding
        // is reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate here; clearing the flag is what makes
            // hasPendingBindings return false again.
            this.mDirtyFlags = 0L;
        }
    }

    public ConfirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots are passed, and array indexes 3, 1 and 2 match the entries in the
        // static table.
        super(dataBindingComponent, view, 0, (RoundTextView) objArr[3], (Toolbar) objArr[1], (TextView) objArr[2]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
