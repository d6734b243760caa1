/*
 * Holds typed references to the views of the activity_match_result layout: header and footer rows,
 * three rounded tab labels, home and away team and score labels, a match-time label, a multi-state
 * container, a recycler list and the binding of an included toolbar. It declares no bindable
 * variables, so callers read and write these views directly. The static inflate and bind overloads
 * route through DataBindingUtil's default component to the data binding runtime. The runtime
 * builds the concrete instance for this layout and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.R;

public abstract class ActivityMatchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final RoundTextView tvTab1;
    @NonNull
    public final TextView tvHomeScore;
    @NonNull
    public final RoundTextView tvTab2;
    @NonNull
    public final RoundTextView tvTab3;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewToolbarBinding includeTitle;
    @NonNull
    public final TextView tvAwayScore;
    @NonNull
    public final TextView tvHomeTeam;
    @NonNull
    public final TextView tvAwayTeam;
    @NonNull
    public final TextView tvMatchTime;

    /**
     * The thirteen arguments after the local field count are assigned by position. They come
     * containers first and text views last, which is not the field order, so a caller must follow
     * this signature rather than the field list.
     */
    public ActivityMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHeader
        , LinearLayout llFooter
        , MultiStateView multiStateView
        , RecyclerView recyclerView
        , ViewToolbarBinding includeTitle
        , RoundTextView tvTab1
        , RoundTextView tvTab2
        , RoundTextView tvTab3
        , TextView tvHomeScore
        , TextView tvAwayScore
        , TextView tvHomeTeam
        , TextView tvAwayTeam
        , TextView tvMatchTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.llFooter = llFooter;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.includeTitle = includeTitle;
        // Registers the toolbar binding as contained by this one right after it is assigned, so
        // rebind requests from the include are passed up here instead of running separately.
        setContainedBinding(this.includeTitle);
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvHomeScore = tvHomeScore;
        this.tvAwayScore = tvAwayScore;
        this.tvHomeTeam = tvHomeTeam;
        this.tvAwayTeam = tvAwayTeam;
        this.tvMatchTime = tvMatchTime;
    }

    @NonNull
    public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view, and LayoutInflater
        // builds no layout parameters for it from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_result, null, false, component);
    }

    @NonNull
    public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root at once, so root must
        // not be null in that case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_result, root, attachToRoot, component);
    }

    public static ActivityMatchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMatchResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_match_result);
    }
}
