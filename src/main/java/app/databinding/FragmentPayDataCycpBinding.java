/*
 * Gives typed access to fourteen views of the fragment_pay_data_cycp layout and holds two bindable
 * variables: viewModel of type PatentDrugPresenter and presenter of type PatentDrugModel. The
 * constructor fills the view fields once. The variables are written through abstract setters,
 * which the concrete binding returned by inflate or bind implements, and are read back through
 * plain getters. All factory overloads pass the same layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PatentDrugPresenter;
import app.state.PatentDrugModel;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

public abstract class FragmentPayDataCycpBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final XEditText editText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final NestedScrollViewEx scrollView;
    @NonNull
    public final RecyclerView goodsRecycler;
    @NonNull
    public final RecyclerView sellerRecycler;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RoundTextView submitButton;

    /**
     * Typed as PatentDrugPresenter. setViewModel and getViewModel use the same type, so all three
     * must change together.
     */
    @Bindable
    public PatentDrugPresenter viewModel;
    /**
     * Field named presenter holds a PatentDrugModel. Keep this type in step with setPresenter and
     * getPresenter.
     */
    @Bindable
    public PatentDrugModel presenter;

    /**
     * Parameter order differs from field order: goodsRecycler, sellerRecycler, imageRecycler and
     * refreshLayout come before scrollView. The caller must follow this order, not the order of
     * the field declarations.
     */
    public FragmentPayDataCycpBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, XEditText editText, LinearLayout linearLayout, FrameLayout frameLayout,
            MultiStateView multiStateView, RecyclerView goodsRecycler, RecyclerView sellerRecycler,
            RecyclerView imageRecycler,
            SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView titleText, TextView contentText,
            TextView hintText, RoundTextView submitButton) {
        // localFieldCount sizes the base class's table of observed fields for the concrete
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.multiStateView = multiStateView;
        this.goodsRecycler = goodsRecycler;
        this.sellerRecycler = sellerRecycler;
        this.imageRecycler = imageRecycler;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }

    /**
     * The parameter is named presenter but takes the PatentDrugPresenter stored in viewModel. It
     * accepts null.
     */
    public abstract void setViewModel(@Nullable PatentDrugPresenter presenter);
    public abstract void setPresenter(@Nullable PatentDrugModel presenter);
    @Nullable
    public PatentDrugPresenter getViewModel() {
        // Null until a value is assigned through the setter or directly to the public field.
        return viewModel;
    }

    @Nullable
    public PatentDrugModel getPresenter() {
        // Null until a value is assigned through the setter or directly to the public field.
        return presenter;
    }

    @NonNull
    public static FragmentPayDataCycpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root's layout_ attributes produce no
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayDataCycpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent lets the root's layout params be built for it. attachToRoot true also
        // adds the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayDataCycpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as a plain Object. The other inflate overloads end here or in the
        // variant below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_cycp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPayDataCycpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_cycp, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_pay_data_cycp tree, because the result is
     * cast to this type.
     */
    public static FragmentPayDataCycpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayDataCycpBinding bind(@NonNull View view, @Nullable Object component) {
        // Same lookup as the default-component bind, but with the caller's component.
        return (FragmentPayDataCycpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pay_data_cycp);
    }

}
