/*
 * Binds the feedback screen's layout and exposes its text input, included toolbar, submit button
 * and two text views as final fields. The static factories either inflate that layout or attach to
 * a view already inflated from it. Each factory that takes no binding component passes
 * DataBindingUtil's default one to its overload. That overload asks the data binding runtime for
 * the binding and casts the result to this type. The class only holds view references and wires
 * the toolbar; value binding is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackInput;

    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
     * own bound values are driven through that child binding.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;

    @NonNull
    public final RoundTextView submitButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText feedbackInput, ViewToolbarBinding toolbar,
                                   RoundTextView submitButton, TextView hintText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackInput = feedbackInput;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its container. It must come after the field
        // assignment, since it reads the field.
        setContainedBinding(this.toolbar);
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.countText = countText;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params apply and the
        // caller must add the returned root to a view tree itself.
        return (ActivityFeedBackBinding) ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // With a root and attachToRoot false, the root only supplies layout params. With true, the
        // inflated view is also added to it.
        return (ActivityFeedBackBinding) ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Same default-component shortcut as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from this layout; the cast assumes the runtime
        // built this type for it.
        return (ActivityFeedBackBinding) ViewDataBinding.<ActivityFeedBackBinding>bind(bindingComponent, view, R.layout.activity_feed_back);
    }
}
