package app.presenter;

import app.view.StatisticalTypeView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import reny.core.ResultNewException;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.StatisticalTypeList;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import app.util3.Logger;

import app.state.StatisticalTypeListModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads statistic types for tcmId. The related links are fetched at most once for each successful
 * load, tracked by relatedLinkLoaded.
 */
public class StatisticsPresenter extends BasePresenter<StatisticalTypeView, StatisticalTypeListModel> {
    public Integer tcmId;
    public int statisticsType;
    public boolean relatedLinkLoaded = false;
    public StatisticsPresenter(final StatisticalTypeView view, StatisticalTypeListModel resultModel) {
        super(view, resultModel);
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setStatisticsType(int statisticsType) {
        this.statisticsType = statisticsType;
    }

    @Override
    public void loadData(final boolean isTokenInvalid) {
        addDisposable(ApiServices.getNewApiServiceV2().getStatisticalTypeList(newGetParams("getStatisticalTypeList")
                .put("tcmId", tcmId)
                .toBody())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<StatisticalTypeList>(this) {
                    @Override
                    public void onFail(ResultNewException ex) {
                        Logger.error(ex.getMessage());
                        getViewModel().handleResultNewError(ex, isTokenInvalid);
                    }

                    @Override
                    public void onSuccess(StatisticalTypeList data) {
                        // A null body or an empty list both count as empty, and the view is then
                        // left untouched.
                        boolean isEmpty = data == null || CommonUtils.isEmpty(data.getListData());

                        getViewModel().updateEmpty(isEmpty);

                        if (!isEmpty) {
                            getView().showStatisticalTypes(data.getListData());
                        }
                    }
                }));

        // Related links are requested only when isTokenInvalid is true. The flag is set on success
        // alone, so a failed fetch is retried on the next such load. Calling
        // setRelatedLinkLoaded(false) forces a refetch.
        if (isTokenInvalid && !relatedLinkLoaded) {
            // Starts in parallel with the type list, not after it.
            ProductActions.loadRelatedLinks(this,statisticsType, tcmId, new RelatedLinkCallback() {
                @Override
                public void onSuccess(RelatedLinkData data) {
                    relatedLinkLoaded = true;
                    getView().showRelatedLinks(data);
                }

                @Override
                public void onFail(ResultNewException ex) {
                    ToastUtils.showLong(ex.getMessage());
                    Logger.error("getTcmRelatedLinkData:" + ex.getMessage());
                }
            });
        }
    }

    public void setRelatedLinkLoaded(boolean relatedLinkLoaded) {
        this.relatedLinkLoaded = relatedLinkLoaded;
    }

    @Override
    public void onCreate() {
    }
}
