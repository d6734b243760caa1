/*
 * Drives the older home screen through the command API. loadHeader and loadPopup both send
 * AndroidPushQueryService/GetHomePushData with a Count, loadTopics sends GetHomeTopicList, and
 * loadSupplyList asks AndroidSupplyQueryService/GetHomeSupplyList for the first page at a
 * longitude and latitude. Each request's callback hands its parsed answer, or the error code and
 * message, to its own view method. The detached flag is the only state the callbacks share with
 * the presenter: once detach sets it, answers that arrive later are dropped and never reach the
 * view.
 */
package presenter;

import com.ralvavo.tdw.entity.HomePageSupplyListData;
import com.ralvavo.tdw.entity.HomeTopicHeaderData;
import com.ralvavo.tdw.entity.HomeTopicsData;

import api.JsonCallback;
import api.JsonRequest;
import base.BasePresenter;
import contract.HomePresenter;
import ui.HomeView;

/**
 * Loads the older home screen over the command API: the header push and the ad popup
 * (AndroidPushQueryService/GetHomePushData, as the real home does), the topics
 * (AndroidPushQueryService/GetHomeTopicList) and the recommended supplies near the user
 * (AndroidSupplyQueryService/GetHomeSupplyList). Each answer or failure goes to the view.
 */
public class HomePresenterImpl extends BasePresenter<HomeView, Object> implements HomePresenter {
    /**
     * Set by detach and never cleared. Every overridden callback checks it before touching the
     * view.
     */
    public boolean detached;

    public HomePresenterImpl(HomeView view) {
        super(view, null);
    }

    @Override
    public void start() {
        // No request is made here; start only tells the view the presenter is ready.
        view.onPresenterReady();
    }

    @Override
    public void detach() {
        // The flag is raised before onDestroy and the view notice, so a callback that runs after
        // this point already sees it.
        detached = true;
        onDestroy();
        view.onPresenterDetached();
    }

    @Override
    public void loadHeader(int count) {
        // Count carries the caller's value unchanged. This is the same command loadPopup sends;
        // only the view method that receives the answer differs.
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidPushQueryService/GetHomePushData")
                .putInt("Count", count).toRequest(), new JsonCallback<HomeTopicHeaderData>(view, HomeTopicHeaderData.class) {
            @Override
            public void handleSuccess(HomeTopicHeaderData data) {
                if (!detached) getView().onTopicHeaderLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (!detached) getView().onTopicHeaderError(code, msg);
            }
        });
    }

    @Override
    public void loadTopics(int count) {
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidPushQueryService/GetHomeTopicList")
                .putInt("Count", count).toRequest(), new JsonCallback<HomeTopicsData>(view, HomeTopicsData.class) {
            @Override
            public void handleSuccess(HomeTopicsData data) {
                if (!detached) getView().onTopicsLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (!detached) getView().onTopicsError(code, msg);
            }
        });
    }

    @Override
    public void loadSupplyList(int count, double longitude, double latitude) {
        // The page index is fixed at 1 and count becomes PageSize, so count 10 asks for the first
        // ten supplies for the given coordinates.
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidSupplyQueryService/GetHomeSupplyList")
                .putInt("PageIndex", 1).putInt("PageSize", count)
                .putDouble("Longitude", longitude).putDouble("Latitude", latitude)
                .toRequest(), new JsonCallback<HomePageSupplyListData>(view, HomePageSupplyListData.class) {
            @Override
            public void handleSuccess(HomePageSupplyListData data) {
                if (!detached) getView().onSupplyListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (!detached) getView().onSupplyListError(code, msg);
            }
        });
    }

    @Override
    public void loadPopup(int count) {
        // Sends the same GetHomePushData request as loadHeader but shows the answer as a popup.
        // Only handleSuccess is overridden here, so an error is left to JsonCallback's own
        // onError.
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidPushQueryService/GetHomePushData")
                .putInt("Count", count).toRequest(), new JsonCallback<HomeTopicHeaderData>(view, HomeTopicHeaderData.class) {
            @Override
            public void handleSuccess(HomeTopicHeaderData data) {
                if (!detached) getView().showTopicHeaderPopup(data);
            }
        });
    }
}
