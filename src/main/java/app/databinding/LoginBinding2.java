/*
 * Binds the login screen: three text inputs, a captcha image, a themed toolbar layout included at
 * slot 6, and rows whose visibility follows a loading flag. Two variables feed it. A
 * LoginPresenter is stored as viewModel and is read here only in onClick. A LoginModel is stored
 * as clickHandler; its loadingState and captcha Base64 text drive the views. Setters and change
 * events OR bits into mDirtyFlags. executeBindings snapshots and clears those bits, reads the
 * model, applies only the view groups whose bits are set, and then runs the toolbar binding's
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickHandler;
import app.util2.BindingAdapters;

public class LoginBinding2 extends LoginBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewIdsByKey;
  static {
    includedLayouts =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // The include sits under view index 0, which is accountRow, and its binding fills slot 6; the
    // constructor casts that slot to ToolbarThemeBinding.
    includedLayouts.setIncludes(0,
        new String[]{"view_toolbar_theme"},
        new int[]{6},
        new int[]{com.ralvavo.tdw.R.layout.view_toolbar_theme});
    viewIdsByKey = new android.util.SparseIntArray();
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_account, 7);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_pwd, 8);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_code, 9);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.user_agreement, 10);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_pic, 11);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_private, 12);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_register_rule, 13);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_login, 14);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_forget, 15);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout accountRow;
  @NonNull
  public final android.view.View passwordDivider;
  @NonNull
  public final android.widget.LinearLayout codeRow;
  @NonNull
  public final android.view.View codeDivider;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener loginClickListener;

  public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsByKey));
  }
  public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field ids are reserved, matching the cases in onFieldChange: 0 for the model's
    // loadingState, 1 for the toolbar binding and 2 for the LoginModel itself.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (reny.widget.RatioImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (ToolbarThemeBinding) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (com.flyco.roundview.RoundTextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.captchaImage.setTag(null);
    this.accountRow = (android.widget.LinearLayout) bindings[0];
    this.accountRow.setTag(null);
    this.passwordDivider = (android.view.View) bindings[1];
    this.passwordDivider.setTag(null);
    this.codeRow = (android.widget.LinearLayout) bindings[2];
    this.codeRow.setTag(null);
    this.codeDivider = (android.view.View) bindings[4];
    this.codeDivider.setTag(null);
    this.agreementText.setTag(null);
    setRootTag(root);
    // listeners
    this.loginClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-rebind bit. Every mask tested in executeBindings contains it, so after
      // invalidateAll every view group is refreshed.
      mDirtyFlags = 32L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.presenter feeds setViewModel and BR.viewModel feeds setClickHandler. An id that matches
    // neither returns false, so the caller knows it was not accepted.
    if (com.ralvavo.tdw.BR.presenter == variableId) {
      setViewModel((app.presenter.LoginPresenter) variable);
    }
    else if (com.ralvavo.tdw.BR.viewModel == variableId) {
      setClickHandler((app.state.LoginModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeToolbarViewModel((ToolbarThemeBinding) object, fieldId);
      case 2 :
        return onChangeUserViewModel((app.state.LoginModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
    if (fieldId == com.ralvavo.tdw.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModel(ToolbarThemeBinding ToolbarViewModel, int fieldId) {
    if (fieldId == com.ralvavo.tdw.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserViewModel(app.state.LoginModel UserViewModel, int fieldId) {
    if (fieldId == com.ralvavo.tdw.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    else if (fieldId == com.ralvavo.tdw.BR.codeBase64) {
      synchronized (this) {
        // This bit alone selects only the captcha image group (mask 0x34), so a new code image
        // does not touch row visibility.
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.presenter.LoginPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 8 is in no mask in executeBindings, so setting the presenter changes no bound view.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable app.state.LoginModel clickHandler) {
    // Registering at id 2 before storing the field moves the change listener from any previous
    // model to this one; passing null unregisters it.
    updateRegistration(2, clickHandler);
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String clickHandlerCaptchaImageBase64 = null;
    androidx.databinding.ObservableBoolean clickHandlerLoadingState = null;
    boolean loadingStateGet = false;
    int age = 0;
    app.state.LoginModel clickHandler = this.clickHandler;

    // 0x35 is the union of the two read masks below. 0x25 covers full rebind, model and
    // loadingState; 0x34 covers full rebind, codeBase64 and model.
    if ((dirtyFlags & 0x35L) != 0) {



        if ((dirtyFlags & 0x25L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler.loadingState
                    clickHandlerLoadingState = clickHandler.loadingState;
                }
                // Re-registering on every pass keeps local id 0 tied to the current model's
                // loadingState. With a null model the registration is cleared and loadingStateGet
                // stays false.
                updateRegistration(0, clickHandlerLoadingState);

                if (clickHandlerLoadingState != null) {
                    // read clickHandler.loadingState.get()
                    loadingStateGet = clickHandlerLoadingState.get();
                }
            // These bits go only into the local copy, after mDirtyFlags was cleared, so they do
            // not carry over to a later pass.
            if((dirtyFlags & 0x25L) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read loadingState.get() ? View.VISIBLE : View.GONE
                age = ((loadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if ((dirtyFlags & 0x34L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler.captchaImageBase64
                    clickHandlerCaptchaImageBase64 = clickHandler.getCaptchaImageBase64();
                }
        }
    }
    // Applied only on a full rebind. The click listener, the divider helper, the toolbar title and
    // the enabled state of agreementText depend on no variable.
    if ((0x20L & dirtyFlags) != 0) {

        this.captchaImage.setOnClickListener(loginClickListener);
                BindingAdapters.setStatusBarHeight(this.passwordDivider, null);
        this.titleBar.setTitleText("登录");
                app.util2.BindingAdapters.setViewEnabled(this.agreementText, true);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // With a null model the Base64 text stays null, and that null is passed straight to the
        // helper.
        BindingAdapters.setBase64Image(this.captchaImage, clickHandlerCaptchaImageBase64);
    }
    // Example: a loadingState of true gives VISIBLE for codeRow and codeDivider. False, a null
    // loadingState or a null model gives GONE.
    if ((dirtyFlags & 0x25L) != 0) {

        this.codeRow.setVisibility(age);
        this.codeDivider.setVisibility(age);
    }
    // Runs last so the included toolbar binding applies the title set above in this same pass.
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int __internalId, android.view.View view) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.presenter.LoginPresenter viewModel = this.viewModel;



    // The listener was built with internal id 1 and is attached to captchaImage on a full rebind.
    // The id is not checked here. If no presenter has been set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.requestLoginCode();
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
