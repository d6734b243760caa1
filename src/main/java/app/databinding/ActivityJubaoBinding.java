/*
 * Holds typed references to the views of the activity_jubao layout and to two bindable variables,
 * a ReportPresenter and a JubaoListModel. The static inflate and bind methods create the binding
 * or attach it to existing views, always with that layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. A subclass implements the two abstract
 * setters; the getters here only return the fields those setters are meant to fill. The
 * constructor stores each view and links the nested toolbar binding to this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import app.presenter.ReportPresenter;
import app.state.JubaoListModel;

public abstract class ActivityJubaoBinding extends ViewDataBinding {
  @Bindable
  public ReportPresenter mViewModel;

  @Bindable
  public JubaoListModel mActionModel;

  @NonNull
  public final RoundFrameLayout contentLayout;

  @NonNull
  public final EditText reportInput;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final ToolbarThemeBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  public ActivityJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reportInput, RoundFrameLayout contentLayout, RadioGroup reasonGroup,
      ScrollView scrollContainer, ToolbarThemeBinding toolbarBinding,
      RoundTextView submitButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportInput = reportInput;
    this.contentLayout = contentLayout;
    this.reasonGroup = reasonGroup;
    this.scrollContainer = scrollContainer;
    this.toolbarBinding = toolbarBinding;
    // Links the included toolbar binding to this one as its parent, so the toolbar's rebinds are
    // scheduled through this binding.
    setContainedBinding(this.toolbarBinding);
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  /**
   * The getter below reads mViewModel directly, so it returns only what the subclass
   * implementation stores there.
   */
  public abstract void setViewModel(@Nullable ReportPresenter viewModel);

  @Nullable
  public ReportPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setActionModel(@Nullable JubaoListModel actionModel);

  @Nullable
  public JubaoListModel getActionModel() {
    return mActionModel;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component; the overload it calls also uses a null
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_jubao and builds the binding. If attachToRoot is true, the new view is
    // added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityJubaoBinding>inflateInternal(inflater, R.layout.activity_jubao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJubaoBinding>inflateInternal(inflater, R.layout.activity_jubao, null, false, component);
  }

  public static ActivityJubaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_jubao.
    return (ActivityJubaoBinding)bind(component, view, R.layout.activity_jubao);
  }
}
