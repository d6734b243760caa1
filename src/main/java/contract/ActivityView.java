package contract;

import android.app.Activity;
import android.content.Intent;

import ui.ApiView;

/**
 * An old-version screen (BaseMVPActivity) as its presenters and command callbacks see it: its
 * activity and launch object, the loading overlay with its message, toasts, errors and the way to
 * the login screen.
 */
public interface ActivityView extends ApiView {

    Activity getActivity();

    /** The object the screen was opened with (base.BasePresenter.openActivity). */
    Object getIntentObject();

    void showMessage(String message);

    void showLoading();

    void showLoading(String message);

    void showLoading(boolean cancelable);

    void showLoading(boolean cancelable, String message);

    void setLoadingMessage(int resId);

    boolean isLoading();

    void showContent();

    void showToast(int resId);

    void close();

    void navigateToLogin(String message);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Server or network errors arrive here with their code, including those sent through
     * showError.
     */
    void onError(int code, String message);

    /**
     * hideLoading comes from ApiView. These defaults map ApiView's callbacks onto this screen's
     * own methods.
     */
    @Override
    default void dismissLoading() {
        hideLoading();
    }

    @Override
    default void showError(int code, String msg) {
        onError(code, msg);
    }

    /**
     * An invalid token sends the user to the login screen with the message.
     */
    @Override
    default void showTokenInvalid(String msg) {
        navigateToLogin(msg);
    }
}
