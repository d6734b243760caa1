package um;

public class CallbackFailureTask<T> implements Runnable {
    public final CallbackWrapper<T> wrapper;
    public final Throwable throwable;
    public CallbackFailureTask(CallbackWrapper<T> wrapper,Throwable throwable) {
        this.wrapper = wrapper;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // Reports the wrapping call, not the delegate, as the failed call.
        wrapper.callback.onFailure(wrapper.owner, throwable);
    }
}
