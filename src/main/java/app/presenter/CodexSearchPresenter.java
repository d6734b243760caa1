/*
 * Runs a fuzzy name search capped at 10 results and sends either the result or the error to the
 * view. showMessage offers a non-cancellable dialog built on one lazily created builder, but the
 * search in this class never calls it.
 */
package app.presenter;

import app.view.CodexResultView;

import androidx.appcompat.app.AlertDialog;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;

import app.util3.Logger;
import io.reactivex.schedulers.Schedulers;

public class CodexSearchPresenter extends BasePresenter<CodexResultView, RequestViewModel> {
    public CodexSearchPresenter(CodexResultView view, RequestViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initialize() {

    }

    /**
     * Created on the first showMessage call and reused for later ones.
     */
    public AlertDialog.Builder dialog;

    public void searchCodex(String key) {
        RequestBody params = createRequest("searchLike")
                .put("key", key).put("maxCount", 10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CodexNameSearch>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        // Errors go to the view rather than to a toast or dialog, so the view
                        // decides how to present them.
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
            dialog = new AlertDialog.Builder(getActivity());
        }
        // Blank lines pad the text, and with cancel disabled the single button must be pressed to
        // close the dialog.
        dialog.setMessage("\n" + msg + "\n");
        dialog.setCancelable(false);
        dialog.setNegativeButton("我知道了", null);
        dialog.show();
    }
}
