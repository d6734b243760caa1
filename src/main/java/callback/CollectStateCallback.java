package callback;

/**
 * Receives whether the user has collected (followed) something (ProductActions.loadCollectState),
 * or the error message. Implementations name the callbacks as they like; each is listed with the
 * one it stands for.
 */
public interface CollectStateCallback {

    /**
     * onSuccess forwards to onResult. onError forwards to onFail, then to onFailure. The defaults
     * at the end of each chain do nothing.
     */
    default void onSuccess(boolean collected) {
        onResult(collected);
    }

    default void onResult(boolean collected) {
    }

    default void onError(String msg) {
        onFail(msg);
    }

    default void onFail(String msg) {
        onFailure(msg);
    }

    default void onFailure(String msg) {
    }
}
