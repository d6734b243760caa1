/*
 * Exposes the views of the activity_follow_category layout as typed final fields: a TagFlowLayout,
 * an ImageView, two LinearLayout panels, a RecyclerView and the binding of an included toolbar. It
 * also carries two bindable variables, a FollowPzsPresenter under viewModel and a FollowPzsModel
 * under handler. An instance comes either from inflating the layout or from binding a view already
 * inflated from it, and every overload ends in ViewDataBinding's inflateInternal or bind with the
 * same layout id. View references are fixed at construction. The variables are read through plain
 * getters and written through abstract setters that a concrete subclass has to supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.FollowPzsPresenter;
import app.state.FollowPzsModel;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

public abstract class ActivityFollowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a binding object for the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ViewToolbarBinding categoryModel;

  @Bindable
  public FollowPzsPresenter viewModel;

  @Bindable
  public FollowPzsModel handler;

  /**
   * The binding component and _localFieldCount go unchanged to ViewDataBinding; each view
   * reference is stored once as given and never reassigned.
   */
  public ActivityFollowCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout tagLayout, ImageView image, LinearLayout leftPanel,
      LinearLayout rightPanel, RecyclerView list, ViewToolbarBinding categoryModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.image = image;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.list = list;
    this.categoryModel = categoryModel;
    // Links the included toolbar binding to this one so that its pending expressions are run as
    // part of this binding's pass instead of on their own.
    setContainedBinding(this.categoryModel);
  }

  public abstract void setViewModel(@Nullable FollowPzsPresenter viewModel);

  /**
   * Only reads the field, so it returns null until a value has been stored.
   */
  @Nullable
  public FollowPzsPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable FollowPzsModel handler);

  @Nullable
  public FollowPzsModel getHandler() {
    return handler;
  }

  @NonNull
  public static ActivityFollowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default DataBindingComponent, which may be null, and inflates with no parent
    // and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout parameters, and attachToRoot true also adds the
    // inflated tree to it.
    return (ActivityFollowCategoryBinding)inflateInternal(inflater, R.layout.activity_follow_category, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFollowCategoryBinding)inflateInternal(inflater, R.layout.activity_follow_category, null, false, bindingComponent);
  }

  public static ActivityFollowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating one; the result is cast to this type, so the
    // view has to come from activity_follow_category.
    return (ActivityFollowCategoryBinding)bind(bindingComponent, view, R.layout.activity_follow_category);
  }
}
