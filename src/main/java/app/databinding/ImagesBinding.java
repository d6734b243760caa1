/*
 * Wraps the activity_images layout as a typed binding that holds a FrameLayout, a
 * PageIndicatorView and a BounceBackViewPager, with no data-binding variables. The one-argument
 * bind and the inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads, which
 * resolve everything against R.layout.activity_images.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.BounceBackViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ImagesBinding extends ViewDataBinding {
	@NonNull
  	public final FrameLayout container;
	@NonNull
  	public final PageIndicatorView pageIndicator;
	@NonNull
  	public final BounceBackViewPager viewPager;
	/**
	 * Only stores the views it is given; the superclass receives the component, root view and
	 * local field count unchanged.
	 */
	public ImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
		FrameLayout container,PageIndicatorView pageIndicator,BounceBackViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.pageIndicator = pageIndicator;
		this.viewPager = viewPager;
	}
	public static ImagesBinding bind(@NonNull View view) {
		// Uses the binding component returned by DataBindingUtil.getDefaultComponent(), so this overload and the two-argument
		// one produce the same binding when that value is passed.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ImagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ImagesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_images);
	}
	@NonNull
	public static ImagesBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// With attachToRoot false, root only lends its layout parameters to the inflated view, and
		// the returned binding's root stays detached from it.
		return (ImagesBinding)inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static ImagesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Because the parent is null, the inflated root gets no parent layout parameters, and
		// false keeps it detached until the caller adds it somewhere.
		return (ImagesBinding)inflateInternal(inflater, R.layout.activity_images, null, false,
			bindingComponent);
	}
}
