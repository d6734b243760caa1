/*
 * Gives typed access to the views of layout activity_pay_result and declares no bindable
 * variables. Callers therefore write values such as amount and status straight into the exposed
 * views after getting an instance. Each inflate and bind overload without a component argument
 * adds DataBindingUtil's default component and delegates to its deprecated counterpart. That
 * counterpart passes the layout id to ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 支付结果页面 DataBinding。
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position, and this order differs from the order of the field
     * declarations. Four parameters are TextViews, so swapping two of them still compiles but
     * wires the wrong view to the field.
     */
    public ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Toolbar toolbar,
            RoundTextView confirmButton, TextView amountText, TextView statusText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.statusText = statusText;
        this.messageText = messageText;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ActivityPayResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // There is no parent here, so the root view is returned detached and its own layout
        // parameters from the parent are not applied.
        return (ActivityPayResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result, null, false, _bindingComponent);
    }

    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view hierarchy that already exists rather than inflating a new one. The view
        // must have been inflated from activity_pay_result for the lookup and the cast to succeed.
        return (ActivityPayResultBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_pay_result);
    }
}
