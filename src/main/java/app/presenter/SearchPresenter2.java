package app.presenter;

import app.view.PzsActivityView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultException;
import reny.entity.response.PzsActivityPzData;
import reny.entity.response.ZhiMuData;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;
import io.reactivex.schedulers.Schedulers;

/**
 * description ：品字索搜索presenter
 */
public class SearchPresenter2 extends BasePresenter<PzsActivityView, RequestViewModel> {


    public SearchPresenter2(PzsActivityView v, RequestViewModel m) {
        super(v, m);
    }

    //按关键词模糊搜索中药（GetMCodexByLetterOrKeyword），MaxCount传0
    public void searchPzs(String word) {
        // The progress indicator is switched on here, and nothing in this class switches it off on
        // success or failure.
        showProgress(true);
        RequestBody params = buildRequest("loadPzs")
                .setAction("AndroidMCodexQueryService/GetMCodexByLetterOrKeyword")
                .addParam("Words", word)
                .addParam("MaxCount",0).build();
        addDisposable(ApiServices.getApiServiceFallback().getPzsData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<PzsActivityPzData>(this) {
                    @Override
                    public void onSuccess(PzsActivityPzData data) {
                        // The response goes to the view without a null check, so showPzsActivity
                        // must accept null.
                        getView().showPzsActivity(data);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }));
    }

    //按首字母查询相关品名列表（GetCodexLetter）
    public void searchZhiMu(String letter) {
        showProgress(true);
        RequestBody params = buildRequest("loadZhiMu")
                .setAction("AndroidMCodexQueryService/GetCodexLetter")
                .addParam("letter", letter).build();
        addDisposable(ApiServices.getApiServiceFallback().getZhiMuData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ZhiMuData>(this) {
                    @Override
                    public void onSuccess(ZhiMuData data) {
                        // A null response and an empty letter list are handled the same way. The
                        // view then receives null rather than an empty list, so showActivityTags
                        // must accept null.
                        if (data != null && !CommonUtils.isEmpty(data.getListLetter())) {
                            getView().showActivityTags(data.getListLetter());
                        } else {
                            ToastUtils.showLong("没有相关品种");
                            getView().showActivityTags(null);
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }));
    }

    @Override
    public void onDetach() {

    }
}
