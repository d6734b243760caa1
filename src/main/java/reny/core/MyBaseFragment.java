/*
 * Base fragment that can register with the default EventBus in init and unregister in onDestroy,
 * and that shows a loading dialog through showLoading. The dialog is created on the first show
 * request made while the fragment has an activity. A hide that comes too early is deferred so the
 * dialog stays visible for at least 400 ms. The deferred dismiss is posted on a handler whose
 * pending callbacks are cleared in onDestroy, along with the dialog.
 */
package reny.core;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;

import com.reny.mvpvmlib.base.RBaseFragment;

import org.greenrobot.eventbus.EventBus;

import dialog.LoadingDialog;

public abstract class MyBaseFragment<DB extends ViewDataBinding> extends RBaseFragment<DB> implements LoadingView {


    protected final String tag = getClass().getSimpleName();

    private long showStartTime;

    protected LoadingDialog progressDialog;

    private Handler delayHandler;


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 是否启用EventBus
     */
    protected boolean useEventBus() {
        // Subclasses return true to opt in; the same answer decides both registering and
        // unregistering.
        return false;
    }

    @Override
    public void onDestroy() {
        if (delayHandler != null)
            delayHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();

        if (useEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }



    @Override
    public void showLoading(boolean show) {
        if (progressDialog == null && getActivity() != null) {

            // A hide request before any dialog exists does nothing, so no dialog is built only to
            // be dismissed.
            if (!show) {
                return;
            }
            progressDialog = new LoadingDialog(getActivity());
        }

        if (progressDialog != null && getActivity() != null)
            if (show) {
                showStartTime = System.currentTimeMillis();
                progressDialog.show();
            } else {
                // Example: a hide 150 ms after showing posts the dismiss 250 ms later; at 400 ms
                // or more it dismisses at once.
                long time = System.currentTimeMillis() - showStartTime;
                if (time >= 400) {
                    progressDialog.dismiss();
                } else {
                    if (delayHandler == null) {
                        delayHandler = new Handler();
                    }
                    delayHandler.postDelayed(() -> dismissDialog(), 400 - time);//保证加载框至少显示400毫秒
                }
            }
    }

    private void dismissDialog() {
        progressDialog.dismiss();
    }
}
