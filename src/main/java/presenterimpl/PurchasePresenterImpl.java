/*
 * Serves two buy-request screens. loadStateCounts asks AndroidBuyQueryService/GetBuyStateCountList
 * for the per-state counts of the user's own requests whose name matches the keyword.
 * loadPurchaseList turns a PurchaseCSData filter into a call to AndroidBuyQueryService/GetBuyList.
 * Each answer or failure goes to its own view method.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.BuyStateCountData;
import com.ralvavo.tdw.entity.PurchaseCSData;
import com.ralvavo.tdw.entity.PurchaseData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.PurchaseView;
import presenter.PurchasePresenter;

/**
 * Buy requests over the command API: AndroidBuyQueryService/GetBuyStateCountList {MaterialsName}
 * for the user's own, AndroidBuyQueryService/GetBuyList (the request's fields) for everyone's.
 */
public class PurchasePresenterImpl extends BasePresenter<PurchaseView, Object> implements PurchasePresenter {

    public PurchasePresenterImpl(PurchaseView view) {
        super(view, null);
    }

    @Override
    public void loadStateCounts(String keyword) {
        // The keyword is sent as MaterialsName. A null keyword goes as JSON null rather than being
        // left out.
        getHttpClient().request(new Command("AndroidBuyQueryService/GetBuyStateCountList", "MaterialsName", keyword),
                new JsonCallback<BuyStateCountData>(view, BuyStateCountData.class) {
                    @Override
                    public void handleSuccess(BuyStateCountData data) {
                        getView().onStateCountLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onStateCountFailed(code, msg);
                    }
                });
    }

    @Override
    public void loadPurchaseList(PurchaseCSData request) {
        // Only these seven filter fields are copied from the request, one by one, rather than
        // every serialized field as withBody would send. A new field added to PurchaseCSData is
        // not sent until it is added here. Null values are sent as JSON null.
        Command command = new Command("AndroidBuyQueryService/GetBuyList", "MBID", request.getMBID(),
                "ProductPlaceId", request.getProductPlaceId(), "InventoryPlaceId", request.getInventoryPlaceId(),
                "BillType", request.getBillType(), "QualityType", request.getQualityType(),
                "PageIndex", request.getPageIndex(), "PageSize", request.getPageSize());
        getHttpClient().request(command, new JsonCallback<PurchaseData>(view, PurchaseData.class) {
            @Override
            public void handleSuccess(PurchaseData data) {
                getView().showPurchaseList(data);
            }

            @Override
            public void onError(int code, String msg) {
                getView().showError(code, msg);
            }
        });
    }
}
