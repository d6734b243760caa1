/*
 * Pairs each view of fragment_price_shichang with a final field that is set once in the
 * constructor. The two bindable variables live in public fields read by plain getters, while their
 * setters stay abstract for the concrete binding that inflate or bind produces. Every factory
 * resolves the layout through R.layout.fragment_price_shichang in ViewDataBinding, with
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.YouXuanPricePresenter2;
import app.state.ShiChangPriceStateModel;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

/**
 * Binding for fragment_price_shichang. It exposes six views and two bindable variables, a
 * YouXuanPricePresenter2 (the market list presenter) and a ShiChangPriceStateModel.
 */
public abstract class FragmentPriceShichangBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoScrollBackLayout autoScrollLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    @Bindable
    public YouXuanPricePresenter2 viewModel;
    @Bindable
    public ShiChangPriceStateModel presenter;

    /**
     * The caller must pass the views in this exact order. localFieldCount sizes the base class's
     * observed-field table.
     */
    public FragmentPriceShichangBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView,
            AutoScrollBackLayout autoScrollLayout, SmartRefreshLayout refreshLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.autoScrollLayout = autoScrollLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * The parameter is named presenter but holds the value stored in viewModel. It accepts null.
     */
    public abstract void setViewModel(@Nullable YouXuanPricePresenter2 presenter);
    public abstract void setPresenter(@Nullable ShiChangPriceStateModel presenter);
    @Nullable
    public YouXuanPricePresenter2 getViewModel() {
        return viewModel;
    }

    @Nullable
    public ShiChangPriceStateModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static FragmentPriceShichangBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes from XML produce no layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPriceShichangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout params are built for it, and attachToRoot true adds the root to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPriceShichangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as a plain Object. The other inflate overloads end here or in the
        // variant below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_shichang, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPriceShichangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_shichang, null, false, component);
    }

    /**
     * The view must come from fragment_price_shichang, since the result is cast to this type.
     */
    public static FragmentPriceShichangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPriceShichangBinding bind(@NonNull View view, @Nullable Object component) {
        // Same as the default-component bind, but with the given component.
        return (FragmentPriceShichangBinding)ViewDataBinding.bind(component, view, R.layout.fragment_price_shichang);
    }

}
