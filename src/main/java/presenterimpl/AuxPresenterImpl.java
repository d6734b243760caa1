/*
 * Records a phone call to a listing. getLinkTel sends AndroidStatisticsService/RecordTel with the
 * listing Id and Type. It reports only success or failure, because the answer body is read as a
 * plain Object and not passed on.
 */
package presenterimpl;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.CommonView;
import presenter.AuxPresenter;

/**
 * Logs the call over the command API: AndroidStatisticsService/RecordTel {Id, Type}.
 */
public class AuxPresenterImpl extends BasePresenter<CommonView, Object> implements AuxPresenter {

    public AuxPresenterImpl(CommonView view) {
        super(view, null);
    }

    @Override
    public void getLinkTel(String id, int type) {
        // No phone number is fetched or returned; the view's success callback receives no data.
        getHttpClient().request(new Command("AndroidStatisticsService/RecordTel", "Id", id, "Type", type),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onGetLinkTelSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onGetLinkTelFailed(code, msg);
                    }
                });
    }
}
