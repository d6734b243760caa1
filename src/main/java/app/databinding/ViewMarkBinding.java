/*
 * Gives typed access to the five ImageView fields of the view_mark layout and declares no bindable
 * variables, so it has no setters or getters. The constructor stores each image view once in a
 * final field. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.view_mark and cast the result to this type, using DataBindingUtil's default component
 * unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public abstract class ViewMarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstMarkImage;
    @NonNull
    public final ImageView secondMarkImage;
    @NonNull
    public final ImageView thirdMarkImage;
    @NonNull
    public final ImageView fourthMarkImage;
    @NonNull
    public final ImageView fifthMarkImage;

    /**
     * The five image views must be passed in this order. localFieldCount sizes the base class's
     * observed-field table.
     */
    public ViewMarkBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView firstMarkImage, ImageView secondMarkImage, ImageView thirdMarkImage,
            ImageView fourthMarkImage, ImageView fifthMarkImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstMarkImage = firstMarkImage;
        this.secondMarkImage = secondMarkImage;
        this.thirdMarkImage = thirdMarkImage;
        this.fourthMarkImage = fourthMarkImage;
        this.fifthMarkImage = fifthMarkImage;
    }

    @NonNull
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view's layout_ attributes produce no layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout params are built for it. attachToRoot true also adds the root to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as a plain Object. The other inflate overloads end here or in the
        // variant below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_mark, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_mark, null, false, component);
    }

    /**
     * The view must come from view_mark, because the result is cast to this type.
     */
    public static ViewMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Same lookup as the default-component bind, but with the given component.
        return (ViewMarkBinding)ViewDataBinding.bind(component, view, R.layout.view_mark);
    }

}
