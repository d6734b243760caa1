/*
 * Binds the keyword search screen with no variables and no observed fields. The constructor maps
 * nine views, clears their binding tags and schedules one rebind. The only work is done in
 * executeBindings on a full invalidate: it passes the toolbar divider and the two RecyclerViews to
 * BindingAdapters helpers, each with a null value. After that pass, only another invalidateAll
 * sets the dirty flag again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.BindingAdapters;

public class KeywordSearchBinding extends SearchInfoBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewIdsByKey;
  static {
    includedLayouts = null;
    viewIdsByKey = new android.util.SparseIntArray();
    // Indexes 0 to 3 are the root, the divider and the two RecyclerViews, found by binding tag.
    // The ids take 4 to 8, so mapBindings is given size 9.
    viewIdsByKey.put(com.ralvavo.tdw.R.id.toolbar, 4);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_key_word, 5);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_search, 6);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.sv, 7);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_deleteAll, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.view.View toolbarDivider;

  public KeywordSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsByKey));
  }
  public KeywordSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.xw.repo.XEditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (reny.widget.RTextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarDivider = (android.view.View) bindings[1];
    this.toolbarDivider.setTag(null);
    this.hotList.setTag(null);
    this.historyList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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

  /**
   * Accepts any id without storing the value, so callers see every variable as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 is set only by invalidateAll, so these helpers run on the first pass and after each
    // later full invalidate.
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.setStatusBarHeight(this.toolbarDivider, null);
        BindingAdapters.setLayoutManager(this.hotList, null);
        BindingAdapters.setLayoutManager(this.historyList, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
