package app.presenter;

import app.util.ResUtils;

import com.ralvavo.tdw.R;

import app.view.ContactBusinessView;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;

import app.state.ContactBusinessModel;

import reny.core.ResultException;
import reny.entity.response.ContactBusinessData;
import reny.entity.response.LoginData;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages contact-business statistics for the logged-in user, filtered by one of three business
 * types chosen by index.
 */
public class ContactListPresenter extends BasePresenter<ContactBusinessView,
        ContactBusinessModel> {

    public ContactListPresenter(ContactBusinessView handler, ContactBusinessModel requester) {
        super(handler, requester);
    }

    @Override
    public void onRelease() {

    }

    /**
     * Next page to request on a load-more; a refresh always asks for page 1 and then sets this to
     * 2.
     */
    public int pageIndex = 1;
    public int pageSize = ResUtils.getInteger2(R.integer.pageSize);

    /**
     * businessTypeIndex selects from this array, so it must stay within 0 to 2 or the request
     * throws ArrayIndexOutOfBoundsException.
     */
    public int[] businessTypes = new int[]{-1, 0, 1};
    public int businessTypeIndex = 0;

    public void setBusinessTypeIndex(int businessTypeIndex) {
        this.businessTypeIndex = businessTypeIndex;
    }

    @Override
    public void loadData(boolean isRefresh) {
        String URL = "main";

        RequestBody param = buildRequest(URL)
                .put("PUserId", LoginData.self.getPerId())
                .put("StatisticsType", 1)
                .put("businessType", businessTypes[businessTypeIndex])
                .put("PageIndex", isRefresh ? 1 : pageIndex)
                .put("PageSize", pageSize)
                .build();
        addDisposable(ApiServices.getNewApiServiceV2()
                .getContactBusiness(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ContactBusinessData>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        getModel().onLoadError(e, isRefresh);
                    }

                    @Override
                    public void onSuccess(ContactBusinessData data) {
                        // Only advanced on success, so a failed load-more retries the same page.
                        pageIndex = isRefresh ? 2 : ++pageIndex;
                        getModel().onLoadSuccess(data, isRefresh);
                        // The model is updated before the view so that its list state is current
                        // when the view renders.
                        getView().showContactBusiness(data, isRefresh);
                    }
                }));
    }
}
