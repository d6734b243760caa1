package app.presenter;

import app.view.CodexNameSearchView;

import app.util2.CommonUtils;

import i.c_2;

import ik.d0_2;

import mh.a_2;

import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import log.Logger;

import state.CodexSearchHintModel;

public class CodexSearchHintPresenter extends BasePresenter<CodexNameSearchView, CodexSearchHintModel> {
    public CodexSearchHintPresenter(CodexNameSearchView view, CodexSearchHintModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initialize() {

    }

    /**
     * Created lazily and reused, so repeated messages share one dialog.
     */
    public c_2.a_2 dialog;

    /**
     * search marks an explicit search; only then do errors and empty results produce user
     * feedback.
     */
    public void searchCodex(String key, final boolean search) {
        d0_2 params = createRequest("searchLike")
                .put("key", key).put("maxCount", 10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(params)
                .g5(ki.a_2.c()).B3(a_2.b())
                .h5(new BaseObserver<CodexNameSearch>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        if (search) {
                            showMessage(t.getMessage());
                        }
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(CodexNameSearch data) {
                        // The view receives the data even when it is null or empty, before the
                        // toast check.
                        getView().showCodexSearch(data);
                        if(search && (CommonUtils.isEmpty(data) || CommonUtils.isEmpty(data.getListData()))) {
                            showToast("请输入正确的品种名称");
                        }
                    }
                }));
    }

    public void showMessage(String msg) {
        if (dialog == null) {
            dialog = new c_2.a_2(getActivity());
        }
        // Blank lines around the message pad the dialog text.
        dialog.n("\n" + msg + "\n");
        // The dialog cannot be dismissed except by its button.
        dialog.d(false);
        dialog.s("我知道了", null);
        dialog.O();
    }
}
