/*
 * Turns a raw ApiResponse or a transport error into parsed data or an ErrorBody, posts it through
 * ResultHandler, and then reacts on the view when ResultHandler calls back into this object.
 * onResponse and onError put a result code in Message.arg1 and the payload in Message.obj.
 * ResultHandler then calls onSuccess, onFailure or onTokenInvalid on the thread that built this
 * callback. The message, errorBody, data and errorData fields are overwritten on every call, so
 * they hold only the latest result, while each sent Message keeps its own payload.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvavo.tdw.entity.ErrorBody;

import reny.entity.response.LoginData;

import ui.ApiView;
import callbacks.ResponseCallback;
import callbacks.TypedCallback;

public abstract class ApiCallback<T,M> implements ResponseCallback, TypedCallback<T,M> {

    /**
     * Any message posted to this handler shows the fixed toast when a view is attached; returning
     * false lets the Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(Looper.myLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(view != null){
                view.showToast("网络连接失败，请稍后重试");
            }
            return false ;
        }
    });

    public ResultHandler uiHandler;
    public ApiView view ;
    public Class<T> dataClass;
    public Class<M> errorClass;

    public Message message ;
    public ErrorBody<M> errorBody ;

    public T data ;
    public M errorData ;

    public Gson gson ;

    public ApiCallback(ApiView view,Class<T> dataClass,Class<M> errorClass){
        this.view = view;
        this.dataClass = dataClass;
        this.errorClass = errorClass;
        // ResultHandler uses the default Handler constructor, so its results are delivered on the
        // Looper of the thread running this constructor, and building the callback on a thread
        // without a Looper fails.
        uiHandler = new ResultHandler<T,M>(this,dataClass,errorClass);
    }

    @Override
    public void onSuccess(T data) {
        // With no view attached nothing happens, and handleSuccess is not called either; otherwise
        // the loading UI is cleared before handleSuccess runs.
        if(view != null){
            view.hideLoading();
            view.dismissLoading();
            handleSuccess(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, M errorBody) {
        if(view != null){
            view.dismissLoading();
            // Only code 99999, as relayed from onError, surfaces through showError; every other
            // code just hides the loading UI before the code-specific handling below.
            if(errorCode == 99999){
                view.showError(errorCode,errorMessage);
            }else{
                view.hideLoading();
            }
            // A session-expired code replaces the server's text with a fixed message and drops the
            // error body.
            if(errorCode == ApiUrls.SESSION_EXPIRED_CODE){
                handleFailure(errorCode,"您未登录或登录超时，请重新登录",null);
            }else if(errorCode == 6){
                // code 6 is not reported
            }else{
                handleFailure(errorCode,errorMessage,errorBody);
            }
        }
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Example: code 0 with its data parsed into dataClass reaches ResultHandler's case 0 and
        // then onSuccess; if getData() is null, toString throws inside the try and the catch
        // reports code 9999 instead.
        if (response.getErrorCode() == ApiUrls.SUCCESS_CODE) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            message = new Message();
            try {
                data = gson.fromJson(response.getData().toString(), dataClass);
                message.arg1 = response.getErrorCode();
                message.obj = data;
                uiHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                // ResultHandler's case 9999 ignores this ErrorBody's text and uses its own fixed
                // message.
                message.arg1 = 9999;
                errorBody = new ErrorBody<>();
                errorBody.setCode(9999);
                errorBody.setMsg("GSON解析错误");
                message.obj = errorBody;
                uiHandler.sendMessage(message);
            }
        }else if(response.getErrorCode() == ApiUrls.SESSION_EXPIRED_CODE){
            // Code 5 skips parsing the data; ResultHandler calls onTokenInvalid and then continues
            // into its generic failure path with the server's message.
            message = new Message();
            message.arg1 = ApiUrls.SESSION_EXPIRED_CODE;
            errorBody = new ErrorBody<>();
            errorBody.setCode(ApiUrls.SESSION_EXPIRED_CODE);
            errorBody.setMsg(response.getErrorMessage());
            message.obj = errorBody;
            uiHandler.sendMessage(message);
        } else{
            message = new Message();
            gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            try{
                // For any other code, the data, when present, is parsed into errorClass as the
                // error body; absent data gives a null body rather than an exception.
                errorData = response.getData() == null ? null : gson.fromJson(response.getData().toString(), errorClass);
                message.arg1 = response.getErrorCode();
                errorBody = new ErrorBody<>();
                errorBody.setCode(response.getErrorCode());
                errorBody.setMsg(response.getErrorMessage());
                errorBody.setBody(errorData);
                message.obj = errorBody;
                uiHandler.sendMessage(message);
            }catch (Exception e){
                e.printStackTrace();
                message.arg1 = 9999;
                errorBody = new ErrorBody<>();
                errorBody.setCode(9999);
                errorBody.setMsg("GSON解析错误");
                message.obj = errorBody;
                uiHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onTokenInvalid(String msg) {
        // Login data is cleared even when no view is attached, before any UI work.
        LoginData.clear();
        if (view != null) {
            view.dismissLoading();
            view.showTokenInvalid(msg);
        }
    }

    @Override
    public void onError(int error) {
        // Every code builds the same ErrorBody with the fixed message, and ResultHandler's switch
        // decides what follows: 11 fails with a null body, while 99999 reaches its default branch
        // and then the showError path in onFailure.
        switch (error) {
            case 11:
                message = new Message();
                message.arg1 = error;
                errorBody = new ErrorBody<>();
                errorBody.setCode(error);
                errorBody.setMsg("网络连接失败，请稍后重试");
                message.obj = errorBody;
                uiHandler.sendMessage(message);
                break;
            case 99999:
                message = new Message();
                message.arg1 = error;
                errorBody = new ErrorBody<>();
                errorBody.setCode(error);
                errorBody.setMsg("网络连接失败，请稍后重试");
                message.obj = errorBody;
                uiHandler.sendMessage(message);
                break;
            default:
                message = new Message();
                message.arg1 = error;
                errorBody = new ErrorBody<>();
                errorBody.setCode(error);
                errorBody.setMsg("网络连接失败，请稍后重试");
                message.obj = errorBody;
                uiHandler.sendMessage(message);
                break;
        }
    }
}
