/*
 * Binds a search screen's views. It tints three icons with a colour int supplied as the themeColor
 * variable, and on a full refresh it gives two RecyclerViews a null layout manager and applies a
 * status-bar height to the view in slot 1. Bits are 0x1 for the search model, 0x2 for the colour
 * and 0x8 for a full refresh. Of the setters, only the colour setter sets a dirty bit and
 * schedules a rebind; invalidateAll also schedules one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class SearchBinding8 extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 come from ids; slots 0 to 7 are the tagged views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.et_key_word, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.flowLayout, 12);
        sViewsWithIds.put(R.id.ll_deleteAll, 13);
    }

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SearchBinding8(@Nullable DataBindingComponent dataBindingComponent,
                          @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    public SearchBinding8(DataBindingComponent dataBindingComponent, View root,
                          Object[] bindings) {
        // One observable slot is declared, slot 0, handled by onChangeViewModel.
        super(dataBindingComponent, root, 1,
                (com.xw.repo.XEditText) bindings[9],
                (com.zhy.view.flowlayout.TagFlowLayout) bindings[12],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (android.widget.ImageView) bindings[10],
                (android.view.View) bindings[1]);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.historyRecycler.setTag(null);
        this.resultRecycler.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks tested by executeBindings (0xa and 0x8), so the first pass both
            // tints the icons and sets up the views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.themeColor == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        } else if (BR.presenter == variableId) {
            // BR.presenter stores a SearchPresenter3 and BR.viewModel stores a SearchModel; any
            // other id returns false.
            setViewModel((app.presenter.SearchPresenter3) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((app.state.SearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.SearchPresenter3 ViewModel) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((app.state.SearchModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.state.SearchModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        // 0xa means a colour change or a full refresh. Before any setPosition call, the tint is
        // built from the current mPosition.
        if ((dirtyFlags & 0xaL) != 0) {
            // image tinting needs API 21
            if (getBuildSdkInt() >= 21) {
                // Each of the three icons gets the same single-colour tint built from the int.
                this.clearIcon.setImageTintList(Converters.convertColorToColorStateList(position));
                this.searchIcon.setImageTintList(Converters.convertColorToColorStateList(position));
                this.backIcon.setImageTintList(Converters.convertColorToColorStateList(position));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These arguments never change, so they are applied only on a full refresh.
            app.util2.BindingAdapters.setLayoutManager(this.historyRecycler, null);
            app.util2.BindingAdapters.setLayoutManager(this.resultRecycler, null);
            app.util2.BindingAdapters.setStatusBarHeight(this.view, null);
        }
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x2 makes the next pass retint the icons; the notification uses BR.themeColor, the
        // id setVariable maps here.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeColor);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable app.state.SearchModel Presenter) {
        // Stored only, without a dirty bit or a rebind request.
        this.mPresenter = Presenter;
    }

}
