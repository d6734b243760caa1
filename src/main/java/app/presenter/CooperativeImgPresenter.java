/*
 * Loads the cooperative chart data for one product and hands it to the view in two stages.
 * loadData first asks for the years the user has bought and flattens them into the comma-separated
 * yearsBuilder. It then calls loadCooperativeAreaList, which fetches the chart without a province
 * and, only if that chart has area or register entries, chains the area-list request so both are
 * shown together. loadCooperativeImg fetches the chart again for the chosen provinceId and capital
 * type. tcmId, productId, provinceId and registerCapitalType are set by the caller beforehand and
 * read when requests are built; cooperativeImg holds the last chart received.
 */
package app.presenter;

import app.view.CooperativeAreaView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.api.ApiNewService;
import reny.core.ResultNewException;
import reny.entity.response.CooperativeAreaList;
import reny.entity.response.CooperativeImg;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.UserBuyYears;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;

import callback.RelatedLinkCallback;

import app.util3.Logger;

import app.state.CooperativeImgModel;
import io.reactivex.schedulers.Schedulers;

public class CooperativeImgPresenter extends BasePresenter<CooperativeAreaView, CooperativeImgModel> {

    private Integer tcmId;
    private boolean relatedLinkLoaded = false;
    private int productId;
    private StringBuilder yearsBuilder;
    private CooperativeImg cooperativeImg;
    /**
     * Choices for the capital-type filter; index 0 leaves the value null, while indexes 1 to 3
     * give types 1 to 3.
     */
    private Integer[] registerCapitalTypes = new Integer[] {null, 1, 2, 3};
    private int registerCapitalTypeIndex = 0;
    private Integer registerCapitalType = registerCapitalTypes[0], provinceId;

    public CooperativeImgPresenter(CooperativeAreaView view, CooperativeImgModel state) {
        super(view, state);
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    /**
     * Maps an index to its capital type, so 0 gives null and 2 gives 2; an index outside 0..3
     * throws ArrayIndexOutOfBoundsException. Only registerCapitalType changes, and it is used by
     * the next request built.
     */
    public void setRegisterCapitalTypeIndex(int registerCapitalTypeIndex) {
        this.registerCapitalType = this.registerCapitalTypes[registerCapitalTypeIndex];
    }

    public Integer getRegisterCapitalType() {
        return registerCapitalType;
    }

    /**
     * Each call requests the bought years again and then continues into loadCooperativeAreaList.
     * Related links are fetched on a first load until one succeeds, because relatedLinkLoaded is
     * set only in their onSuccess; a failed attempt is retried on the next first load.
     */
    @Override
    public void loadData(final boolean firstLoad) {

        addSubscription(ApiServices.getNewApiServiceV2().getUserBuyYears(ReqParamsBuilder("getUserBuyYears").put2("mbId", tcmId).put2("productId", productId).buildJsonBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver <UserBuyYears>(this) {
            @Override
            public void onSuccess(UserBuyYears data) {
                // No years data ends the chain here: the empty state is shown and no chart request
                // is made.
                if (data == null || data.isHasData() == false) {
                    getView().setLoading(false);
                    getState().setEmpty(true);
                    return;
                }

                List <Integer> years = data.getYears();
                if (!CommonUtils.isEmpty(years)) {
                    // 包含0时只保留0这一项
                    if (years.contains(0)) {
                        // subList keeps only the single 0 entry, e.g. [3, 0, 5] becomes [0] and is
                        // sent as "0".
                        int start = years.indexOf(0);
                        years = years.subList(start, start + 1);
                    }

                    // Builds the years parameter, e.g. [1, 2, 3] becomes "1,2,3". An empty list
                    // skips this block and leaves yearsBuilder as it was, which is null before any
                    // non-empty list has arrived.
                    yearsBuilder = new StringBuilder();
                    for (Integer year : years) {
                        if (yearsBuilder.length() > 0) {
                            yearsBuilder.append(",");
                        }
                        yearsBuilder.append(year);
                    }
                }

                loadCooperativeAreaList(firstLoad);
            }

            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                getState().showError(e, firstLoad);
            }

        }));

        if (firstLoad && !relatedLinkLoaded) {
            ProductActions.loadRelatedLinks(this, productId, tcmId, new RelatedLinkCallback() {
                @Override
                public void onSuccess(RelatedLinkData data) {
                    relatedLinkLoaded = true;
                    getView().showRelatedLinks(data);
                }

                @Override
                public void onFailure(ResultNewException e) {
                    ToastUtils.showLong(e.getMessage());
                    Logger.error("getTcmRelatedLinkData:" + e.getMessage());
                }
            });
        }

    }

    public void loadCooperativeImg() {
        // The loader is turned on before the request; the callbacks decide whether it goes off
        // again.
        showLoading(true);
        addSubscription(ApiServices.getNewApiServiceV2().getTcmCooperativeImg(ReqParamsBuilder("getTcmCooperativeImg").put2("provinceId", provinceId).put2("tcmId", tcmId).put2("productId", productId).put2("registerCapitalType", registerCapitalType)
                .put2("years", yearsBuilder == null ? null : yearsBuilder.toString())
                .buildJsonBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver <CooperativeImg>(this) {

            @Override
            public void onSuccess(CooperativeImg data) {
                cooperativeImg = data;
                getView().setLoading(false);
                getState().setEmpty(false);
                getView().showCooperativeImage(cooperativeImg);
            }

            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                // Code 5002 keeps the loader on and any other code stops it. The error is always
                // reported as a non-first load.
                if (e.getCode() == 5002) {
                    getView().setLoading(true);
                } else {
                    getView().setLoading(false);
                }
                getState().showError(e, false);
            }

        }));
    }

    /**
     * Chains two requests with flatMap: the chart with provinceId sent as null, then the area
     * list. The view gets both together in onSuccess, or a single error.
     */
    public void loadCooperativeAreaList(final boolean firstLoad) {
        ApiNewService service = ApiServices.getNewApiServiceV2();

        addSubscription(service.getTcmCooperativeImg(ReqParamsBuilder("getTcmCooperativeImg").put2("provinceId", null).put2("tcmId", tcmId).put2("productId", productId)
                .put2("registerCapitalType", registerCapitalType)
                .put2("years", yearsBuilder == null ? null : yearsBuilder.toString())
                .buildJsonBody()).flatMap(data -> {
            // The area list is requested only when the chart has at least one area or register
            // entry. Otherwise the thrown Exception turns the stream into an error, and the second
            // request is never made.
            if (data != null && (!CommonUtils.isEmpty(data.getListTcmCooperativeArea()) || !CommonUtils.isEmpty(data.getListTcmCooperativeRegister()))) {
                // Stored on the io thread inside the chain, then read on the main thread in
                // onSuccess.
                cooperativeImg = data;
                return ApiServices.getNewApiServiceV2().getTcmCooperativeAreaList(ReqParamsBuilder("getTcmCooperativeAreaList").put2("tcmId", tcmId).put2("productId", productId)
                        .put2("registerCapitalType", registerCapitalType)
                        .buildJsonBody());
            } else {
                throw new Exception("图表数据获取失败，请稍候重试");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver <CooperativeAreaList>(this) {
                    @Override
                    public void onSuccess(CooperativeAreaList cooperativeAreaList) {
                        getView().setLoading(false);

                        getState().setEmpty(false);

                        getView().showCooperativeImage(cooperativeImg);
                        getView().showCooperativeAreas(cooperativeAreaList);
                    }

                    @Override
                    public void onFailure(ResultNewException e) {
                        Logger.error(e.getMessage());
                        // Same 5002 handling as in loadCooperativeImg, but the error is reported
                        // with the caller's firstLoad.
                        if (e.getCode() == 5002) {
                            getView().setLoading(true);
                        } else {
                            getView().setLoading(false);
                        }
                        getState().showError(e, firstLoad);
                    }
                }));
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Passing false lets the next first load fetch the related links again.
     */
    public void setRelatedLinkLoaded(boolean relatedLinkLoaded) {
        this.relatedLinkLoaded = relatedLinkLoaded;
    }

    /**
     * Null until a non-empty years list has been received.
     */
    public StringBuilder getYearsBuilder() {
        return yearsBuilder;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public void onDetach() {

    }
}
