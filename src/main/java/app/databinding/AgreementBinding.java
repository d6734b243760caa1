/*
 * Binds the terms screen: a toolbar layout included inside the root LinearLayout, exposed as
 * contentModel, and a WebView found by id. The constructor maps the view tree once, clears binding
 * tags and calls invalidateAll, which sets dirty bit 2 and invalidates contentModel.
 * executeBindings then sets a fixed title on contentModel and runs that binding's own pass. Change
 * events from contentModel set bit 1. hasPendingBindings, invalidateAll and setLifecycleOwner all
 * forward to contentModel, so the two bindings act as one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the terms screen, with an included this.contentModel at slot 2.
 */
public class AgreementBinding extends ServiceTermsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewIdsByKey;
  static {
    includedLayouts =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include tag sits under view index 1, which is rootLayout, and its binding fills slot 2
    // of the bindings array; that is why the constructor casts bindings[2] to ViewToolbarBinding.
    includedLayouts.setIncludes(1,
        new String[]{"view_toolbar"},
        new int[]{2},
        new int[]{com.ralvavo.tdw.R.layout.view_toolbar});
    viewIdsByKey = new android.util.SparseIntArray();
    viewIdsByKey.put(com.ralvavo.tdw.R.id.terms, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public AgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers indexes 0 to 3: the two tagged views at 0 and 1, the include at 2 and the
    // WebView mapped to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsByKey));
  }
  public AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the included this.contentModel at local id 0.
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[3]
        , (ViewToolbarBinding) bindings[2]
        );
    this.toolbarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.toolbarContainer.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR, so any pending bit 1 is replaced by bit 2, the only bit
      // executeBindings tests.
      mDirtyFlags = 2L;
    }
    this.contentModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.contentModel.hasPendingBindings()) {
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
    this.contentModel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModel((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModel(ViewToolbarBinding ToolbarViewModel, int fieldId) {
    if (fieldId == com.ralvavo.tdw.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.contentModel.setTitle("用户协议");
    }
    // Runs after setTitle so the included binding applies the new title in this same pass.
    executeBindingsOn(this.contentModel);
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
