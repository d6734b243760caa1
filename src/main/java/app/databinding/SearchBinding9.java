/*
 * Binds a category search layout whose only computed work happens on a full rebind. invalidateAll
 * sets bit 4, and executeBindings then sets the header view's status bar height and the layout
 * managers of the two lists, each with a null argument. The presenter and model setters just store
 * their values, and the single observable slot routes whole-object changes to onChangeViewModel,
 * which sets bit 1. The static table places the toolbar, keyword field, search button, scroll view
 * and delete-all text at array indexes 4 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.state.CodexSearchModel;
import app.presenter.CodexSearchPresenter4;
import app.util2.BindingAdapters;
import reny.widget.RTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchBinding9 extends SearchCategoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View headerView;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_key_word, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_deleteAll, 8);
    }

    public SearchBinding9(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine is the array size: the root, header and two lists at indexes 0 to 3, plus the five
        // id views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(CodexSearchModel codexSearchModel, int i) {
        // Bit 1 only makes hasPendingBindings report true; executeBindings acts on bit 4 alone.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.presenter == i) {
            setViewModel((CodexSearchPresenter4) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setActions((CodexSearchModel) obj);
        }
        return true;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((CodexSearchModel) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable CodexSearchPresenter4 codexSearchPresenter4) {
        // Neither setter sets a dirty bit, registers an observable or requests a rebind, and
        // executeBindings reads neither field, so a new value changes nothing on screen.
        this.viewModel = codexSearchPresenter4;
    }

    @Override
    public void setActions(@Nullable CodexSearchModel codexSearchModel) {
        this.actions = codexSearchModel;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4, set by invalidateAll, leads to view updates. The binding adapters receive
        // null as their second argument in every pass.
        long j2 = j & 4;
        if (j2 != 0) {
            BindingAdapters.setStatusBarHeight(this.headerView, null);
            BindingAdapters.setLayoutManager(this.categoryList, null);
            BindingAdapters.setLayoutManager(this.subcategoryList, null);
        }
    }

    public SearchBinding9(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observable slot is passed. The parent takes its views by array index, and the tagged
        // root, header and list views have their tags cleared.
        super(dataBindingComponent, view, 1, (XEditText) objArr[5], (RecyclerView) objArr[2], (RecyclerView) objArr[3], (NestedScrollView) objArr[7], (Toolbar) objArr[4], (RTextView) objArr[8], (ImageView) objArr[6]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.headerView = (View) objArr[1];
        this.headerView.setTag(null);
        this.categoryList.setTag(null);
        this.subcategoryList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
