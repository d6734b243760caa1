package app.presenter;

import app.view.CodexResultView;

import i.c_2;

import ik.d0_2;

import mh.a_2;

import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;

import log.Logger;

public class CodexSearchPresenter extends BasePresenter<CodexResultView, RequestViewModel> {
    public CodexSearchPresenter(CodexResultView view, RequestViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initialize() {

    }

    /**
     * Created lazily and reused by showMessage.
     */
    public c_2.a_2 dialog;

    public void searchCodex(String key) {
        d0_2 params = createRequest("searchLike")
                .put("key", key).put("maxCount", 10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(params)
                .g5(ki.a_2.c()).B3(a_2.b())
                .h5(new BaseObserver<CodexNameSearch>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        // Errors go to the view rather than a toast, unlike the hint presenter.
                        getView().showResultError(t);
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(CodexNameSearch data) {
                        getView().showCodexSearch(data);
                    }
                }));
    }

    public void showMessage(String msg) {
        if (dialog == null) {
            dialog = new c_2.a_2(getActivity());
        }
        dialog.n("\n" + msg + "\n");
        dialog.d(false);
        dialog.s("我知道了", null);
        dialog.O();
    }
}
