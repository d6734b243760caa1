/*
 * Binds a list screen made of a recycler view, a refresh layout and an included toolbar. The
 * constructor passes those three to the parent binding and keeps the root layout. invalidateAll
 * marks the 0x4 bit. executeBindings uses that bit to set the recycler's layout manager and the
 * toolbar title once, then runs the toolbar binding.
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

import app.presenter.MessageCategoryPresenter;

/**
 * 消息列表
 */
public class ActivityMyMessageBinding extends ActivityMsgCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the recycler view, 2 the view_toolbar included under the
        // root, and 3 the refresh layout found by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srl, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = 0xffffffffffffffffL;
    public ActivityMyMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, matching the four slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ActivityMyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, handled in onFieldChange case 0.
        super(bindingComponent, root, 1
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
              , (ViewToolbarBinding) bindings[2]
              );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the recycler view come from slots 0 and 1 rather than the id table, so
        // their tags are cleared once they are mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x1 is set only by toolbar change notifications.
                this.dirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's unapplied changes count as pending work too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding shares this binding's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // Only BR.presenter is accepted, and it is passed to setViewModel; every other id
            // returns false.
            setViewModel((app.presenter.MessageCategoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCategoryPresenter ViewModel) {
        this.viewModel = ViewModel;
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
        // Only BR._all notifications set 0x1; other field ids return false and change nothing.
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
            this.dirtyFlags = 0;
        }
        // Runs only on a full rebind, passing null as the value argument to setLayoutManager.
        if ((dirtyFlags & 0x4L) != 0) {
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView, null);
            this.toolbarLayout.setTitle("我的消息");
        }
        // Runs the toolbar's own bindings after its title is set here, so the new title appears in
        // the same pass.
        executeBindingsOn(this.toolbarLayout);
    }
}
