/*
 * Binds a tabbed pager screen: a root linear layout, a status bar spacer, an included themed
 * toolbar, a sliding tab layout and a view pager. The one variable, the keyword, arrives through
 * setVariable under BR.title or through setKeyword. It marks bit 0x2 and is copied into the
 * toolbar's title text on the next pass. The included toolbar is observed as local field 0,
 * receives invalidation and the lifecycle owner from this binding, and has its own bindings
 * executed at the end of every pass.
 */
package app.databinding;

import android.view.View;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ViewPagerTabBinding extends QueryPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    // 0x1: toolbar include changed, 0x2: keyword, 0x4: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, spacer 1, included themed toolbar 2, tab layout 3 and view pager 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_theme"}, new int[]{
                2}, new int[]{R.layout.view_toolbar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // One observed local field: the toolbar binding at id 0.
        super(bindingComponent, root, 1
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (app.databinding.ToolbarThemeBinding) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and is part of the 0x6 mask below. A full rebind
            // therefore also rewrites the title from the stored keyword, which is null before
            // setKeyword.
            mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted. Its value is cast to String, so a value of any other type
        // throws ClassCastException.
        if (BR.title == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarThemeBinding Toolbar, int fieldId) {
        // A whole-object notification marks bit 0x1, which no block below tests; the toolbar is
        // still refreshed by the executeBindingsOn call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new
        // value.
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keyword is read after the flags are cleared. A setKeyword that lands during this
        // pass sets 0x2 again, so the next pass applies the latest value.
        String keyword = mKeyword;
        if ((dirtyFlags & 0x4L) != 0) {
            app.util2.BindingAdapters.setStatusBarHeight(this.mboundView1, null);
        }
        // Example: after setKeyword("x") the flags are 0x2, so 0x2 & 0x6 is non-zero and the
        // toolbar gets "x". The status bar block is skipped because 0x4 is clear.
        if ((dirtyFlags & 0x6L) != 0) {
                this.content.setTitleText(keyword);
        }
        // Runs the toolbar's pending work, including the title just set, in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(content);
    }
}
