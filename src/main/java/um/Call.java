package um;

import okhttp3.Request;

import java.io.IOException;

/**
 * ExecutorCallbackCall forwards every one of these methods to its delegate.
 */
public interface Call<T> extends Cloneable {
  l_2<T> execute() throws IOException;
  void enqueue(Callback<T> callback);

  void cancel();
  boolean isExecuted();
  boolean isCanceled();
  Request request();
  Call<T> clone();
}
