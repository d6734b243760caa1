/*
 * Searches codex names that match a typed key and passes the result to the detail view.
 * searchCodexName builds a searchLike request capped at ten results. It runs the request on the io
 * scheduler, delivers the result on the Android main thread and registers the disposable with
 * addDisposable. The showLoading flag controls the progress indicator and every user-facing
 * message, so a quiet background search still updates the view but never shows a message.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import app.view.CodexSearchDetailView;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;
import io.reactivex.schedulers.Schedulers;

public class CodexSearchPresenter3 extends BasePresenter<CodexSearchDetailView, RequestViewModel> {
    public CodexSearchPresenter3(CodexSearchDetailView view, RequestViewModel model) { super(view, model); }

    public void searchCodexName(String key, boolean showLoading) {
        if (showLoading) showProgress(true);
        RequestParams request = newApiRequest("searchLike").put("key",key).put("maxCount",10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<CodexNameSearch>(this){
            @Override public void onError(ResultNewException e) {
                // Only the message depends on showLoading; the error is logged in either case.
                if (showLoading) CodexSearchPresenter3.this.showMessage(e.getMessage()); Logger.error(e.getMessage());
            }
            @Override public void onSuccess(CodexNameSearch search) {
                CodexSearchPresenter3.this.getView().showCodexSearch(search);
                if (showLoading && (CommonUtils.isEmpty(search) || CommonUtils.isEmpty(search.getListData()))) {
                    CodexSearchPresenter3.this.showMessage("请输入正确的品种名称");
                }
            }
        }));
    }

    @Override public void init() {

    }
}
