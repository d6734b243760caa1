/*
 * Loads yearly production rows for one herb grouped by year, plus its area list and related links.
 * loadData first asks which years the user has bought. If any are returned, it calls
 * loadYieldAreas, which joins them into the years field and fetches the area list and then, in the
 * same chain, the yield rows for all areas. loadTcmYieldList later reuses tcmId, productId and the
 * stored years to reload rows for one area. Rows from either path pass through
 * buildCustomYieldList before reaching the view, and setTcmId and setProductId are needed first
 * because every request reads those fields.
 */
package app.presenter;

import app.view.YieldView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import request.RequestParams;

import mainthread.MainScheduler;

import reny.core.ResultNewException;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.UserBuyYears;
import reny.entity.response.YieldAreaList;
import reny.entity.response.YieldList;
import reny.entity.response.YieldListCustom;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import common.JsonHelper;
import app.util3.Logger;

import app.state.YieldListModel;

import background.IoScheduler;

/**
 * 药材 - 产量
 */
public class TcmYieldPresenter extends BasePresenter<YieldView, YieldListModel> {

    public UserBuyYears userBuyYears;
    public Integer tcmId;
    public int productId;
    public String years;
    public YieldAreaList yieldAreaList;
    public List<Integer> yearList;
    /**
     * Guards the related-link request in loadData: after one success, later refreshes skip it;
     * setRelatedLinkLoaded lets the caller reset or preset it.
     */
    public boolean relatedLinkLoaded = false;

    public TcmYieldPresenter(YieldView yieldView, YieldListModel yieldListModel) {
        super(yieldView, yieldListModel);
    }

    @Override
    public void onDestroy() {
    }

    public void setRelatedLinkLoaded(boolean relatedLinkLoaded) {
        this.relatedLinkLoaded = relatedLinkLoaded;
    }

    /**
     * Regroups the flat rows into one YieldListCustom per run of equal years, in the order the
     * rows arrive. Null or empty data only shows a toast and leaves customYieldList and the view
     * unchanged.
     */
    private void buildCustomYieldList(YieldList dat, boolean refresh) {
        boolean empty = dat == null || CommonUtils.isEmpty(dat.getListData());
        if (empty) {
            ToastUtils.showLong("暂时没有相关数据");
            return;
        }

        if (customYieldList == null) {
            customYieldList = new ArrayList<>();
        }
        // The list object is reused and cleared, so each call replaces the previous grouping
        // instead of adding to it.
        customYieldList.clear();

        YieldListCustom customBean = null;

        for (YieldList.ListDataBean dataBean : dat.getListData()) {
            // A new group starts whenever the year differs from the previous row's, so the rows
            // must come sorted by year to get one group per year. For example, years 2020, 2020,
            // 2021 give two groups, while 2020, 2021, 2020 give three.
            if (customBean == null || (dataBean.getYears() != customBean.getYears())) {
                customBean = new YieldListCustom(dataBean.getYears(), new ArrayList<YieldList.ListDataBean>());
                customYieldList.add(customBean);
            }
            // National-total rows are kept out of the groups but stay in the raw list passed to
            // the view; a year whose only row is the national total still gets a group, with an
            // empty list.
            if (!"全国总产量".equals(dataBean.getArea())) {
                customBean.getProductNumList().add(dataBean);
            }
        }
        Logger.error("构造的数据：" + JsonHelper.GSON.toJson(customYieldList));

        getView().showYieldLists(customYieldList, dat.getListData(), refresh);
    }

    public List<YieldListCustom> customYieldList;

    /**
     * Reads the years string stored by the last loadYieldAreas; years stays null until that method
     * has run. This path passes refresh as false.
     */
    public void loadTcmYieldList(String areaName) {
        showLoading(true);

        RequestParams requestParams = newRequest("getTcmYieldList")
                .put2("area", areaName)
                .put2("tcmId", tcmId)
                .put2("productId", productId)
                .put2("years", years)
                .build();
        addSubscription(ApiServices.<YieldList>getNewApiServiceV2().getTcmYieldList(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<YieldList>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onSuccess(YieldList result) {
                        buildCustomYieldList(result, false);
                    }
                }));
    }

    public void loadYieldAreas(List<Integer> yearList, final boolean refresh) {
        if (CommonUtils.isEmpty(yearList)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Joins the years with commas and no spaces, e.g. [2021, 2022] becomes "2021,2022"; the
        // result is stored in years for this request and for later loadTcmYieldList calls.
        for (Object p : yearList) {
            if (sb.length() > 0) {
                sb.append(",");
                sb.append(p);
            } else {
                sb.append(p);
            }
        }
        years = sb.toString();

        //取区域
        RequestParams areaParams = newRequest("getTcmYieldAreaList")
                .put2("tcmId", tcmId)
                .put2("productId", productId)
                .build();
        addSubscription(ApiServices.<YieldAreaList>getNewApiServiceV2().getTcmYieldAreaList(areaParams)
                .flatMap(areaList -> {
                    // Throwing inside flatMap turns an empty area list into an error, so the yield
                    // request is not made and the error goes down the stream to the observer.
                    if (CommonUtils.isEmpty(areaList)) {
                        throw new ResultNewException(9999, "区域数据获取失败，请稍候重试");
                    }

                    // Stored before the second request so onSuccess can hand it to showYieldAreas.
                    yieldAreaList = areaList;
                    //取数据
                    RequestParams tcmParams = newRequest("getTcmYieldList")
                            .put2("area", null)
                            .put2("tcmId", tcmId)
                            .put2("productId", productId)
                            .put2("years", years)
                            .build();
                    // The area is sent as null in this chain, whereas loadTcmYieldList sends the
                    // area name it is given.
                    return ApiServices.<YieldList>getNewApiServiceV2().getTcmYieldList(tcmParams);
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<YieldList>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        // Errors here are reported as a refresh whatever the refresh argument was.
                        getRequestViewModel().handleResultNewError(e, true);
                    }

                    @Override
                    public void onSuccess(YieldList result) {
                        boolean empty = result == null || CommonUtils.isEmpty(result.getListData());
                        // onDataLoaded receives only the empty flag here, with no refresh
                        // argument.
                        getRequestViewModel().onDataLoaded(empty);
                        buildCustomYieldList(result, refresh);
                        getView().showYieldAreas(yieldAreaList);
                    }
                }));
    }

    @Override
    public void loadData(final boolean refresh) {
        //先取用户购买年份
        RequestParams buyYearsParams = newRequest("getUserBuyYears")
                .put2("mbId", tcmId)
                .put2("productId", productId)
                .build();
        addSubscription(ApiServices.<UserBuyYears>getNewApiServiceV2().getUserBuyYears(buyYearsParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<UserBuyYears>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        getRequestViewModel().handleResultNewError(e, refresh);
                    }

                    @Override
                    public void onSuccess(UserBuyYears result) {
                        userBuyYears = result;

                        // A null answer or one without data stops loading and reports empty,
                        // without asking for areas or rows.
                        if (result == null || !result.isHasData()) {
                            getView().setLoading(false);
                            getRequestViewModel().onDataLoaded(true);
                        } else {
                            yearList = result.getYears();
                            if (CommonUtils.isEmpty(yearList)) {
                                getView().setLoading(true);
                                getRequestViewModel().onDataLoaded(true);
                                return;
                            }
                            int currentYear = 0;
                            if (yearList.contains(currentYear)) {
                                int pos = yearList.indexOf(currentYear);
                                loadYieldAreas(yearList.subList(pos, pos + 1), refresh);
                            } else {
                                loadYieldAreas(yearList, refresh);
                            }
                            // Loading is switched off as soon as the area request is started; the
                            // area and yield results arrive later.
                            getView().setLoading(false);
                        }
                    }
                }));

        // Related links are requested only on a refresh and only until one request has succeeded;
        // a failure leaves the flag false, so the next refresh tries again. This request is
        // independent of the bought-years chain and can finish before or after it.
        if (refresh) {
            if (!relatedLinkLoaded) {
                ProductActions.loadRelatedLinks(this, productId, tcmId, new RelatedLinkCallback() {
                    @Override
                    public void onSuccess(RelatedLinkData relatedLinkData) {
                        relatedLinkLoaded = true;
                        getView().showRelatedLinks(relatedLinkData);
                    }

                    @Override
                    public void onFailure(ResultNewException e) {
                        ToastUtils.showLong(e.getMessage());
                        Logger.error("getTcmRelatedLinkData:" + e.getMessage());
                    }
                });
            }
        }
    }

    public UserBuyYears getUserBuyYears2() {
        return userBuyYears;
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public YieldAreaList getYieldAreaList() {
        return yieldAreaList;
    }
}
