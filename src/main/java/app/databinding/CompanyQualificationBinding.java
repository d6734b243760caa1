/*
 * Connects the company qualification layout to a QualificationPresenter and a
 * QualificationStateModel. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose inputs changed. The model's state integer drives both the state view and
 * stateFrame, which is shown only when the state equals 4, and the presenter is handed to the
 * state view as its retry handler. The included toolbar is a nested binding: invalidation, pending
 * checks and the lifecycle owner are forwarded to it, and its bindings run at the end of each
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.QualificationPresenter;
import app.state.QualificationStateModel;
import app.util2.BindingAdapters;

/**
 * Data-binding class for the company qualification layout. mDirtyFlags bits: 0x1 = included
 * toolbar, 0x2 = companyModel.state, 0x4 = companyModel, 0x8 = this.qualificationInfo, 0x10 = full rebind.
 * 0x20 and 0x40 only record which branch of the state == 4 test was taken.
 */
public class CompanyQualificationBinding extends QualificationStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 32 to match the bindings array that mapBindings fills; the include entry places
        // the view_toolbar layout inside view 0 and stores its binding at index 3, which the
        // constructor casts to ViewToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        // Maps each layout id to its fixed slot in the bindings array, slots 4 to 31; the
        // constructor's casts depend on these indices, so adding or reordering a view means
        // changing both together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_state_upload, 4);
        sViewsWithIds.put(R.id.ll_tip_qualification, 5);
        sViewsWithIds.put(R.id.iv_close_tip, 6);
        sViewsWithIds.put(R.id.ll_identity, 7);
        sViewsWithIds.put(R.id.tv_identity, 8);
        sViewsWithIds.put(R.id.ll_qiye_view, 9);
        sViewsWithIds.put(R.id.ll_qiye_name, 10);
        sViewsWithIds.put(R.id.tv_qiye_name, 11);
        sViewsWithIds.put(R.id.ll_legal_person, 12);
        sViewsWithIds.put(R.id.tv_legal_person, 13);
        sViewsWithIds.put(R.id.ll_register_capital, 14);
        sViewsWithIds.put(R.id.tv_register_capital, 15);
        sViewsWithIds.put(R.id.ll_register_date, 16);
        sViewsWithIds.put(R.id.tv_register_date, 17);
        sViewsWithIds.put(R.id.ll_website, 18);
        sViewsWithIds.put(R.id.tv_website, 19);
        sViewsWithIds.put(R.id.ll_credit_code, 20);
        sViewsWithIds.put(R.id.tv_credit_code, 21);
        sViewsWithIds.put(R.id.ll_imgs_chose, 22);
        sViewsWithIds.put(R.id.tv_tip_imgs, 23);
        sViewsWithIds.put(R.id.rv_imgs, 24);
        sViewsWithIds.put(R.id.ll_state_validating, 25);
        sViewsWithIds.put(R.id.ll_state_failure, 26);
        sViewsWithIds.put(R.id.tv_err_tip, 27);
        sViewsWithIds.put(R.id.tv_reUpload, 28);
        sViewsWithIds.put(R.id.tv_commit, 29);
        sViewsWithIds.put(R.id.ll_loading, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with only
     * the full-rebind bit; every read and write of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.renygit.multistateview.MultiStateView stateView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout stateFrame;

    public CompanyQualificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns 32 slots: 0 to 2 are the tagged root, state view
        // and frame, 3 is the included toolbar binding, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public CompanyQualificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange; the
        // remaining arguments fill the superclass's view fields by array index.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (ViewToolbarBinding) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.stateFrame = (android.widget.FrameLayout) bindings[2];
        this.stateFrame.setTag(null);
        // Ties root to this binding, then invalidateAll schedules a first full pass so the views
        // get values before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending partial bits are dropped because 0x10
                // alone makes every section of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately or its title
        // would not be rebound.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts, so a caller waiting for settled bindings
        // waits for both.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids handled here; a value of another type passed under
        // those ids makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setQualificationInfo((QualificationPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setQualificationState((QualificationStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQualificationInfo(@Nullable QualificationPresenter PageViewModel) {
        this.qualificationInfo = PageViewModel;
        synchronized(this) {
            // Bit 0x8 reruns only the retry-presenter call in executeBindings; the state and
            // visibility sections ignore it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setQualificationState(@Nullable QualificationStateModel CompanyModel) {
        // Moves observable slot 2 to the new model before storing it, so later notifications from
        // that model reach onChangeCompanyModel.
        updateRegistration(2, CompanyModel);
        this.qualificationState = CompanyModel;
        synchronized(this) {
            // Example: with mDirtyFlags at 0 this leaves 0x4; in executeBindings 0x4 & 0x16 is
            // nonzero, so the state is reread, while 0x4 & 0x18 and 0x4 & 0x10 are zero, so the
            // retry presenter and the title are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each known slot marks its
        // own bit and returns true so a rebind follows, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeStateCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeCompanyModel((QualificationStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ViewToolbarBinding ToolbarBinding, int fieldId) {
        // Acts only on BR._all, meaning the whole object changed; a notification for a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCount(ObservableInt stateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyModel(QualificationStateModel CompanyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateFrameVisibility = 0;
        androidx.databinding.ObservableInt stateCount = null;
        QualificationPresenter qualificationInfoLocal = this.qualificationInfo;
        int stateCountGet = 0;
        QualificationStateModel companyModel = this.qualificationState;

        // 0x16 covers the state field (0x2), the model (0x4) and a full rebind (0x10), each of
        // which can change the state value.
        if ((dirtyFlags & 0x16L) != 0) {



                if (companyModel != null) {
                    // read companyModel.state
                    stateCount = companyModel.state;
                }
            // Re-registers slot 1 on each pass against the current model's state field, so
            // swapping models moves the listener to the new field.
            updateRegistration(1, stateCount);


            // With no model or no state field, stateCountGet stays 0, so the equality test below
            // is false and the frame ends up hidden.
            if (stateCount != null) {
                // read companyModel.state.get()
                stateCountGet = stateCount.get();
            }

                // read (companyModel.state.get()) == (4)
                boolean stateCountGetJavaLangObjectNull5 = (stateCountGet) == (4);
            if((dirtyFlags & 0x16L) != 0) {
                if(stateCountGetJavaLangObjectNull5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (companyModel.state.get()) == (4) ? 0 : 8
                stateFrameVisibility = ((stateCountGetJavaLangObjectNull5) ? (0) : (8));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Reads the field directly; 0x18 means the presenter changed (0x8) or a full rebind
            // was requested (0x10).
            BindingAdapters.setRetryPresenter(this.stateView, this.qualificationInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setViewState gets the raw integer, while stateFrame gets 0 (View.VISIBLE) for state
            // 4 and 8 (View.GONE) otherwise; for example state 4 shows the frame and state 2 hides
            // it.
            BindingAdapters.setViewState(this.stateView, stateCountGet);
            this.stateFrame.setVisibility(stateFrameVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The title is a constant literal, so only a full rebind sets it.
                this.includedToolbar.setTitle("用户资质完善");
        }
        // Runs the nested toolbar's pending bindings on every pass, after the title may have been
        // set above.
        executeBindingsOn(includedToolbar);
    }
}
