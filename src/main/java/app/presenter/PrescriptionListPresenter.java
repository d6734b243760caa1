/*
 * Pages through prescriptions filtered by name text and tcmId, and on a fresh load also fetches
 * related links until they load once. Callers set the filters through the setters before loadData.
 * The page counter advances only on success, and each page goes to both the model, for list state,
 * and the view, for content.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.PrescriptionView;

import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import background.IoScheduler;
import mainthread.MainScheduler;

import app.util3.Logger;

import reny.core.ResultNewException;
import reny.entity.response.PrescriptionPage;
import reny.entity.response.RelatedLinkData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import app.state.PrescriptionListModel;

public class PrescriptionListPresenter extends BasePresenter<PrescriptionView, PrescriptionListModel> {
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    /**
     * The next page to fetch; a fresh load ignores it and asks for page 1.
     */
    public int pageNumber = 1;
    public Integer tcmId;
    /**
     * Used only by the related-links request, not by the page query.
     */
    public int categoryId;
    public String nameFilter;
    public boolean relatedLoaded = false;

    public void setRelatedLoaded(boolean relatedLoaded) {
        this.relatedLoaded = relatedLoaded;
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public PrescriptionListPresenter(PrescriptionView view, PrescriptionListModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean fresh) {
        addDisposable(ApiServices.getNewApiServiceV2()
                .getTcmPrescriptionPage(
                        createNewRequest("getTcmPrescriptionPage")
                                .put("nameAndIndications", nameFilter)
                                .put("tcmId", tcmId)
                                .put("pageRequest",
                                        createNewRequest("PageRequest")
                                                .put("pageSize", pageSize)
                                                .put("pageNumber", fresh ? 1 : pageNumber)
                                                .toObject()
                                )
                                .build()
                )
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new BaseObserver<PrescriptionPage>(this) {
                    @Override
                    public void onSuccess(PrescriptionPage page) {
                        // After a fresh load, page 1 is done and the next page is 2; after a later
                        // page n succeeds, the counter becomes n+1. A failed request leaves it
                        // unchanged, so a retry asks for the same page.
                        pageNumber = fresh ? 2 : ++pageNumber;
                        // A null page and an empty content list both count as empty for the model.
                        boolean isEmpty = page == null || CommonUtils.isEmpty(page.getPageContent());
                        getModel().showData(isEmpty, fresh);
                        getView().showPrescription(fresh, page);
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        Logger.log(e.getMessage());
                        getModel().showNewError(e, fresh);
                    }
                }));
        // The links request runs alongside the page request, only on fresh loads and only until
        // one succeeds. relatedLoaded is set only in onSuccess, so after a failure the next fresh
        // load tries again.
        if (fresh && !relatedLoaded) {
            ProductActions.loadRelatedLinks(
                    PrescriptionListPresenter.this,
                    categoryId,
                    tcmId,
                    new RelatedLinkCallback() {
                        @Override
                        public void onSuccess(RelatedLinkData relatedLinkData) {
                            relatedLoaded = true;
                            getView().showRelatedLinks(relatedLinkData);
                        }

                        @Override
                        public void onError(ResultNewException e) {
                            ToastUtils.showLong(e.getMessage());
                            Logger.log("getTcmRelatedLinkData:" + e.getMessage());
                        }
                    }
            );
        }
    }

    @Override
    public void detachView() {}
}
