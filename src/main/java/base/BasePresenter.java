package base;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;

import java.io.Serializable;

import api.HttpRequester;

import contract.ActivityView;

import frame.BasesActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import permission.PermissionRequester;

/**
 * Presenter of the old-version screens (BaseDBActivity and the quotation flow): the view and the
 * model, the command transport (getHttpClient), runtime permissions and opening a screen with an
 * object. onCreate runs when the screen has created it; onDestroy, when the screen goes, disposes
 * the Rx work added with addSubscription.
 */
public abstract class BasePresenter<V, M> {
    public V view;
    public M model;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    public void onCreate() {
    }

    public void onDestroy() {
        // clear disposes the work but keeps the container usable, so work added later is still
        // tracked.
        subscriptions.clear();
    }

    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /** Loads the page's detail (pull: by pull-to-refresh). */
    public void loadDetail(boolean pull) {
    }

    /** The command transport (gzip commands to RequestAjax.ashx). */
    public HttpRequester getHttpClient() {
        // Each call returns a new requester; nothing is shared between calls.
        return new HttpRequester();
    }

    public void requestPermission(String[] permissions, String tip, OnPermissionCallback callback) {
        PermissionRequester.request(permissions, tip, callback);
    }

    /** Opens the screen, which reads the object back with getIntentObject. */
    public void openActivity(Class<? extends Activity> target, Object object) {
        // Views that are not an ActivityView open nothing, and nothing reports it.
        if (!(view instanceof ActivityView)) {
            return;
        }
        Activity activity = ((ActivityView) view).getActivity();
        Intent intent = new Intent(activity, target);
        // object must be Serializable, or the cast throws.
        intent.putExtra(BasesActivity.INTENT_OBJECT, (Serializable) object);
        activity.startActivity(intent);
    }
}
