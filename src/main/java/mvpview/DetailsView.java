package mvpview;

import com.ralvavo.tdw.entity.PurchaseDetailsData;
import com.ralvavo.tdw.entity.SupplyDetailsData;

import ui.ApiView;

/**
 * A screen showing one listing (presenter.DetailsPresenter for a buy request,
 * presenter.SupplyDetailsPresenter for a supply): the details of the kind it shows, or the failure.
 */
public interface DetailsView extends ApiView {

    /**
     * Both default to nothing, so a screen overrides only the kind it shows.
     */
    default void showDetails(PurchaseDetailsData data) {
    }

    default void showDetails(SupplyDetailsData data) {
    }

    void onDetailsError(int code, String msg);
}
