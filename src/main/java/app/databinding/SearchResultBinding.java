/*
 * Gives typed access to seven views of R.layout.activity_search_result (a search field, a history
 * container, a result list, a SlidingTabLayout, a Toolbar, an icon and a ViewPager) and declares
 * no bindable variables. The constructor copies each argument into a final field. The static bind
 * and inflate overloads resolve to ViewDataBinding's bind or inflateInternal with this layout id.
 * Overloads that take no component pass the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

public abstract class SearchResultBinding extends ViewDataBinding {
  /**
   * XEditText from the xw.repo library, kept as its own type so its extra API needs no cast.
   */
  @NonNull
  public final XEditText searchEdit;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView resultList;

  /**
   * SlidingTabLayout from the Flyco tab library, not the Material TabLayout used by other bindings
   * in this package.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A plain androidx Toolbar held directly, unlike the bindings that carry a ViewToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView iconView;

  /**
   * Standard androidx ViewPager, not the SViewPager used by other bindings here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Seven positional view arguments; an ordering mistake between two parameters of the same type
   * would compile, so their order must match the layout's view order.
   */
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchEdit, LinearLayout historyLayout, RecyclerView resultList,
      SlidingTabLayout tabLayout, Toolbar toolbar, ImageView iconView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.historyLayout = historyLayout;
    this.resultList = resultList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.viewPager = viewPager;
  }

  public static SearchResultBinding bind(@NonNull View view) {
    // Falls back to the default component, null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class binding for R.layout.activity_search_result to this class.
    return (SearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchResultBinding)inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no parent layout params.
    return (SearchResultBinding)inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }
}
