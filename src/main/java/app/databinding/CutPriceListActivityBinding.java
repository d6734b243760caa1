/*
 * Declares the typed binding for the cut-price list screen layout. It holds direct references to
 * the image, the recycler, the scroll-back container, the refresh layout, the nested scroll view
 * and an included blue toolbar binding, plus two bindable variables. Instances come from the
 * static bind and inflate helpers, which all resolve the same layout resource and use the default
 * binding component when none is passed. The variable setters are abstract, so a concrete subclass
 * decides how a new value is stored and which views it refreshes; the getters only read the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.CutPriceListPresenter;
import app.state.FlagPairResultD;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import reny.widget.RatioImageView;

public abstract class CutPriceListActivityBinding
        extends ViewDataBinding {

    @NonNull
    
    public final RatioImageView cutPriceImage;

    @NonNull
    
    public final RecyclerView cutPriceRecycler;

    @NonNull
    
    public final AutoScrollBackLayout cutPriceScroll;

    @NonNull
    
    public final SmartRefreshLayout cutPriceRefresh;

    @NonNull
    
    public final NestedScrollViewEx cutPriceNestedScroll;

    @NonNull
    
    public final ViewToolbarBlueBinding cutPriceHeader;

    /**
     * Bindable variable returned by getCutPriceData. It is typed as CutPriceListPresenter, so
     * layout expressions that use it see that class's members.
     */
    @Bindable
    public CutPriceListPresenter mCutPriceData;

    @Bindable
    public FlagPairResultD mCutPricePresenter;

    public CutPriceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView cutPriceImage, RecyclerView cutPriceRecycler, AutoScrollBackLayout cutPriceScroll, SmartRefreshLayout cutPriceRefresh, NestedScrollViewEx cutPriceNestedScroll, ViewToolbarBlueBinding cutPriceHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutPriceImage = cutPriceImage;

        this.cutPriceRecycler = cutPriceRecycler;

        this.cutPriceScroll = cutPriceScroll;

        this.cutPriceRefresh = cutPriceRefresh;

        this.cutPriceNestedScroll = cutPriceNestedScroll;

        this.cutPriceHeader = cutPriceHeader;
        // Registers the included toolbar binding as a child of this one, so the toolbar's rebind
        // requests are routed through this binding instead of running on their own.
        setContainedBinding(this.cutPriceHeader);

    }

    public static CutPriceListActivityBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CutPriceListActivityBinding bindView(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The view must already come from activity_cut_price_list. The library picks the binding
        // class from that layout id, so a view from another layout will not yield this type and
        // the cast fails.
        return ((CutPriceListActivityBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.activity_cut_price_list));
    }

    @NonNull
    public static CutPriceListActivityBinding inflateLayout(@NonNull LayoutInflater inflate) {
        return inflateLayoutWith(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CutPriceListActivityBinding inflateLayout(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWith(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CutPriceListActivityBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CutPriceListActivityBinding) ViewDataBinding.inflateInternal(inflate, R.layout.activity_cut_price_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CutPriceListActivityBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // until the caller adds it to a container.
        return (CutPriceListActivityBinding) ViewDataBinding.inflateInternal(inflate, R.layout.activity_cut_price_list, null, false, bindingComponent);
    }

    public abstract void setCutPriceData(@Nullable CutPriceListPresenter cutPriceData);
    /**
     * Returns whatever the concrete setter last stored in mCutPriceData, or null before the first
     * set.
     */
    @Nullable
    public CutPriceListPresenter getCutPriceData() {
        return mCutPriceData;
    }
    public abstract void setCutPricePresenter(@Nullable FlagPairResultD cutPricePresenter);
    @Nullable
    public FlagPairResultD getCutPricePresenter() {
        return mCutPricePresenter;
    }

}
