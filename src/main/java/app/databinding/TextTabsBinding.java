/*
 * Concrete binding for a layout with a root LinearLayout that includes view_toolbar and holds four
 * id'd views: tv_img_txt, tv_video, tv_study and tv_email. Slot 0 is the root, slot 1 the toolbar
 * binding, and slots 2 to 5 those four views in that order. After mapping, the constructor passes
 * them to the superclass and calls invalidateAll. Each executeBindings pass sets a fixed toolbar
 * title when bit 0x2 is dirty, then runs the toolbar's bindings. All access to mDirtyFlags happens
 * inside synchronized blocks on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextTabsBinding extends ActivityInfoPublishChoseVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, toolbar include and the four id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0 contains the view_toolbar include, whose binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.ralvavo.tdw.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvavo.tdw.R.id.tv_img_txt, 2);
        sViewsWithIds.put(com.ralvavo.tdw.R.id.tv_video, 3);
        sViewsWithIds.put(com.ralvavo.tdw.R.id.tv_study, 4);
        sViewsWithIds.put(com.ralvavo.tdw.R.id.tv_email, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TextTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array before the three-argument constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the toolbar, then
        // slots 5, 2, 4 and 3. Renumbering the ids in sViewsWithIds requires changing these
        // indices together.
        super(bindingComponent, root, 1
            , (app.databinding.ViewToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on once the root has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the fields above are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title bit, overwriting the all-ones initializer before any pass
                // reads it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state and is invalidated on its own.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included toolbar count as pending here, since executeBindings
        // runs them.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, the one observed field counted in the
                // constructor.
                return onToolbarChanged((app.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty. Other field ids fall through and return
            // false.
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        // Sets bit 0, which keeps hasPendingBindings true until the next pass. The
                        // title branch depends only on bit 1.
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
        // Snapshot and reset under the lock, so flags raised mid-pass survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, dirtyFlags 0x3 after invalidateAll plus a toolbar change gives 0x3 & 0x2 =
        // 0x2, so the title is set. For 0x1 the test fails.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLayout.setTitle("资讯分类");
        }
        // Runs the toolbar's pending bindings, including the title set above.
        executeBindingsOn(toolbarLayout);
    }
    // bit 0 (0x1L): included toolbar changed, bit 1 (0x2L): title still to be bound
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
