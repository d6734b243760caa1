/*
 * Asks the server once for the splash ads, sending the given count as the Count parameter. The
 * parsed SplashPushData goes to the view's startSplashService. On a failure, the code and message
 * go to onDataError instead. Nothing here counts down or times anything.
 */
package fk;

import com.ralvavo.tdw.entity.SplashPushData;

import api.JsonCallback;
import base.BasePresenter;
import fl.SplashPresenterContract;
import fm.SplashView;
import presenterimpl.Command;

/**
 * The splash ads over the command API: AndroidPushQueryService/GetAdStartData {Count}.
 */
public class SplashPresenter extends BasePresenter<SplashView, Object> implements SplashPresenterContract {

    public SplashPresenter(SplashView view) {
        super(view, null);
    }

    @Override
    public void startCountdown(int count) {
        getHttpClient().request(new Command("AndroidPushQueryService/GetAdStartData", "Count", count),
                new JsonCallback<SplashPushData>(view, SplashPushData.class) {
                    @Override
                    public void handleSuccess(SplashPushData data) {
                        getView().startSplashService(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onDataError(code, msg);
                    }
                });
    }
}
