/*
 * Concrete binding for a map search screen: a FrameLayout root holds a LinearLayout that includes
 * view_toolbar, and the remaining views, found by slot, go to the MapBinding parent. It uses one
 * flag scheme: invalidateAll sets 0x2, a whole-object change in the included toolbar (local field
 * 0) ORs in 0x1, and executeBindings clears the flags, applies the layout-manager adapter and the
 * fixed toolbar title when 0x2 is set, then always runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.renygit.library.MaterialSearchView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.util2.BindingAdapters;

public class FragmentSearchBinding extends MapBinding {
  /**
   * Slot 1, the llSearch container, includes view_toolbar, and that included binding is placed in
   * slot 3.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(1, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
    // Id-based views take slots 4 to 8; slots 0, 1 and 2 hold the root, the search container and
    // the RecyclerView, which are found through binding tags.
    sViewsWithIds.put(R.id.maodian, 4);
    sViewsWithIds.put(R.id.iv_loc, 5);
    sViewsWithIds.put(R.id.msv, 6);
    sViewsWithIds.put(R.id.search_view, 7);
    sViewsWithIds.put(R.id.mapView, 8);
  }

  @NonNull
  public final FrameLayout flToolbarHolder;

  @NonNull
  public final LinearLayout llSearch;

  public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 covers indices 0 to 8 used by sIncludes and the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the tables above: bindings[5] is iv_loc and bindings[4] is maodian, so an
    // index change in one place without the other would cast the wrong view.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (View) bindings[4]
        , (MultiStateView) bindings[6]
        , (RecyclerView) bindings[2]
        , (MaterialSearchView) bindings[7]
        , (ViewToolbarBinding) bindings[3]
        , (MapView) bindings[8]
        );
    this.flToolbarHolder = (FrameLayout) bindings[0];
    this.flToolbarHolder.setTag(null);
    this.llSearch = (LinearLayout) bindings[1];
    this.llSearch.setTag(null);
    // recyclerView is the parent's field, filled from bindings[2]; its binding tag is cleared like
    // the two container views above.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This initializer runs after the parent constructor returns and before the rest of this
   * constructor, which then calls invalidateAll and replaces -1 with 0x2.
   */
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending while the included toolbar has unbound changes.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar, matching the count of 1 passed to the parent.
        return onChangeToolbar((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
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

    // bit 0x2 is set by invalidateAll
    if((dirtyFlags & 0x2L) != 0) {
      // Reached whenever bit 0x2 is set, e.g. once after construction; the adapter is always given
      // null here.
      BindingAdapters.setLayoutManager(this.recyclerView, null);
      includedToolbar.setTitle("位置");
    }
    // Executed on every pass, even when only bit 0x1 was set, so toolbar changes are still
    // applied.
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }
}
