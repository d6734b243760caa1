package app.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;

import reny.core.ResultException;
import reny.core.ResultNewException;

/**
 * Observer of a command-API call: the item goes to onSuccess; an error reaches the subclass as a
 * ResultException (the envelope's ErrorCode and ErrorMessage from ApiClientFallback, 5 when the
 * session expired, 11 for a network failure, 9999 for an unreadable reply, 99999 otherwise).
 * Subclasses name the callbacks as they like; each is listed with the one it stands for.
 */
public abstract class ResultObserver2<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(toResultException(e));
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
    }

    public void onError(ResultException e) {
        onFail(e);
    }

    public void onFail(ResultException e) {
        onFailure(e);
    }

    public void onFailure(ResultException e) {
        onResultFailure(e);
    }

    public void onResultFailure(ResultException e) {
    }

    public boolean isStopped() {
        return isDisposed();
    }

    public static ResultException toResultException(Throwable e) {
        if (e instanceof ResultException) {
            return (ResultException) e;
        }
        if (e instanceof ResultNewException) {
            return new ResultException(((ResultNewException) e).getCode(), e.getMessage());
        }
        e.printStackTrace();
        if (e instanceof IOException) {
            return new ResultException(11, "网络连接失败，请稍后重试");
        }
        if (e instanceof JsonParseException) {
            return new ResultException(9999, "数据解析出错");
        }
        return new ResultException(99999, "网络连接失败，请稍后重试");
    }
}
