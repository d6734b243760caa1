package mvpview;

import reny.entity.response.AdPushData;

import contract.ActivityView;

/**
 * An old screen showing the home ad banners (VipOpenActivity): the banners, or the failure.
 */
public interface AdView extends ActivityView {

    /**
     * The banners to show on success.
     */
    void onAdLoaded(AdPushData data);

    /**
     * The server's code and message.
     */
    void onAdError(int code, String msg);
}
