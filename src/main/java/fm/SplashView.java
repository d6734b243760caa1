package fm;

import com.ralvavo.tdw.entity.SplashPushData;

import ui.ApiView;

/**
 * The old splash screen (SplashActivity) as its presenter sees it: the current splash ads (to be
 * downloaded), or the failure.
 */
public interface SplashView extends ApiView {

    /**
     * The view starts the download of these splash ads.
     */
    void startSplashService(SplashPushData pushData);

    void onDataError(int retCode, String errorMessage);
}
