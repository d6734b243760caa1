/*
 * Binding for the fragment_seller_home layout. It exposes nineteen views, among them avatar
 * images, linear and rounded containers, a recycler view, a refresh layout, labels, two rounded
 * buttons and a roll pager. It also holds one included ViewMarkBinding and two bindable variables,
 * a SellerInfoPresenter and a SellerInfoModel. The constructor stores each reference once and
 * registers the included binding as a child, so each field is final and ready as soon as the
 * binding is created. Callers build instances through bind or the inflate helpers, which share one
 * layout id and default to the app-wide binding component. The variable setters are abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SellerInfoPresenter;
import app.state.SellerInfoModel;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SellerHomeFragmentBinding
        extends ViewDataBinding {

    @NonNull
    
    public final FrameLayout homeFrame;

    @NonNull
    
    public final ImageView homeAvatar;

    @NonNull
    
    public final CircleImageView homeCircleAvatar;

    @NonNull
    
    public final LinearLayout homeTopLayout;

    @NonNull
    
    public final RoundLinearLayout homeRoundLayout;

    /**
     * Not a view but the binding of an included layout. Its views are reached through its own
     * fields and its root through getRoot.
     */
    @NonNull
    
    public final ViewMarkBinding homeInclude;

    @NonNull
    
    public final LinearLayout homeRowOne;

    @NonNull
    
    public final LinearLayout homeRowTwo;

    @NonNull
    
    public final LinearLayout homeRowThree;

    @NonNull
    
    public final RecyclerView homeRecycler;

    @NonNull
    
    public final SmartRefreshLayout homeRefresh;

    @NonNull
    
    public final TextView homeTitle;

    @NonNull
    
    public final RoundTextView homeButtonOne;

    @NonNull
    
    public final TextView homeLabelOne;

    @NonNull
    
    public final RoundTextView homeButtonTwo;

    @NonNull
    
    public final TextView homeLabelTwo;

    @NonNull
    
    public final TextView homeLabelThree;

    @NonNull
    
    public final TextView homeLabelFour;

    @NonNull
    
    public final TextView homeLabelFive;

    @NonNull
    
    public final RollPagerView homeRollPager;

    /**
     * Bindable variables: property-change notifications for them refresh the layout expressions
     * that depend on them.
     */
    @Bindable
    public SellerInfoPresenter mHomeData;

    @Bindable
    public SellerInfoModel mHomePresenter;

    /**
     * Takes twenty references positionally, so passing them in another order would assign the
     * wrong views. The compiler only catches mismatched types, not two swapped TextViews or
     * LinearLayouts.
     */
    public SellerHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout homeFrame, ImageView homeAvatar, CircleImageView homeCircleAvatar, LinearLayout homeTopLayout, RoundLinearLayout homeRoundLayout, ViewMarkBinding homeInclude, LinearLayout homeRowOne, LinearLayout homeRowTwo, LinearLayout homeRowThree, RecyclerView homeRecycler, SmartRefreshLayout homeRefresh, TextView homeTitle, RoundTextView homeButtonOne, TextView homeLabelOne, RoundTextView homeButtonTwo, TextView homeLabelTwo, TextView homeLabelThree, TextView homeLabelFour, TextView homeLabelFive, RollPagerView homeRollPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFrame = homeFrame;

        this.homeAvatar = homeAvatar;

        this.homeCircleAvatar = homeCircleAvatar;

        this.homeTopLayout = homeTopLayout;

        this.homeRoundLayout = homeRoundLayout;

        this.homeInclude = homeInclude;
        // Links the included binding to this one right after assigning it, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.homeInclude);

        this.homeRowOne = homeRowOne;

        this.homeRowTwo = homeRowTwo;

        this.homeRowThree = homeRowThree;

        this.homeRecycler = homeRecycler;

        this.homeRefresh = homeRefresh;

        this.homeTitle = homeTitle;

        this.homeButtonOne = homeButtonOne;

        this.homeLabelOne = homeLabelOne;

        this.homeButtonTwo = homeButtonTwo;

        this.homeLabelTwo = homeLabelTwo;

        this.homeLabelThree = homeLabelThree;

        this.homeLabelFour = homeLabelFour;

        this.homeLabelFive = homeLabelFive;

        this.homeRollPager = homeRollPager;

    }

    public static SellerHomeFragmentBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerHomeFragmentBinding bindView(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Only a view inflated from fragment_seller_home maps to this type; the cast relies on the
        // library returning the matching binding.
        return ((SellerHomeFragmentBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_seller_home));
    }

    @NonNull
    public static SellerHomeFragmentBinding inflateLayout(@NonNull LayoutInflater inflate) {
        return inflateLayoutWith(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellerHomeFragmentBinding inflateLayout(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflateLayoutWith(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SellerHomeFragmentBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SellerHomeFragmentBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_seller_home, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SellerHomeFragmentBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // Inflates detached, with root null and attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return (SellerHomeFragmentBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_seller_home, null, false, bindingComponent);
    }

    public abstract void setHomeData(@Nullable SellerInfoPresenter homeData);
    /**
     * Getters return the fields as last stored by the concrete setters, or null before the first
     * set.
     */
    @Nullable
    public SellerInfoPresenter getHomeData() {
        return mHomeData;
    }
    public abstract void setHomePresenter(@Nullable SellerInfoModel homePresenter);
    @Nullable
    public SellerInfoModel getHomePresenter() {
        return mHomePresenter;
    }

}
