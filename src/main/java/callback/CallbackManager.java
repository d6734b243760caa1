package callback;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The pending calls of an old-version screen (BaseMVPActivity), released when it is destroyed.
 */
public class CallbackManager {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void release() {
        disposables.clear();
    }
}
