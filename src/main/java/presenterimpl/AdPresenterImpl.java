/*
 * Loads the home ad banners. loadAds sends AndroidPushQueryService/GetHomePushData with the
 * caller's Count and gives the view either the parsed AdPushData or the error code and message.
 */
package presenterimpl;

import reny.entity.response.AdPushData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.AdView;
import presenter.AdPresenter;

/**
 * The home ad banners over the command API: AndroidPushQueryService/GetHomePushData {Count}.
 */
public class AdPresenterImpl extends BasePresenter<AdView, Object> implements AdPresenter {

    public AdPresenterImpl(AdView view) {
        super(view, null);
    }

    @Override
    public void loadAds(int count) {
        // This is the same command the home screen uses for its header push; here its answer is
        // parsed as AdPushData.
        getHttpClient().request(new Command("AndroidPushQueryService/GetHomePushData", "Count", count),
                new JsonCallback<AdPushData>(view, AdPushData.class) {
                    @Override
                    public void handleSuccess(AdPushData data) {
                        getView().onAdLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onAdError(code, msg);
                    }
                });
    }
}
