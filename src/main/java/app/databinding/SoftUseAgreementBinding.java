/*
 * Wraps the activity_soft_use_agreement layout as a typed binding over a LinearLayout, a WebView
 * and a nested ViewToolbarBinding for an included toolbar, with no data-binding variables. The
 * constructor registers the nested binding as contained in this one as soon as it is assigned.
 * Each static factory ends in ViewDataBinding.bind or inflateInternal with that layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SoftUseAgreementBinding extends ViewDataBinding {
	@NonNull
  	public final LinearLayout container;
	/**
	 * A nested binding rather than a view; its own children are reached through its fields.
	 */
	@NonNull
  	public final ViewToolbarBinding includedToolbar;
	@NonNull
  	public final WebView webView;
	public SoftUseAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
		LinearLayout container,ViewToolbarBinding includedToolbar,WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.includedToolbar = includedToolbar;
		// Placed right after includedToolbar is assigned because it reads that field; moved
		// earlier, it would receive null.
		setContainedBinding(this.includedToolbar);
		this.webView = webView;
	}
	public static SoftUseAgreementBinding bind(@NonNull View view) {
		// Defaults the binding component to DataBindingUtil.getDefaultComponent().
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SoftUseAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast requires the binding returned for activity_soft_use_agreement to be a
		// SoftUseAgreementBinding, or a ClassCastException is thrown.
		return (SoftUseAgreementBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_soft_use_agreement);
	}
	@NonNull
	public static SoftUseAgreementBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SoftUseAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static SoftUseAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (SoftUseAgreementBinding)inflateInternal(inflater, R.layout.activity_soft_use_agreement, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static SoftUseAgreementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the caller gets a detached root
		// view to add wherever it is needed.
		return (SoftUseAgreementBinding)inflateInternal(inflater, R.layout.activity_soft_use_agreement, null, false,
			bindingComponent);
	}
}
