/*
 * Concrete binding for a toolbar layout whose only binding pushes the title string into its
 * TextView. setTitleText records the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings consumes both bits under the lock and writes the title
 * when either bit is set. No observables are registered, so onFieldChange never triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvavo.tdw.BR;

public class ToolbarTitleBinding3 extends ToolbarThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // There are no includes and no id-only views, so mapBindings finds both views through
        // their binding tags.
        includedLayouts = null;
        viewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    public ToolbarTitleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the toolbar root and 1 is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }

    public ToolbarTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
        );
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass sets the title even when it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted. A non-String value makes the cast throw ClassCastException.
        if (BR.title == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Rebinding is only scheduled here; the text view changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;

        // 0x3 covers both a title change and a full refresh. For example, flags of 0x1 after
        // setTitleText rewrite just the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
