package app.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;

import reny.core.ResultException;
import reny.core.ResultNewException;

/**
 * Observer of a new-API call: the item goes to onSuccess; an error reaches the subclass as a
 * ResultNewException (the envelope's code and message from TokenInterceptor, 11 for a network
 * failure, 9999 for an unreadable reply, 99999 otherwise). Subclasses name the callbacks as they
 * like; each is listed with the one it stands for.
 */
public abstract class NewResultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(toResultNewException(e));
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
    }

    public void onError(ResultNewException e) {
        onFail(e);
    }

    public void onFail(ResultNewException e) {
        onFailure(e);
    }

    public void onFailure(ResultNewException e) {
        onResultError(e);
    }

    public void onResultError(ResultNewException e) {
    }

    public static ResultNewException toResultNewException(Throwable e) {
        if (e instanceof ResultNewException) {
            return (ResultNewException) e;
        }
        if (e instanceof ResultException) {
            return new ResultNewException(((ResultException) e).getCode(), e.getMessage());
        }
        e.printStackTrace();
        if (e instanceof IOException) {
            return new ResultNewException(11, "网络连接失败，请稍后重试");
        }
        if (e instanceof JsonParseException) {
            return new ResultNewException(9999, "数据解析出错");
        }
        return new ResultNewException(99999, "网络连接失败，请稍后重试");
    }
}
