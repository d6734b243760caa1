/*
 * Exposes the views of the activity_my_buy layout as final fields: two check boxes, an XEditText,
 * an image, two sliding tab bars, four rounded labels and an SViewPager. It also holds one
 * bindable variable, the selected tab as an ObservableInt. The toolbar is kept as a
 * ViewToolbarBinding and registered as a contained binding in the constructor. A caller inflates
 * or binds the layout through the static factories and can then hand an ObservableInt to
 * setSelectedTab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public abstract class MyBuyBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final XEditText xEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SlidingTabLayout slidingTabLayout1;

    @NonNull
    public final SlidingTabLayout slidingTabLayout2;

    @NonNull
    public final ViewToolbarBinding toolbarBinding;

    @NonNull
    public final RoundTextView roundTextView1;

    @NonNull
    public final RoundTextView roundTextView2;

    @NonNull
    public final RoundTextView roundTextView3;

    @NonNull
    public final RoundTextView roundTextView4;

    @NonNull
    public final SViewPager sViewPager;

    /**
     * Because it is an observable, layout expressions can follow changes made to the selected
     * index with set() without this field being reassigned.
     */
    @Bindable
    public ObservableInt mSelectedTab;

    public MyBuyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox1, CheckBox checkBox2, XEditText xEditText, ImageView imageView,
            SlidingTabLayout slidingTabLayout1, SlidingTabLayout slidingTabLayout2,
            ViewToolbarBinding toolbarBinding, RoundTextView roundTextView1,
            RoundTextView roundTextView2, RoundTextView roundTextView3, RoundTextView roundTextView4,
            SViewPager sViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.xEditText = xEditText;
        this.imageView = imageView;
        this.slidingTabLayout1 = slidingTabLayout1;
        this.slidingTabLayout2 = slidingTabLayout2;
        this.toolbarBinding = toolbarBinding;
        // Links the toolbar binding to this one so its pending-binding requests run through this
        // binding. It must come after the field assignment it reads.
        setContainedBinding(this.toolbarBinding);
        this.roundTextView1 = roundTextView1;
        this.roundTextView2 = roundTextView2;
        this.roundTextView3 = roundTextView3;
        this.roundTextView4 = roundTextView4;
        this.sViewPager = sViewPager;
    }

    /**
     * Abstract, so a concrete subclass decides how a new ObservableInt is stored and observed;
     * null is accepted.
     */
    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

    @Nullable
    public ObservableInt getSelectedTab() {
        return mSelectedTab;
    }

    @NonNull
    public static MyBuyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBuyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyBuyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads end in an inflateInternal call naming activity_my_buy;
        // only root and attachToRoot differ between them.
        return ViewDataBinding.<MyBuyBinding2>inflateInternal(inflater, R.layout.activity_my_buy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MyBuyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyBuyBinding2>inflateInternal(inflater, R.layout.activity_my_buy, null, false, component);
    }

    public static MyBuyBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyBuyBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the activity_my_buy layout id and casts it to this
        // type.
        return (MyBuyBinding2)bind(component, view, R.layout.activity_my_buy);
    }
}
