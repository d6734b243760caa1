/*
 * Wraps the activity_qualification_state layout as a typed binding with 29 child references and
 * two data-binding variables, a QualificationPresenter and a QualificationStateModel. The
 * constructor assigns the references in parameter order and registers the included toolbar binding
 * as contained in this one. All static factories reach ViewDataBinding.bind or inflateInternal
 * with the same layout id. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * given. The variables are read through getters and written only through abstract setters defined
 * by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.ralvavo.tdw.R;

import app.presenter.QualificationPresenter;
import app.state.QualificationStateModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class QualificationStateBinding extends ViewDataBinding {
	@NonNull
  	public final ImageView imageStatus;
	/**
	 * layoutStep1 through layoutStep14 are fourteen fields of one type, told apart only by the
	 * constructor position that fills them.
	 */
	@NonNull
  	public final LinearLayout layoutStep1;
	@NonNull
  	public final LinearLayout layoutStep2;
	@NonNull
  	public final LinearLayout layoutStep3;
	@NonNull
  	public final LinearLayout layoutStep4;
	@NonNull
  	public final LinearLayout layoutStep5;
	@NonNull
  	public final LinearLayout layoutStep6;
	@NonNull
  	public final LinearLayout layoutStep7;
	@NonNull
  	public final LinearLayout layoutStep8;
	@NonNull
  	public final LinearLayout layoutStep9;
	@NonNull
  	public final LinearLayout layoutStep10;
	@NonNull
  	public final LinearLayout layoutStep11;
	@NonNull
  	public final LinearLayout layoutStep12;
	@NonNull
  	public final LinearLayout layoutStep13;
	@NonNull
  	public final LinearLayout layoutStep14;
	@NonNull
  	public final AVLoadingIndicatorView loadingIndicator;
	@NonNull
  	public final RecyclerView recyclerView;
	/**
	 * A nested binding, not a view; it is handed to setContainedBinding in the constructor.
	 */
	@NonNull
  	public final ViewToolbarBinding includedToolbar;
	@NonNull
  	public final RoundTextView buttonSubmit;
	/**
	 * textStatus1 through textStatus5 are five same-typed TextView fields, each bound by its
	 * constructor position.
	 */
	@NonNull
  	public final TextView textStatus1;
	@NonNull
  	public final TextView textStatus2;
	@NonNull
  	public final TextView textStatus3;
	@NonNull
  	public final TextView textStatus4;
	@NonNull
  	public final TextView textStatus5;
	@NonNull
  	public final RoundTextView buttonRetry;
	/**
	 * textNote1 through textNote4 are four more TextView fields, filled from the last four
	 * constructor arguments in that order.
	 */
	@NonNull
  	public final TextView textNote1;
	@NonNull
  	public final TextView textNote2;
	@NonNull
  	public final TextView textNote3;
	@NonNull
  	public final TextView textNote4;
	/**
	 * Starts null, so getQualificationInfo returns null until a value is stored here.
	 */
	@Bindable
	public QualificationPresenter qualificationInfo;
	@Bindable
	public QualificationStateModel qualificationState;
	/**
	 * Takes 29 child references in a fixed order, many of the same type, so a misordered argument
	 * list still compiles. For example, swapping layoutStep3 and layoutStep4 would silently bind
	 * each field to the other view.
	 */
	public QualificationStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView imageStatus,LinearLayout layoutStep1,LinearLayout layoutStep2,
		LinearLayout layoutStep3,LinearLayout layoutStep4,LinearLayout layoutStep5,LinearLayout layoutStep6,
		LinearLayout layoutStep7,LinearLayout layoutStep8,LinearLayout layoutStep9,LinearLayout layoutStep10,
		LinearLayout layoutStep11,LinearLayout layoutStep12,LinearLayout layoutStep13,
        LinearLayout layoutStep14,AVLoadingIndicatorView loadingIndicator,RecyclerView recyclerView,
		ViewToolbarBinding includedToolbar,RoundTextView buttonSubmit,TextView textStatus1,
		TextView textStatus2,TextView textStatus3,TextView textStatus4,TextView textStatus5,
        RoundTextView buttonRetry,TextView textNote1,TextView textNote2,TextView textNote3,
        TextView textNote4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageStatus = imageStatus;
		this.layoutStep1 = layoutStep1;
		this.layoutStep2 = layoutStep2;
		this.layoutStep3 = layoutStep3;
		this.layoutStep4 = layoutStep4;
		this.layoutStep5 = layoutStep5;
		this.layoutStep6 = layoutStep6;
		this.layoutStep7 = layoutStep7;
		this.layoutStep8 = layoutStep8;
		this.layoutStep9 = layoutStep9;
		this.layoutStep10 = layoutStep10;
		this.layoutStep11 = layoutStep11;
		this.layoutStep12 = layoutStep12;
		this.layoutStep13 = layoutStep13;
		this.layoutStep14 = layoutStep14;
		this.loadingIndicator = loadingIndicator;
		this.recyclerView = recyclerView;
		this.includedToolbar = includedToolbar;
		// Follows the includedToolbar assignment because it reads that field; before it, null
		// would be passed. It records this binding as the toolbar binding's container.
		setContainedBinding(this.includedToolbar);
		this.buttonSubmit = buttonSubmit;
		this.textStatus1 = textStatus1;
		this.textStatus2 = textStatus2;
		this.textStatus3 = textStatus3;
		this.textStatus4 = textStatus4;
		this.textStatus5 = textStatus5;
		this.buttonRetry = buttonRetry;
		this.textNote1 = textNote1;
		this.textNote2 = textNote2;
		this.textNote3 = textNote3;
		this.textNote4 = textNote4;
	}
	public static QualificationStateBinding bind(@NonNull View view) {
		// Defaults the binding component to DataBindingUtil.getDefaultComponent().
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static QualificationStateBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The cast requires a QualificationStateBinding for activity_qualification_state; any
		// other binding type throws ClassCastException here.
		return (QualificationStateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_qualification_state);
	}
	@NonNull
	public static QualificationStateBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static QualificationStateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static QualificationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (QualificationStateBinding)inflateInternal(inflater, R.layout.activity_qualification_state, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static QualificationStateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passes no parent and no attachment, so the returned binding's root view is detached and
		// gets no parent layout parameters.
		return (QualificationStateBinding)inflateInternal(inflater, R.layout.activity_qualification_state, null, false,
			bindingComponent);
	}

	public abstract void setQualificationInfo(@Nullable QualificationPresenter qualificationInfo);
	@Nullable
	public QualificationPresenter getQualificationInfo() {
		return qualificationInfo;
	}

	/**
	 * Abstract: a subclass decides how a new state model reaches the views, while
	 * getQualificationState only returns the field.
	 */
	public abstract void setQualificationState(@Nullable QualificationStateModel qualificationState);
	@Nullable
	public QualificationStateModel getQualificationState() {
		return qualificationState;
	}
}
