package presenters;

import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.PublishSupplyCSData;

import api.JsonCallback;
import base.BasePresenter;
import contract.PublishSupplyPresenter;
import presenterimpl.Command;
import views.EditSupplyView;

/**
 * Sends an edited supply as the real program does (AndroidSupplyService/UpdateSupply with the
 * supply's fields); the view gets the matching id (MBID) or the failure.
 */
public class PublishSupplyPresenterImpl extends BasePresenter<EditSupplyView, Object> implements PublishSupplyPresenter {

    public PublishSupplyPresenterImpl(EditSupplyView view) {
        super(view, null);
    }

    @Override
    public void editSupply(final PublishSupplyCSData data) {
        // All of data goes through Command.withBody, unlike the name-value commands in the other
        // presenters.
        getHttpClient().request(Command.withBody("AndroidSupplyService/UpdateSupply", data), new JsonCallback<EditSupplyData>(view, EditSupplyData.class) {
            @Override
            public void handleSuccess(EditSupplyData result) {
                getView().onEditSuccess(result.getMBID());
            }

            @Override
            public void onError(int code, String msg) {
                // This method hides the loading indicator only on failure; on success it hides
                // nothing and leaves the view to onEditSuccess.
                getView().hideLoading();
                getView().onSpecError(code, msg);
            }
        });
    }
}
