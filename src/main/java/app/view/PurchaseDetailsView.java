/*
 * Purchase-details view contract: the details data, a publish-success result, and errors as
 * ResultException.
 */
package app.view;

import app.net.BaseView;
import com.ralvavo.tdw.entity.PurchaseDetailsData;
import reny.core.ResultException;
import reny.entity.response.PublishBuySellSucData;

/**
 * 采购详情接口
 */
public interface PurchaseDetailsView extends BaseView {

    void showPurchaseDetails(PurchaseDetailsData purchaseDetails);
    void showPublishSuccess(PublishBuySellSucData bean);
    void showError(ResultException e);

}
