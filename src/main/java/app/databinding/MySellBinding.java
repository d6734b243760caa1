/*
 * Gives typed access to the views of activity_my_sell and one bindable variable, checkedIndex,
 * held as an ObservableInt. The static inflate overloads build the layout, and bind wraps a view
 * already inflated from it. Each short overload fills in the default binding component and
 * forwards to a longer one that calls ViewDataBinding. Views are final fields fixed at
 * construction, while checkedIndex is replaced only through setCheckedIndex.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public abstract class MySellBinding extends ViewDataBinding {
  /**
   * agreeCheck and saveCheck are both CheckBox, so only the field name tells them apart.
   */
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final CheckBox saveCheck;

  @NonNull
  public final XEditText searchEdit;

  @NonNull
  public final ImageView backImage;

  /**
   * Two SlidingTabLayout fields, tabLayout and sellTabLayout, share a type; code must choose the
   * right one by field name, not by type.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout sellTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final SViewPager pager;

  /**
   * Holds the ObservableInt object itself. Changing its int value notifies observers, but putting
   * in a different object must go through setCheckedIndex. The field is null until that setter is
   * called.
   */
  @Bindable
  public ObservableInt checkedIndex;

  /**
   * Arguments are assigned in the order received. Several share a type (four RoundTextView, two
   * CheckBox, two SlidingTabLayout), so a reordered call still compiles but binds the wrong views.
   */
  public MySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, CheckBox saveCheck, XEditText searchEdit, ImageView backImage,
      SlidingTabLayout tabLayout, SlidingTabLayout sellTabLayout, Toolbar toolbar,
      RoundTextView submitButton, RoundTextView cancelButton, RoundTextView editButton,
      LinearLayout emptyLayout, RoundTextView deleteButton, SViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.saveCheck = saveCheck;
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.sellTabLayout = sellTabLayout;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.emptyLayout = emptyLayout;
    this.deleteButton = deleteButton;
    this.pager = pager;
  }

  /**
   * Abstract here; writing the public field directly skips the implementation.
   */
  public abstract void setCheckedIndex(@Nullable ObservableInt checkedIndex);

  /**
   * Returns the current field, which is null before the first setCheckedIndex call.
   */
  @Nullable
  public ObservableInt getCheckedIndex() {
    return checkedIndex;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static MySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MySellBinding>inflateInternal(inflater, R.layout.activity_my_sell, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MySellBinding>inflateInternal(inflater, R.layout.activity_my_sell, null, false, bindingComponent);
  }

  /**
   * view must come from activity_my_sell, as the result is cast to this type.
   */
  public static MySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MySellBinding)bind(bindingComponent, view, R.layout.activity_my_sell);
  }
}
