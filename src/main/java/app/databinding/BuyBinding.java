/*
 * Gives typed access to the views of the fragment_buy layout and holds two bindable variables,
 * viewModel and clickHandler. Instances come from the static inflate overloads, which build the
 * layout, or from bind, which wraps a view already inflated from it. Each short overload fills in
 * the default binding component from DataBindingUtil and forwards to a longer one, so every path
 * ends in a single call to ViewDataBinding. Views are final once constructed, while the two
 * variables start null and are replaced through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.RTextView;

import app.presenter.BuyListPresenter;
import app.state.BuyListModel;

public abstract class BuyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RTextView sortButton;

  @NonNull
  public final RoundTextView filterButton;

  /**
   * Bindable variable read by the layout's expressions; it stays null until setViewModel is
   * called, so anything reading it must cope with null.
   */
  @Bindable
  public BuyListPresenter viewModel;

  @Bindable
  public BuyListModel clickHandler;

  /**
   * The view arguments are stored in the order received, so a caller must pass them in exactly
   * this order; _localFieldCount goes to ViewDataBinding, which sizes its table of observed local
   * fields from it.
   */
  public BuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout, TextView emptyText, RTextView sortButton,
      RoundTextView filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
  }

  /**
   * Declared abstract here; assign through this method rather than the public field, because
   * writing the field directly skips whatever the implementation does.
   */
  public abstract void setViewModel(@Nullable BuyListPresenter viewModel);

  /**
   * Returns the field as it stands: the last value set, or null if no setter call has happened
   * yet.
   */
  @Nullable
  public BuyListPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable BuyListModel clickHandler);

  @Nullable
  public BuyListModel getClickHandler() {
    return clickHandler;
  }

  /**
   * Forwards to the two-argument overload, so the layout is inflated with no parent, is not
   * attached, and uses the default component.
   */
  @NonNull
  public static BuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, bindingComponent);
  }

  /**
   * The view must come from fragment_buy, since the result of the lookup is cast to this type.
   */
  public static BuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BuyBinding)bind(bindingComponent, view, R.layout.fragment_buy);
  }
}
