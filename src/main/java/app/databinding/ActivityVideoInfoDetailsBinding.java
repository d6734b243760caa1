/*
 * Gives typed access to the views of layout activity_video_info_details. These include top and
 * bottom frame containers, a SurfaceView, author and count texts, like, collect and share
 * ShineButtons with their layouts, several RoundTextView buttons and an included ViewMarkBinding.
 * It declares no bindable variables, so every update goes through the exposed fields. The
 * constructor stores each view and links the included binding to this one. Inflate and bind
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * deprecated versions that pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityVideoInfoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ShineButton collectButton;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final TextView collectCountText;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final RoundTextView commentButton;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final RoundTextView subscribeButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView timeText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView descriptionText;
    /**
     * A nested binding for an included layout, not a single view. Its own fields reach the views
     * inside that include.
     */
    @NonNull
    public final ViewMarkBinding infoHeader;
    @NonNull
    public final ShineButton likeButton;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final RoundTextView followButton;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ShineButton shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView viewCountText;
    /**
     * Only the SurfaceView reference is kept here. Surface callbacks and rendering are left to the
     * code that uses the binding.
     */
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * The parameter list is long and positional. It has many TextView, ImageView, LinearLayout,
     * ShineButton and RoundTextView parameters side by side, so swapping two of the same type
     * compiles silently and binds the wrong view. The parameter order also does not follow the
     * field declaration order. Any change here has to match how the constructor is called.
     */
    public ActivityVideoInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topContainer,
            FrameLayout bottomContainer, ImageView backButton, ImageView downloadButton, CircleImageView avatarView,
            ImageView favoriteIcon, ImageView commentIcon, LinearLayout likeLayout, LinearLayout collectLayout,
            LinearLayout shareLayout, ViewMarkBinding infoHeader, LinearLayout actionLayout, RelativeLayout rootLayout,
            ShineButton likeButton, ShineButton collectButton, ShineButton shareButton, SurfaceView surfaceView,
            TextView titleText, TextView authorText, TextView timeText, RoundTextView followButton,
            RoundTextView commentButton, TextView viewCountText, TextView likeCountText, TextView collectCountText,
            RoundTextView subscribeButton, TextView descriptionText, TextView tagText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.avatarView = avatarView;
        this.favoriteIcon = favoriteIcon;
        this.commentIcon = commentIcon;
        this.likeLayout = likeLayout;
        this.collectLayout = collectLayout;
        this.shareLayout = shareLayout;
        this.infoHeader = infoHeader;
        // Records this binding as the containing binding of infoHeader, so rebind requests raised
        // inside the included layout are forwarded through this outer binding. It must follow the
        // assignment of infoHeader because it reads that field.
        setContainedBinding(this.infoHeader);
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.likeButton = likeButton;
        this.collectButton = collectButton;
        this.shareButton = shareButton;
        this.surfaceView = surfaceView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.followButton = followButton;
        this.commentButton = commentButton;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.collectCountText = collectCountText;
        this.subscribeButton = subscribeButton;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.divider = divider;
    }

    @NonNull
    public static ActivityVideoInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        // Otherwise root, if given, only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only while activity_video_info_details maps to this binding type. A null
        // root requires attachToRoot false.
        return (ActivityVideoInfoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_info_details, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and returns the root view detached, leaving the caller to attach
        // it.
        return (ActivityVideoInfoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_info_details, null, false, _bindingComponent);
    }

    public static ActivityVideoInfoDetailsBinding bind(@NonNull View view) {
        // For a view tree that was already inflated from activity_video_info_details, for example
        // through setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoInfoDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps existing views rather than creating them. The view passed in must be the root of
        // activity_video_info_details.
        return (ActivityVideoInfoDetailsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_video_info_details);
    }
}
