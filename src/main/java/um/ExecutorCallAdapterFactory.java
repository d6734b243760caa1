package um;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.Request;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Wraps each Call so enqueue callbacks are delivered through callbackExecutor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Callback执行器
     */
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType,
                                 Annotation[] annotations,
                                 Retrofit retrofit) {

        //如果不是Call的，不处理
        if (getRawType(returnType) != Call.class) {
            return null;
        }

        final Type responseType = o_2.g(returnType);


        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            //调整执行器
            @Override
            public Call<Object> adapt(Call<Object> call) {
                return new ExecutorCallbackCall<>(callbackExecutor, call);
            }
        };
    }

    /**
     * Every method except enqueue and clone forwards straight to the delegate.
     */
    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous, and bypasses callbackExecutor.
            return delegate.execute();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // The callback is checked before the delegate is enqueued.
            o_2.b(callback, "callback == null");

            delegate.enqueue(new CallbackWrapper<>(this, callback));
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Call<T> clone() {
            // The clone keeps the same executor and wraps a cloned delegate.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }
}
