/*
 * Asks for the supported city list. The parsed SupportCityList goes to the view's showCityData,
 * and an error code and message go to showError.
 */
package fk;

import reny.entity.response.SupportCityList;

import api.JsonCallback;
import base.BasePresenter;
import fl.CityPresenterContract;
import fm.CityView;
import presenterimpl.Command;

/**
 * The supported cities over the command API: AndroidBasePCAQueryService/GetCityData.
 */
public class CityPresenter extends BasePresenter<CityView, Object> implements CityPresenterContract {

    public CityPresenter(CityView view) {
        super(view, null);
    }

    @Override
    public void loadCityData() {
        // Both outcomes reach the view through getView(), and handleSuccess receives the data
        // already typed as SupportCityList.
        getHttpClient().request(new Command("AndroidBasePCAQueryService/GetCityData"),
                new JsonCallback<SupportCityList>(view, SupportCityList.class) {
                    @Override
                    public void handleSuccess(SupportCityList data) {
                        getView().showCityData(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }
                });
    }
}
