/*
 * Concrete binding that maps five views into the slots its parent InfoManageBinding expects and
 * tracks pending work in one dirty-flag word. Construction maps the view tree into a six-slot
 * array, passes slots one to five to the parent, keeps slot zero as the root layout, and calls
 * invalidateAll to request a rebind. executeBindings then only clears the flags.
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

public class TabPagerActivityBinding extends InfoManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts tabUnusedMap = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tv_right_title, 2);
        viewIdMap.put(R.id.stl_num, 3);
        viewIdMap.put(R.id.stl_txt, 4);
        viewIdMap.put(R.id.vp, 5);
    }
    
    /**
     * Starts at -1 with all bits set. It then becomes 1 after invalidateAll and 0 after
     * executeBindings, at which point hasPendingBindings turns false.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public TabPagerActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 6 covers index 0 for the root plus the five ids in viewIdMap. The null
        // included-layouts map means no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, tabUnusedMap, viewIdMap));
    }
    public TabPagerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (reny.widget.SViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping. setRootTag then stores this binding on root so it
        // can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
