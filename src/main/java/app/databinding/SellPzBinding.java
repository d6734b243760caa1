/*
 * Gives the activity_sell_pz screen typed access to an XEditText, two lists, a nested scroll
 * container, a toolbar and an image view. It has no bindable variables and no contained binding,
 * so the constructor only stores the six views. Instances come from the static inflate overloads
 * or from bind, with each shorter overload filling in the default binding component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

public abstract class SellPzBinding extends ViewDataBinding {
    @NonNull
    public final XEditText xEditText;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A plain Toolbar view, so the constructor needs no setContainedBinding call.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    public SellPzBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XEditText xEditText, RecyclerView recyclerView1, RecyclerView recyclerView2,
            NestedScrollView nestedScrollView, Toolbar toolbar, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xEditText = xEditText;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    @NonNull
    public static SellPzBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellPzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellPzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sell_pz, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.<SellPzBinding>inflateInternal(inflater, R.layout.activity_sell_pz, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SellPzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SellPzBinding>inflateInternal(inflater, R.layout.activity_sell_pz, null, false, component);
    }

    public static SellPzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellPzBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the activity_sell_pz layout id and casts it.
        return (SellPzBinding)bind(component, view, R.layout.activity_sell_pz);
    }
}
