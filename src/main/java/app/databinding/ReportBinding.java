/*
 * Concrete binding for the report screen, with one included toolbar binding. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and updates just the views whose inputs changed. The action model's observable state
 * int drives both the MultiStateView state and the RadioGroup's visibility. Each pass ends by
 * flushing the included toolbar binding, so it stays in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.presenter.ReportPresenter;
import app.state.JubaoListModel;
import app.util2.BindingAdapters;

/**
 * Dirty bits: 0x1 toolbar, 0x2 this.mActionModel, 0x4 the observed state int, 0x8 this.mViewModel, 0x10 full
 * rebind, 0x20 and 0x40 the two results of state == 4.
 */
public class ReportBinding extends ActivityJubaoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View bgView;

  @NonNull
  public final MultiStateView multiStateView;

  public long mDirtyFlags = -1L;

  static {
    // Ten slots cover bindings[0..9]; slot 0 (the root) hosts the toolbar include, which lands in
    // slot 4.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0, new String[] {"view_toolbar_theme"}, new int[] {4}, new int[] {R.layout.view_toolbar_theme});
    // Views needing only a lookup, not binding expressions, map to slots 5 to 9.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.sv, 5);
    VIEW_IDS.put(R.id.fl_content, 6);
    VIEW_IDS.put(R.id.et_jb_content, 7);
    VIEW_IDS.put(R.id.tv_tipNum, 8);
    VIEW_IDS.put(R.id.tv_commit, 9);
  }

  public ReportBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
  }

  public ReportBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The 3 is the number of observable local fields, ids 0 to 2, that onFieldChange dispatches
    // on.
    super(component, root, 3
        , (EditText) bindings[7]
        , (RoundFrameLayout) bindings[6]
        , (RadioGroup) bindings[3]
        , (ScrollView) bindings[5]
        , (ToolbarThemeBinding) bindings[4]
        , (RoundTextView) bindings[9]
        , (TextView) bindings[8]
        );
    this.root = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.root.setTag(null);
    this.bgView = (View) bindings[1];
    this.bgView.setTag(null);
    this.multiStateView = (MultiStateView) bindings[2];
    this.multiStateView.setTag(null);
    this.reasonGroup.setTag(null);
    this.setRootTag(root);
    // Forces the first executeBindings to set every view, because 0x10 passes every mask checked
    // there.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 0x10 alone already covers every view update.
      mDirtyFlags = 16L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An unbound change in the included toolbar also counts as pending here.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.presenter is routed to setViewModel and BR.viewModel to setActionModel. Any other id
    // returns false, leaving the variable unbound.
    if (BR.presenter == variableId) {
      setViewModel((ReportPresenter) variable);
    }
    else if (BR.viewModel == variableId) {
      setActionModel((JubaoListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportPresenter ViewModel) {
    // No observer is registered, so only calling this setter causes a rebind; changes inside the
    // presenter do not.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setActionModel(@Nullable JubaoListModel ActionModel) {
    // Observes the new model under local field id 1, replacing any earlier one. Its changes then
    // reach onFieldChange case 1 and set bit 0x2.
    this.updateRegistration(1, ActionModel);
    this.mActionModel = ActionModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes under the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((ToolbarThemeBinding) object, fieldId);
      case 1:
        return onChangeReport((JubaoListModel) object, fieldId);
      case 2:
        return onChangeTipNum((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ToolbarThemeBinding ToolbarThemeBinding, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Any other field id returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReport(JubaoListModel Report, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTipNum(ObservableInt tipNum, int fieldId) {
    // ObservableInt.set notifies with BR._all, so each new state value lands here and sets bit
    // 0x4.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A change arriving mid-pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ReportStateGet4 = false;
    int ReportStateGetIntViewGONEViewVISIBLE = 0;
    int tipNumGet = 0;
    ObservableInt tipNum = null;
    ReportPresenter viewModelLocal = this.mViewModel;
    app.state.JubaoListModel Report = this.mActionModel;

    // 0x16 is 0x10 | 0x4 | 0x2: a full rebind, a new state int or a new action model.
    if ((dirtyFlags & 0x16L) != 0) {


      if (Report != null) {
        // read Report.state
        tipNum = Report.state;
      }
      // Re-registers on every pass, so the observer follows whatever ObservableInt the current
      // model holds. A null tipNum drops the old registration.
      updateRegistration(2, tipNum);


      // With no model or no state, tipNumGet stays 0. The state view then gets 0 and the group is
      // hidden.
      if (tipNum != null) {
        // read Report.state.get()
        tipNumGet = tipNum.get();
      }


      // read Report.state.get() == 4
      ReportStateGet4 = (tipNumGet) == (4);
      if((dirtyFlags & 0x16L) != 0) {
        if(ReportStateGet4) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read Report.state.get() == 4 ? View.VISIBLE : View.GONE
      ReportStateGetIntViewGONEViewVISIBLE = ((tipNumGet) == (4)) ? (View.VISIBLE) : (View.GONE);
    }



    if ((dirtyFlags & 0x10L) != 0) {

      BindingAdapters.setStatusBarHeight(this.bgView, null);
      toolbarBinding.setTitleText("举报内容问题");
    }
    // 0x18 is 0x10 | 0x8, so the retry presenter is set on a full rebind or after setViewModel.
    if ((dirtyFlags & 0x18L) != 0) {

      BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewModel);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      BindingAdapters.setViewState(this.multiStateView, tipNumGet);
      this.reasonGroup.setVisibility(ReportStateGetIntViewGONEViewVISIBLE);
    }
    // Runs last so the title text set above is applied in this same pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
