package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Binding for R.layout.activity_soft_use_agreement: a container, an included toolbar and a
 * WebView.
 */
public abstract class SoftUseAgreementBinding extends ViewDataBinding {
	@g.h0_2
  	public final LinearLayout container;
	@g.h0_2
  	public final ViewToolbarBinding includedToolbar;
	@g.h0_2
  	public final WebView webView;
	public SoftUseAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
		LinearLayout container,ViewToolbarBinding includedToolbar,WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.includedToolbar = includedToolbar;
		// Registers the toolbar binding as a child right after it is assigned, before the WebView
		// field is set.
		setContainedBinding(this.includedToolbar);
		this.webView = webView;
	}
	public static SoftUseAgreementBinding bind(@g.h0_2 View view) {
		// Defaults the binding component to c2.m_2.i().
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static SoftUseAgreementBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
		// The view must come from R.layout.activity_soft_use_agreement, or the cast throws.
		return (SoftUseAgreementBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_soft_use_agreement);
	}
	@g.h0_2
	public static SoftUseAgreementBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static SoftUseAgreementBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static SoftUseAgreementBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// When attachToRoot is true, root has to be non-null.
		return (SoftUseAgreementBinding)inflateInternal(inflater, R.layout.activity_soft_use_agreement, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static SoftUseAgreementBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// With a null parent, the result is not attached to anything.
		return (SoftUseAgreementBinding)inflateInternal(inflater, R.layout.activity_soft_use_agreement, null, false,
			bindingComponent);
	}
}
