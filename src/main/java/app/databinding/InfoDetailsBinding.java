/*
 * Declares the abstract binding for the article detail screen inflated from
 * R.layout.activity_info_details. It holds final references to the views of that layout, two
 * nested bindings for included layouts, and two bindable variables. The constructor receives every
 * view from a concrete subclass and registers each nested binding as contained, so rebind requests
 * from them are routed through this binding. Static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given and cast the library's generic result to this type. The
 * variable setters are abstract, leaving storage and rebinding to the concrete implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import app.presenter.ArticleDetailPresenter;
import app.state.InfoDetailsModel;

import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.renygit.x5webviewlib.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InfoDetailsBinding extends ViewDataBinding {

    /**
     * The view references are assigned once in the constructor and never change; this class only
     * holds them, and none of its own methods reads them.
     */
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final CheckBox notifyCheckBox;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout timeLayout;
    /**
     * A nested binding for an included layout; the constructor passes it to setContainedBinding
     * right after assigning it.
     */
    @NonNull
    public final ViewMarkBinding includedPrice;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RollPagerView topBanner;
    @NonNull
    public final RollPagerView bottomBanner;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollViewEx scrollView;
    /**
     * The second included binding, registered the same way as the price binding.
     */
    @NonNull
    public final ViewToolbarBinding includedTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView buyButton;
    @NonNull
    public final RoundTextView collectButton;
    @NonNull
    public final RoundTextView commitButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final RoundTextView shareButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final X5WebView webPage;
    @Bindable
    public ArticleDetailPresenter infoDetails;
    @Bindable
    public InfoDetailsModel presenter;

    public InfoDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox agreeCheckBox
            , CheckBox rememberCheckBox
            , CheckBox notifyCheckBox
            , FrameLayout firstFrame
            , FrameLayout secondFrame
            , FrameLayout thirdFrame
            , ImageView coverImage
            , CircleImageView avatarImage
            , ImageView shareImage
            , ImageView favoriteImage
            , ImageView backImage
            , LinearLayout contentLayout
            , LinearLayout priceLayout
            , LinearLayout timeLayout
            , ViewMarkBinding includedPrice
            , LinearLayout bannerLayout
            , LinearLayout commentLayout
            , LinearLayout actionLayout
            , RollPagerView topBanner
            , RollPagerView bottomBanner
            , RecyclerView imageList
            , RecyclerView commentList
            , RecyclerView relatedList
            , RecyclerView tagList
            , SmartRefreshLayout refreshLayout
            , NestedScrollViewEx scrollView
            , ViewToolbarBinding includedTitle
            , TextView titleText
            , RoundTextView buyButton
            , RoundTextView collectButton
            , RoundTextView commitButton
            , TextView priceText
            , TextView oldPriceText
            , RoundTextView shareButton
            , TextView dateText
            , TextView authorText
            , TextView countText
            , TextView summaryText
            , X5WebView webPage
    ) {
        // localFieldCount sizes the parent's table of observable listener slots; the number comes
        // from the concrete subclass.
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.priceLayout = priceLayout;
        this.timeLayout = timeLayout;
        this.includedPrice = includedPrice;
        // Registering directly after assignment ties the included binding to this one before any
        // rebind can be requested.
        setContainedBinding(this.includedPrice);
        this.bannerLayout = bannerLayout;
        this.commentLayout = commentLayout;
        this.actionLayout = actionLayout;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.imageList = imageList;
        this.commentList = commentList;
        this.relatedList = relatedList;
        this.tagList = tagList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.includedTitle = includedTitle;
        setContainedBinding(this.includedTitle);
        this.titleText = titleText;
        this.buyButton = buyButton;
        this.collectButton = collectButton;
        this.commitButton = commitButton;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.shareButton = shareButton;
        this.dateText = dateText;
        this.authorText = authorText;
        this.countText = countText;
        this.summaryText = summaryText;
        this.webPage = webPage;
    }

    @Nullable
    public ArticleDetailPresenter getInfoDetails() {
        return infoDetails;
    }

    /**
     * Abstract, so the concrete class decides whether setting the value marks flags and requests a
     * rebind.
     */
    public abstract void setInfoDetails(@Nullable ArticleDetailPresenter InfoDetails);

    @Nullable
    public InfoDetailsModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable InfoDetailsModel Presenter);

    @NonNull
    public static InfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout and creates its binding; the cast holds only when the
        // binding made for that layout is this class or a subclass.
        return (InfoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_details, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (InfoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_details, null, false, bindingComponent);
    }

    public static InfoDetailsBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (InfoDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_details);
    }
}
