/*
 * Abstract binding base for the activity_info_details_review layout. It holds final references to
 * its views and to two included bindings, plus two bindable variables whose setters a concrete
 * subclass supplies. Every static inflate and bind helper routes through ViewDataBinding with that
 * layout id and casts the result to this type. The helpers use the default binding component
 * unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.renygit.x5webviewlib.X5WebView;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.state.InfoDetailsModel;
import app.presenter.InfoDetailPresenter;

public abstract class ReviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewMarkBinding topBar;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final ViewToolbarBinding toolbarBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final X5WebView webView;

  @Bindable
  public InfoDetailsModel mReviewViewModel;

  @Bindable
  public InfoDetailPresenter mReviewModel;

  public ReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout contentLayout, ViewMarkBinding topBar,
      NestedScrollViewEx scrollView, ViewToolbarBinding toolbarBinding, TextView titleView,
      RoundTextView submitButton, RoundTextView cancelButton, TextView dateView, TextView timeView,
      TextView countView, X5WebView webView) {
    // _localFieldCount is passed straight to ViewDataBinding and is not kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    // Registers the included top bar binding as contained in this one; toolbarBinding gets the
    // same treatment below.
    setContainedBinding(this.topBar);
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.dateView = dateView;
    this.timeView = timeView;
    this.countView = countView;
    this.webView = webView;
  }

  /**
   * A subclass must store the value in mReviewViewModel for getReviewViewModel to return it.
   */
  public abstract void setReviewViewModel(@Nullable InfoDetailsModel reviewViewModel);

  @Nullable
  public InfoDetailsModel getReviewViewModel() {
    return mReviewViewModel;
  }

  public abstract void setReviewModel(@Nullable InfoDetailPresenter reviewModel);

  @Nullable
  public InfoDetailPresenter getReviewModel() {
    return mReviewModel;
  }

  @NonNull
  public static ReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewDetailsBinding bind(@NonNull View view) {
    // Attaches a binding of this type to a view already inflated from the layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast depends on the binding that inflateInternal returns for this layout id being a
    // ReviewDetailsBinding.
    return (ReviewDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_details_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReviewDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_details_review, null, false, bindingComponent);
  }

  @Deprecated
  public static ReviewDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReviewDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_details_review);
  }
}
