/*
 * Binds a layout whose root is a single ImageView. The view is exposed through the superclass
 * field, and there are no variables or observables, so a binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImageBinding extends GuideImgFragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayout = null;
        viewIds = null;
    }

    public long dirtyFlags = -1;

    public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one slot: the root ImageView at index 0, with no id-listed views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayout, viewIds));
    }


    public ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero observable slots, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        this.ivGuide.setTag(null);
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized(this) {
            // No view depends on data, so a pass only clears the flag that invalidateAll set,
            // which makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
