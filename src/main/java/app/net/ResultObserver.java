package app.net;

/**
 * Observer of a command-API call made by a presenter: when the call ends the presenter's loading
 * indicator is hidden, then the result goes to onSuccess or the error callbacks.
 */
public abstract class ResultObserver<T> extends ResultObserver2<T> {
    public final BasePresenter presenter;

    public ResultObserver(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(T t) {
        if (presenter != null) {
            presenter.showLoading(false);
        }
        super.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter != null) {
            presenter.showLoading(false);
        }
        super.onError(e);
    }
}
