/*
 * Runs a fuzzy name search capped at 10 results and hands every successful result to the view. The
 * search flag marks a user-submitted search. Only for a submitted search do errors open a blocking
 * dialog through showMessage and an empty result raise a toast. Other calls fail or come up empty
 * with logging only.
 */
package app.presenter;

import app.view.CodexNameSearchView;

import app.util2.CommonUtils;

import androidx.appcompat.app.AlertDialog;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.CodexSearchHintModel;
import io.reactivex.schedulers.Schedulers;

public class CodexSearchHintPresenter extends BasePresenter<CodexNameSearchView, CodexSearchHintModel> {
    public CodexSearchHintPresenter(CodexNameSearchView view, CodexSearchHintModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initialize() {

    }

    /**
     * Built lazily on the first showMessage call and then reused, so later messages replace the
     * text and button on the same builder.
     */
    public AlertDialog.Builder dialog;

    public void searchCodex(String key, final boolean search) {
        RequestBody params = createRequest("searchLike")
                .put("key", key).put("maxCount", 10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CodexNameSearch>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        if (search) {
                            showMessage(t.getMessage());
                        }
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(CodexNameSearch data) {
                        getView().showCodexSearch(data);
                        // The view gets the result first, even when it is empty; the toast is
                        // added on top only for a submitted search.
                        if(search && (CommonUtils.isEmpty(data) || CommonUtils.isEmpty(data.getListData()))) {
                            showToast("请输入正确的品种名称");
                        }
                    }
                }));
    }

    public void showMessage(String msg) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity());
        }
        // Blank lines pad the message, and with cancel disabled the single negative button is the
        // only way to close the dialog.
        dialog.setMessage("\n" + msg + "\n");
        dialog.setCancelable(false);
        dialog.setNegativeButton("我知道了", null);
        dialog.show();
    }
}
