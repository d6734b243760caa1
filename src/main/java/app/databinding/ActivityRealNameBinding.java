/*
 * Gives typed access to the views of layout activity_real_name: two XEditText inputs, a photo
 * view, a container, a submit button and an included toolbar binding. It declares no bindable
 * variables, so callers read the inputs and handle submission directly through these fields.
 * Instances come from inflate or bind. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
    @NonNull
    public final XEditText idCardInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final XEditText nameInput;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final ViewToolbarBinding toolbarLayout;

    /**
     * Both inputs are XEditText and arrive one after the other. Passing them in the wrong order
     * compiles, but then idCardInput and nameInput point at each other's view.
     */
    public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, XEditText idCardInput,
            XEditText nameInput, ImageView photoView, LinearLayout container, ViewToolbarBinding toolbarLayout,
            RoundTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.photoView = photoView;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one, so its rebind requests pass through this
        // binding. It has to run after toolbarLayout is assigned, because it reads the field. Its
        // position relative to the submitButton assignment does not matter.
        setContainedBinding(this.toolbarLayout);
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast depends on activity_real_name mapping to this binding type. The root argument
        // may be null only if attachToRoot is false.
        return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and returns a detached root view that the caller must add to a
        // hierarchy.
        return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, _bindingComponent);
    }

    public static ActivityRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an activity_real_name view tree that has already been inflated. No new views are
        // created.
        return (ActivityRealNameBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_real_name);
    }
}
