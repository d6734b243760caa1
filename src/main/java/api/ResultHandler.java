/*
 * Receives the messages ApiCallback posts and turns the result code in arg1 into a call on the
 * stored callback, on this handler's thread. Whether failures go to the typed or the simple
 * interface depends only on errorClass. When it is set, the callback is cast to TypedCallback; the
 * two-argument constructor leaves it null, and the callback is then cast to SimpleCallback. The
 * callback must implement the matching interface or the cast throws.
 */
package api;

import android.os.Handler;
import android.os.Message;

import com.ralvavo.tdw.entity.ErrorBody;

import callbacks.SimpleCallback;
import callbacks.TypedCallback;

public class ResultHandler<T,M> extends Handler{
    // qualified because Handler.Callback would shadow the simple name here
    public app.session.Callback callback;

    public ErrorBody<M> errorBody ;

    public Class<T> dataClass;
    public Class<M> errorClass ;

    public T data;
    public M errorData ;

    public ResultHandler(app.session.Callback callback,Class<T> dataClass,Class<M> errorClass){
        this.callback = callback;
        this.dataClass = dataClass;
        this.errorClass = errorClass;
    }

    public ResultHandler(app.session.Callback callback,Class<T> dataClass){
        this.callback = callback;
        this.dataClass = dataClass;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.arg1){
            case 0:
                // Unchecked cast: obj must already be the parsed T, which ApiCallback sends only
                // with code 0.
                data = (T)msg.obj;
                callback.onSuccess(data);
                break;
            case 11:
                errorBody = (ErrorBody<M>)msg.obj;
                if(errorClass != null){
                    ((TypedCallback)callback).onFailure(11,errorBody.getMsg(),null);
                }else{
                    ((SimpleCallback)callback).onFailure(11,errorBody.getMsg());
                }
                break;
            case 9999:
                // Any ErrorBody in obj is ignored, and the fixed message always replaces it.
                if(errorClass != null){
                    ((TypedCallback)callback).onFailure(9999,"连接服务器失败！",null);
                }else{
                    ((SimpleCallback)callback).onFailure(9999,"连接服务器失败！");
                }
                break;
            case 5:
                errorBody = (ErrorBody<M>)msg.obj;
                callback.onTokenInvalid(errorBody.getMsg());
                // falls through to the generic failure handling
            default:
                // Other codes forward the server's message, plus the parsed error body for typed
                // callbacks.
                errorBody = (ErrorBody<M>)msg.obj;
                if(errorClass != null){
                    ((TypedCallback)callback).onFailure(msg.arg1,errorBody.getMsg(),errorBody.getBody());
                }else{
                    ((SimpleCallback)callback).onFailure(msg.arg1,errorBody.getMsg());
                }
                break;
        }
    }
}
