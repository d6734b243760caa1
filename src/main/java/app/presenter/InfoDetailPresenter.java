/*
 * Loads the details of one published info item, identified by the id of publishInfo, and passes
 * the reply to the model and then the view. setPublishInfo must be called before loadData, because
 * the request reads publishInfo.getId() and a null publishInfo would throw a NullPointerException.
 * The call runs on the io scheduler and its reply is handled on the Android main thread.
 */
package app.presenter;

import app.view.InfoDetailsView;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.PublishInfoResponse;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.InfoDetailsModel;
import io.reactivex.schedulers.Schedulers;

public class InfoDetailPresenter extends BasePresenter<InfoDetailsView, InfoDetailsModel> {

    /**
     * This holds the item whose details are requested; it is set through setPublishInfo.
     */
    public PublishInfoResponse publishInfo;

    public InfoDetailPresenter(InfoDetailsView view, InfoDetailsModel model) {
        super(view, model);
    }

    public void setPublishInfo(PublishInfoResponse publishInfo) {
        this.publishInfo = publishInfo;
    }

    @Override
    public void loadData(boolean refresh) {
        // Only a refresh sends a request, and loadData(false) does nothing, so this screen has no
        // further pages to load.
        if (refresh) {
            // The body nests the article id and a fixed page request with page size 1 and page
            // number 1.
            RequestBody params = this.jsonParams("InfoDetailsData")
                    .put("article", this.jsonParams("article")
                            .put("id", this.publishInfo.getId())
                            .end()
                    )
                    .put("pageRequest", this.jsonParams("PageRequest")
                            .put("pageSize", 1)
                            .put("pageNumber", 1)
                            .end()
                    ).build();

            this.subscribe(
                    ApiServices.getNewApiServiceV2().getInfoDetailsData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseObserver<InfoDetailsData>(this) {
                                // The model is updated before the view shows the same data, and
                                // both get the same refresh flag.
                                @Override
                                public void onSuccess(InfoDetailsData infoDetailsData) {
                                    getModel().updatePageData(infoDetailsData, refresh);
                                    getView().showInfoDetails(infoDetailsData, refresh);
                                }

                                @Override
                                public void onError(ResultNewException ex) {
                                    // The error message is logged before the model handles
                                    // the error with the same refresh flag.
                                    Logger.logError(ex.getMessage());
                                    getModel().handleResultNewError(ex, refresh);
                                }
                            })
            );
        }
    }

    @Override
    public void onDestroy() {
    }
}
