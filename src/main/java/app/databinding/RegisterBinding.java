/*
 * Gives the registration screen typed access to the views of activity_register: a button, four
 * edit texts, two images, two linear layouts, two labels and a rounded label. It declares no
 * bindable variables, so callers fill and read these views directly. The toolbar is a nested
 * ViewToolbarBinding and is registered as a contained binding when the object is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * A nested binding rather than a view; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarBinding;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout2;

  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText1, EditText editText2, EditText editText3, EditText editText4,
      ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1,
      ViewToolbarBinding toolbarBinding, TextView textView1, RoundTextView roundTextView,
      TextView textView2, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the container of the toolbar binding, so pending-binding requests on the
    // toolbar run through this one. It has to follow the field assignment it reads.
    setContainedBinding(this.toolbarBinding);
    this.textView1 = textView1;
    this.roundTextView = roundTextView;
    this.textView2 = textView2;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the activity_register layout id and casts it to this
    // type.
    return (RegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
