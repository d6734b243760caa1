/*
 * Exposes the views of the activity_info_publish layout as final fields, so an activity can reach
 * eight text inputs, two lists, a segmented tab bar, a circular image and several labels without
 * looking views up by id. It declares no bindable variables, so callers fill and read these views
 * directly through the fields. The toolbar is held as its own ViewToolbarBinding and is registered
 * as a contained binding during construction, which ties its binding work to this one. Instances
 * come from the inflate overloads or from bind, and all of them end in ViewDataBinding calls keyed
 * on the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import reny.widget.RTextView;

public abstract class InfoPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * A nested binding object, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbarBinding;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RTextView rTextView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RTextView rTextView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Assigns each argument to the field of the same name. Adding a view therefore means changing
   * the parameter list, the field and this body together.
   */
  public InfoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText1, EditText editText2, EditText editText3, EditText editText4,
      EditText editText5, EditText editText6, EditText editText7, EditText editText8,
      CircleImageView circleImageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView1,
      RecyclerView recyclerView2, SegmentTabLayout segmentTabLayout,
      ViewToolbarBinding toolbarBinding, TextView textView1, RTextView rTextView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, RoundTextView roundTextView1, RTextView rTextView2,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.circleImageView = circleImageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.segmentTabLayout = segmentTabLayout;
    this.toolbarBinding = toolbarBinding;
    // Marks this binding as the toolbar binding's container. From then on, a call to
    // executePendingBindings on the toolbar is routed up to this binding, so both refresh
    // together. It reads the field, so it has to follow the assignment above.
    setContainedBinding(this.toolbarBinding);
    this.textView1 = textView1;
    this.rTextView1 = rTextView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.roundTextView1 = roundTextView1;
    this.rTextView2 = rTextView2;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public static InfoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, ending in an
    // inflateInternal call with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false lets the root view's layout_width and
    // layout_height attributes take effect without adding the view to root.
    return ViewDataBinding.<InfoPublishBinding>inflateInternal(inflater, R.layout.activity_info_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<InfoPublishBinding>inflateInternal(inflater, R.layout.activity_info_publish, null, false, component);
  }

  public static InfoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_info_publish layout id and casts the result to this
    // type.
    return (InfoPublishBinding)bind(component, view, R.layout.activity_info_publish);
  }
}
