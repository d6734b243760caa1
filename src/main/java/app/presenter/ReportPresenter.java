/*
 * Loads the list of report tags and submits one report. loadData passes the tags to both the view
 * model and the view. submitReport checks its inputs, sends the chosen tag's id and name with the
 * reason text, and closes the screen after success.
 */
package app.presenter;

import app.view.JubaoView;

import app.util2.ToastUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.JubaoList;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.JubaoListModel;
import io.reactivex.schedulers.Schedulers;

public class ReportPresenter extends BasePresenter<JubaoView, JubaoListModel> {
    public ReportPresenter(JubaoView view, JubaoListModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void loadData(boolean refresh) {
        RequestBody params = createRequest("getJubaoTags").build();
        addDisposable(ApiServices.getNewApiServiceV2().getJubaoTags(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<JubaoList>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        // Errors go only to the view model, together with the refresh flag.
                        getViewModel().showError(t, refresh);
                    }

                    @Override
                    public void onSuccess(JubaoList data) {
                        // The view model gets the data first, then the view receives the same list
                        // and flag.
                        getViewModel().showData(data, refresh);
                        getView().showJubaoList(data, refresh);
                    }
                }));
    }

    @Override
    public void initialize() {

    }

    public void submitReport(int typeId, JubaoList.ListDataBean dataBean, String reason) {
        // A typeId of -1 or no chosen tag stops here with a toast, before loading starts or any
        // request is sent.
        if (typeId == -1 || dataBean == null) {
            ToastUtils.showLong("举报出错，请重新进入后尝试");
            return;
        }
        showLoading(true);
        // typeId is sent as dataId, while the request's own typeId is always 1; the tag id and tag
        // name both come from the selected bean.
        RequestBody requestParams = createRequest("jubao").put("dataId", typeId)
                .put("tagId", dataBean.getId()).put("tag", dataBean.getName())
                .put("content", reason).put("typeId", 1)
                .build();
        addDisposable(ApiServices.getNewApiServiceV2().jubao(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<Object>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        Logger.e(t.getMessage());
                        // On failure the screen stays open and shows the server message as a
                        // toast, so the user can submit again.
                        ToastUtils.showLong(t.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }
                }));
    }
}
