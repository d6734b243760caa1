package um;

import retrofit2.Response;

/**
 * Posts both outcomes to the owner's executor instead of running them on the delegate's thread.
 */
public class CallbackWrapper<T> implements Callback<T> {
    //持有当前Call的实例,这样做是为了能够切换Callback执行时所在的线程
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> owner;
    public final Callback<T> callback;

    public CallbackWrapper(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> owner, Callback<T> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The callback later receives owner, not the call passed in here.
        owner.callbackExecutor.execute(new CallbackFailureTask<T>(this,t));
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        owner.callbackExecutor.execute(new CallbackResponseTask<>(this,response));
    }
}
