/*
 * Binds a layout with a toolbar, a title, a tip image, two tip texts, a next button, a divider and
 * a root layout. The constructor maps eight views from the root, passes six of them to the parent
 * binding and keeps the divider and root layout itself. The only bound expression sets the status
 * bar height on the divider. invalidateAll marks it dirty, and executeBindings applies it once it
 * has taken the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public class ActivityCertifyTipBinding extends ActivityPayResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The id table covers only slots 2 to 7. Slots 0 and 1, the root layout and the divider,
        // have no entry here; the constructor reads them straight from the bindings array and
        // clears their tags.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.iv_tip, 4);
        viewsWithIds.put(R.id.tv_tip, 5);
        viewsWithIds.put(R.id.tv_tip_debug, 6);
        viewsWithIds.put(R.id.tv_next, 7);
    }
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1, which
     * is the only bit executeBindings reads.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public ActivityCertifyTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot index 7 used in the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ActivityCertifyTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[4]
              , (androidx.appcompat.widget.Toolbar) bindings[2]
              , (com.flyco.roundview.RoundTextView) bindings[7]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[3]
              );
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root after the child tags are cleared, so the binding can later be found from
        // the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A rebind requested while this pass
            // runs then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only on the first bind or after invalidateAll, because nothing else in this
                // class sets 0x1. The value argument is null.
                app.util2.BindingAdapters.setStatusBarHeight(this.divider, null);
        }
    }
}
