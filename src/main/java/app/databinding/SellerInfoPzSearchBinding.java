/*
 * Holds typed references to the views of the activity_seller_info_pz_search layout. These are a
 * search field, two side panels each with a RecyclerView, a sliding tab strip, a ViewPager, a
 * toolbar and a back icon. The class declares no bindable variables, so it serves as view lookup
 * only. Wiring the tabs to the pager and filling the lists is left to the code that holds the
 * binding. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding and cast the result.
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

public abstract class SellerInfoPzSearchBinding extends ViewDataBinding {
  @NonNull
  public final XEditText searchEdit;

  /**
   * leftPanel and rightPanel are the containers, and leftList and rightList are the RecyclerViews
   * inside the layout. This class does not tie them to one another.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Two parameter pairs share a type, the two LinearLayouts and the two RecyclerViews. Swapping
   * either pair compiles but binds the views the wrong way round.
   */
  public SellerInfoPzSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchEdit, LinearLayout leftPanel, LinearLayout rightPanel,
      RecyclerView leftList, RecyclerView rightList, SlidingTabLayout tabLayout, Toolbar toolbar,
      ImageView backIcon, ViewPager viewPager) {
    // Sets up the base binding with the component, root and observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftList = leftList;
    this.rightList = rightList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.viewPager = viewPager;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SellerInfoPzSearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerInfoPzSearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SellerInfoPzSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_seller_info_pz_search);
  }

  @NonNull
  public static SellerInfoPzSearchBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerInfoPzSearchBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the inflated views
    // are added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerInfoPzSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SellerInfoPzSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seller_info_pz_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SellerInfoPzSearchBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return (SellerInfoPzSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seller_info_pz_search, null, false, component);
  }
}
