package um;

import retrofit2.Response;

import java.io.IOException;

public class CallbackResponseTask<T> implements Runnable {
    public final CallbackWrapper<T> wrapper;
    public final Response<T> response ;
    public CallbackResponseTask(CallbackWrapper<T> wrapper,Response<T> response) {
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    public void run() {
        // Cancellation is re-checked on the executor thread. A response that arrives after cancel
        // is reported as an IOException "Canceled".
        if (wrapper.owner.delegate.isCanceled()) {
            wrapper.callback.onFailure(wrapper.owner, new IOException("Canceled"));
        } else {
            wrapper.callback.onResponse(wrapper.owner, response );
        }
    }
}
