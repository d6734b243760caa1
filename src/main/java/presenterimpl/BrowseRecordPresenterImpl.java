/*
 * Logs that a listing was viewed. addBrowseRecord sends AndroidStatisticsService/AddBrowseRecord
 * with the listing Id and Type and ignores any answer body.
 */
package presenterimpl;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.CommonView;
import presenter.BrowseRecordPresenter;

/**
 * Browse records over the command API: AndroidStatisticsService/AddBrowseRecord {Id, Type}.
 */
public class BrowseRecordPresenterImpl extends BasePresenter<CommonView, Object> implements BrowseRecordPresenter {

    public BrowseRecordPresenterImpl(CommonView view) {
        super(view, null);
    }

    @Override
    public void addBrowseRecord(final String id, int type) {
        // id is final so that the error callback can hand it back to the view, which lets the
        // screen tell which record failed. The server's code and message are not passed on.
        getHttpClient().request(new Command("AndroidStatisticsService/AddBrowseRecord", "Id", id, "Type", type),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onBrowseRecordSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onBrowseRecordFailed(id);
                    }
                });
    }
}
