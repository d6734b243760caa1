/*
 * Binds a countdown label on a RoundTextView to a WelcomeTimeModel and sends its clicks to a
 * WelcomeViewModel. Setting the model, or a change in its observable welcomeTime, sets dirty bits
 * and requests a rebind. executeBindings then rebuilds the label from the current count. The class
 * is also the click callback: clicks go through the ClickHandler made in the constructor back to
 * onClick, which calls jumpToMain on whichever presenter is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class ItemBinding extends ActivityWelcomeBinding
        implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView in slot 2 is found by id; slots 0 and 1 are the tagged root and text
        // view.
        sViewsWithIds.put(R.id.iv, 2);
    }

    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final com.flyco.roundview.RoundTextView roundTextView;
    /**
     * Bits: 0x1 for the welcomeTime observable, 0x2 for the model, 0x4 for the presenter and 0x8
     * for a full refresh. The constructor replaces the initial value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemBinding(@Nullable DataBindingComponent dataBindingComponent,
                       @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemBinding(DataBindingComponent dataBindingComponent, View root,
                       Object[] bindings) {
        // Two observable slots are used: slot 0 for welcomeTime and slot 1 for the model itself.
        super(dataBindingComponent, root, 2,
                (android.widget.ImageView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundTextView = (com.flyco.roundview.RoundTextView) bindings[1];
        this.roundTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick; the listener is made once here
        // and attached on the full rebind.
        mCallback1 = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter carries the WelcomeViewModel and BR.viewModel carries the WelcomeTimeModel;
        // any other id returns false.
        if (BR.presenter == variableId) {
            setViewModel((app.presenter.WelcomeViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setHandler((app.state.WelcomeTimeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.WelcomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in neither mask tested by executeBindings, so this rebind writes no view.
            // onClick reads the field directly, so a new presenter takes effect at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeItem((app.state.WelcomeTimeModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks the count dirty; other property ids return false.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt welcomeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(app.state.WelcomeTimeModel Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.state.WelcomeTimeModel Handler = this.handler;
        int welcomeTimeGet = 0;
        androidx.databinding.ObservableInt welcomeTime = null;
        java.lang.String HandlerWelcomeTime = null;
        // 0xb covers the count, the model and a full refresh. Example: welcomeTime at 3 gives the
        // prefix followed by 3s. With no model or no field the count stays 0 and the text ends in
        // 0s.
        if ((dirtyFlags & 0xbL) != 0) {

                if (Handler != null) {
                    // read Handler.welcomeTime
                    welcomeTime = Handler.welcomeTime;
                }
                // Moves the slot-0 listener to the current model's field, or clears it when there
                // is none.
                updateRegistration(0, welcomeTime);

                if (welcomeTime != null) {
                    // read Handler.welcomeTime.get()
                    welcomeTimeGet = welcomeTime.get();
                }

                // read (Handler.welcomeTime.get())
                HandlerWelcomeTime = ("跳过" + welcomeTimeGet);

                // read (Handler.welcomeTime.get()) + "s"
                HandlerWelcomeTime = HandlerWelcomeTime + "s";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.roundTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.roundTextView, HandlerWelcomeTime);
        }
    }

    @Override
    public void setHandler(@Nullable app.state.WelcomeTimeModel Handler) {
        // Slot 1 now watches the new model, so its whole-object notifications reach onChangeItem;
        // the count listener moves in the next executeBindings.
        updateRegistration(1, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.presenter.WelcomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is never checked. With no presenter set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.jumpToMain();
        }
    }

}
