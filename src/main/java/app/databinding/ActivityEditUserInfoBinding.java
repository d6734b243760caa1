/*
 * Gives typed access to the views of the activity_edit_user_info layout and holds two bindable
 * variables, a BindBean and an EditUserInfoModel. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the result is
 * cast to this type. The view fields are final and are filled once by the constructor. The
 * variable setters are abstract and are supplied by the concrete binding those factories return.
 * The included toolbar binding is registered as contained, so its rebinds run through this
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.state.EditUserInfoModel;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import reny.entity.other.BindBean;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final LinearLayout jobLayout;
    @NonNull
    public final LinearLayout incomeLayout;
    @NonNull
    public final LinearLayout idLayout;
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final RoundTextView saveButton;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView idText;

    @Bindable
    public BindBean userInfo;
    @Bindable
    public EditUserInfoModel presenter;

    /**
     * localFieldCount tells the base class how many observable fields the concrete binding
     * watches. The long view list must be passed in exactly this parameter order, which the caller
     * has to follow.
     */
    public ActivityEditUserInfoBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarImage, LinearLayout genderLayout, LinearLayout phoneLayout, LinearLayout addressLayout,
            LinearLayout birthdayLayout, LinearLayout emailLayout, LinearLayout companyLayout, LinearLayout jobLayout,
            LinearLayout incomeLayout, LinearLayout idLayout, LinearLayout bankLayout, LinearLayout logoutLayout,
            RecyclerView recyclerView, ViewToolbarBinding toolbar,
            TextView nickNameText, TextView phoneText, TextView addressText, TextView birthdayText, TextView emailText,
            RoundTextView saveButton, TextView companyText, TextView jobText, TextView incomeText, TextView idText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.genderLayout = genderLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.birthdayLayout = birthdayLayout;
        this.emailLayout = emailLayout;
        this.companyLayout = companyLayout;
        this.jobLayout = jobLayout;
        this.incomeLayout = incomeLayout;
        this.idLayout = idLayout;
        this.bankLayout = bankLayout;
        this.logoutLayout = logoutLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // A contained binding forwards its rebind requests to this binding, so the toolbar's views
        // are updated in the same pass as the rest of the screen rather than on their own
        // schedule.
        setContainedBinding(toolbar);
        this.nickNameText = nickNameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.birthdayText = birthdayText;
        this.emailText = emailText;
        this.saveButton = saveButton;
        this.companyText = companyText;
        this.jobText = jobText;
        this.incomeText = incomeText;
        this.idText = idText;
    }

    /**
     * Abstract here, so the binding returned by inflate or bind supplies the implementation. It
     * accepts null.
     */
    public abstract void setUserInfo(@Nullable BindBean info);

    @Nullable
    public BindBean getUserInfo() {
        return userInfo;
    }

    /**
     * Abstract like setUserInfo. It accepts null.
     */
    public abstract void setPresenter(@Nullable EditUserInfoModel presenter);

    @Nullable
    public EditUserInfoModel getPresenter() {
        return presenter;
    }

    /**
     * Uses DataBindingUtil's default component and no parent. With no parent, LayoutInflater
     * builds no layout params from the root's layout_ attributes.
     */
    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root's layout params are built for that parent. When attachToRoot is
     * true, the root view is also added to it.
     */
    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as a plain Object. Every other inflate overload ends here or in the
        // two-argument variant below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
    }

    /**
     * For a view tree that is already inflated. The view must come from activity_edit_user_info,
     * because the result is cast to this type.
     */
    public static ActivityEditUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given component instead of the default. The cast assumes the view was inflated
        // from this layout.
        return (ActivityEditUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_user_info);
    }

}
