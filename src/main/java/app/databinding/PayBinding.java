/*
 * Wraps the activity_pay layout as a typed binding: two SmoothCheckBoxes, two LinearLayouts,
 * several TextViews, a RoundTextView and a nested ViewToolbarBlueBinding for an included bar. It
 * has no data-binding variables. The constructor stores each reference and registers the nested
 * binding as contained in this one right after assigning it. Every static factory resolves against
 * R.layout.activity_pay. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import reny.widget.SmoothCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class PayBinding extends ViewDataBinding {
	@NonNull
  	public final SmoothCheckBox checkBoxAlipay;
	@NonNull
  	public final SmoothCheckBox checkBoxWechat;
	@NonNull
  	public final LinearLayout layoutAlipay;
	@NonNull
  	public final LinearLayout layoutWechat;
	/**
	 * A nested binding, not a view; the constructor passes it to setContainedBinding, so its
	 * children are reached through its own fields.
	 */
	@NonNull
  	public final ViewToolbarBlueBinding includedBar;
	@NonNull
  	public final TextView textTitle;
	@NonNull
  	public final TextView textPrice;
	@NonNull
  	public final TextView textTip;
	@NonNull
  	public final RoundTextView buttonPay;
	@NonNull
  	public final TextView textCount;
	@NonNull
  	public final TextView textTotal;
	@NonNull
  	public final TextView textHint;
	/**
	 * Twelve references arrive in a fixed order, and several share a type, so swapping two
	 * TextView arguments would still compile but attach the wrong views to the fields.
	 */
	public PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
		SmoothCheckBox checkBoxAlipay,SmoothCheckBox checkBoxWechat,
		LinearLayout layoutAlipay,LinearLayout layoutWechat,ViewToolbarBlueBinding includedBar,
		TextView textTitle,TextView textPrice,TextView textTip,RoundTextView buttonPay,
		TextView textCount,TextView textTotal,TextView textHint) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBoxAlipay = checkBoxAlipay;
		this.checkBoxWechat = checkBoxWechat;
		this.layoutAlipay = layoutAlipay;
		this.layoutWechat = layoutWechat;
		this.includedBar = includedBar;
		// Must stay after the includedBar assignment because it reads that field; placed above it,
		// the call would receive null. It records this binding as the bar binding's container.
		setContainedBinding(this.includedBar);
		this.textTitle = textTitle;
		this.textPrice = textPrice;
		this.textTip = textTip;
		this.buttonPay = buttonPay;
		this.textCount = textCount;
		this.textTotal = textTotal;
		this.textHint = textHint;
	}
	public static PayBinding bind(@NonNull View view) {
		// Defaults the binding component to DataBindingUtil.getDefaultComponent(), so callers that pass no component still
		// reach the same layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Casts the result of the activity_pay lookup; a binding of another type fails here with a
		// ClassCastException.
		return (PayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pay);
	}
	@NonNull
	public static PayBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (PayBinding)inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false returns a detached root view that the caller must
		// place in a hierarchy.
		return (PayBinding)inflateInternal(inflater, R.layout.activity_pay, null, false,
			bindingComponent);
	}
}
