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

/**
 * Binding for R.layout.activity_pay: two checkboxes with their rows, an included blue toolbar,
 * price and count texts and a pay button.
 */
public abstract class PayBinding extends ViewDataBinding {
	@g.h0_2
  	public final SmoothCheckBox checkBoxAlipay;
	@g.h0_2
  	public final SmoothCheckBox checkBoxWechat;
	@g.h0_2
  	public final LinearLayout layoutAlipay;
	@g.h0_2
  	public final LinearLayout layoutWechat;
	@g.h0_2
  	public final ViewToolbarBlueBinding includedBar;
	@g.h0_2
  	public final TextView textTitle;
	@g.h0_2
  	public final TextView textPrice;
	@g.h0_2
  	public final TextView textTip;
	@g.h0_2
  	public final RoundTextView buttonPay;
	@g.h0_2
  	public final TextView textCount;
	@g.h0_2
  	public final TextView textTotal;
	@g.h0_2
  	public final TextView textHint;
	public PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
		SmoothCheckBox checkBoxAlipay,SmoothCheckBox checkBoxWechat,
		LinearLayout layoutAlipay,LinearLayout layoutWechat,ViewToolbarBlueBinding includedBar,
		TextView textTitle,TextView textPrice,TextView textTip,RoundTextView buttonPay,
		TextView textCount,TextView textTotal,TextView textHint) {
		// The base constructor has to run before any field is assigned, as Java requires.
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBoxAlipay = checkBoxAlipay;
		this.checkBoxWechat = checkBoxWechat;
		this.layoutAlipay = layoutAlipay;
		this.layoutWechat = layoutWechat;
		this.includedBar = includedBar;
		// The included bar is registered as a child binding right after it is assigned, so the
		// child binding is linked to this one and not treated as a plain field.
		setContainedBinding(this.includedBar);
		this.textTitle = textTitle;
		this.textPrice = textPrice;
		this.textTip = textTip;
		this.buttonPay = buttonPay;
		this.textCount = textCount;
		this.textTotal = textTotal;
		this.textHint = textHint;
	}
	public static PayBinding bind(@g.h0_2 View view) {
		// Defaults the binding component to c2.m_2.i(), so callers that pass no component still
		// reach the same layout.
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static PayBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
		// The cast only succeeds for a view inflated from R.layout.activity_pay.
		return (PayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pay);
	}
	@g.h0_2
	public static PayBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static PayBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static PayBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// If attachToRoot is true, root must be non-null; the caller chooses whether the view is
		// attached.
		return (PayBinding)inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static PayBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// With a null parent and false, the result is detached and has no parent layout params.
		return (PayBinding)inflateInternal(inflater, R.layout.activity_pay, null, false,
			bindingComponent);
	}
}
