/*
 * Binds the fragment_pricedetail_information layout to a MultiStateView, a RecyclerView and a
 * RoundTextView, with no bindable variables and no included binding. bind wraps an existing root
 * through ViewDataBinding.bind. The inflate methods reach inflateInternal with
 * R.layout.fragment_pricedetail_information, and the non-deprecated variants pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.R;

public abstract class FragmentPricedetailInformationBinding extends ViewDataBinding {

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextView;

  /**
   * Takes three views of distinct types, so argument order cannot silently cross fields. Because
   * the class declares no variables, nothing else has to be set after construction.
   */
  public FragmentPricedetailInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, RecyclerView recyclerView,
      RoundTextView roundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.roundTextView = roundTextView;
  }

  public static FragmentPricedetailInformationBinding bind(@NonNull View root) {
    // Default-component shortcut for a root already inflated from this layout; no views are
    // created.
    return (FragmentPricedetailInformationBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPricedetailInformationBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentPricedetailInformationBinding)bind(bindingComponent, root, R.layout.fragment_pricedetail_information);
  }

  @NonNull
  public static FragmentPricedetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentPricedetailInformationBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPricedetailInformationBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged; a parent with false gives the root layout
    // params without adding it.
    return (FragmentPricedetailInformationBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPricedetailInformationBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentPricedetailInformationBinding)inflateInternal(inflater, R.layout.fragment_pricedetail_information, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPricedetailInformationBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false: the root is returned detached, for the caller to place.
    return (FragmentPricedetailInformationBinding)inflateInternal(inflater, R.layout.fragment_pricedetail_information, null, false, bindingComponent);
  }
}
