package um;

import retrofit2.Response;

import okhttp3.Request;

import java.io.IOException;

/**
 * ExecutorCallbackCall forwards every one of these methods to its delegate.
 */
public interface Call<T> extends Cloneable {
  Response<T> execute() throws IOException;
  void enqueue(Callback<T> callback);

  void cancel();
  boolean isExecuted();
  boolean isCanceled();
  Request request();
  Call<T> clone();
}
