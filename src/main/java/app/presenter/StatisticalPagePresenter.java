/*
 * Loads a paged statistics list for one type. The page request asks for 80 rows at a time and
 * marks the call as from the app. On success the page counter moves forward, the model gets only
 * an empty flag and the view gets the data. On failure the error is logged and passed to the
 * model.
 */
package app.presenter;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestBuilder;
import app.util2.CommonUtils;
import app.view.StatisticalPageView;

import mainthread.MainScheduler;

import app.net.ApiServices;

import reny.core.ResultNewException;
import reny.entity.response.StatisticalPage;

import background.IoScheduler;

import app.util3.Logger;

import app.state.StatisticalPageModel;

public class StatisticalPagePresenter extends BasePresenter<StatisticalPageView, StatisticalPageModel> {

    /**
     * A fixed 80 rows per page, not the shared resource value.
     */
    public int pageSize = 80;
    public int pageNumber = 1;
    /**
     * Must be set through setTypeId before loadData, otherwise the default 0 is sent.
     */
    public int typeId;

    public StatisticalPagePresenter(StatisticalPageView view, StatisticalPageModel model) {
        super(view, model);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public void loadData(boolean reload) {
        RequestBuilder builder = newRequest("getStatisticalPage")
                .put2("isApp", 1)
                .put2("typeId", typeId)
                .put2("pageRequest", newRequest("pageRequest")
                        .put2("pageSize", pageSize)
                        .put2("pageNumber", reload ? 1 : pageNumber)
                        .getJsonObject());
        addDisposable(ApiServices.getNewApiServiceV2().getStatisticalPage(builder.buildJsonBody())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<StatisticalPage>(this) {

                    @Override
                    public void onSuccess(StatisticalPage data) {
                        // After a reload the next page is 2. After page 2 arrives by load-more, it
                        // becomes 3. On failure it does not change.
                        pageNumber = (reload ? 2 : nextPage());
                        // The result counts as empty when it is null or has no page content.
                        boolean isEmpty = (data == null || CommonUtils.isEmpty(data.getPageContent()));
                        getModel().setResult(isEmpty, reload);
                        getView().showStatisticalPage(data, reload);
                    }

                    @Override
                    public void onFailure(ResultNewException exception) {
                        Logger.log(exception.getMessage());
                        getModel().setApiError(exception, reload);
                    }
                }));
    }

    @Override
    public void initListeners() {
    }


    private int nextPage() {
        return ++pageNumber;
    }
}
