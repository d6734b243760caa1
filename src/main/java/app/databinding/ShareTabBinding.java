/*
 * Binds a tabbed screen. A toolbar, title, share icon, ViewPager and tab layout are mapped into
 * superclass fields, with a root LinearLayout and a divider view kept here. There are no variables
 * or observables. The only binding work is a status-bar-height adapter applied to the divider on a
 * full refresh, and the constructor triggers one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class ShareTabBinding extends ActivitySellerHomeBinding  {

    @Nullable
    public static final IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayout = null;
        viewIds = new SparseIntArray();
        // Id-listed views occupy slots 2 to 6 of the 7-slot array; slots 0 and 1 are the tagged
        // root and divider.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.iv_share, 4);
        viewIds.put(R.id.vp, 5);
        viewIds.put(R.id.stl, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final  View dividerView;
    public long dirtyFlags = -1;

    public ShareTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayout, viewIds));
    }


    public ShareTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero observable slots, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Any variable id is accepted and dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag executeBindings checks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the divider adapter runs after construction and
        // after each later full invalidation, and is skipped otherwise. The adapter receives null
        // as its second argument.
        if ((dirtyFlags & 1L) != 0) {

            BindingAdapters.setStatusBarHeight(dividerView, null);
        }
    }
}
