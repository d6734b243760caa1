package ui;

import com.ralvavo.tdw.entity.HomePageSupplyListData;
import com.ralvavo.tdw.entity.HomeTopicHeaderData;
import com.ralvavo.tdw.entity.HomeTopicsData;
import com.ralvavo.tdw.entity.UpPackage;

import contract.ActivityView;

/**
 * View of the older home screen: the header push, the topics, the recommended supplies (each
 * loaded or failed), the ad popup and the update offer.
 */
public interface HomeView extends ActivityView {
    void onPresenterReady();

    void onPresenterDetached();

    /**
     * Each load has a loaded and an error callback; the error carries the answer code and message.
     */
    void onTopicHeaderLoaded(HomeTopicHeaderData data);

    void onTopicHeaderError(int code, String msg);

    void onTopicsLoaded(HomeTopicsData data);

    void onTopicsError(int code, String msg);

    void onSupplyListLoaded(HomePageSupplyListData data);

    void onSupplyListError(int code, String msg);

    /**
     * Separate from onTopicHeaderLoaded: this one shows the header push as the popup.
     */
    void showTopicHeaderPopup(HomeTopicHeaderData data);

    void showUpdateDialog(UpPackage upPackage);
}
