package mvpview;

import com.ralvavo.tdw.entity.IsVipZone;

import contract.ActivityView;

/**
 * The old user centre tab (UserCenterActivity) as its presenter sees it: whether the user's
 * company is in the member zone, or the failed check.
 */
public interface UserCenterView extends ActivityView {

    /**
     * Whether the company is in the member zone.
     */
    void onVipZoneLoaded(IsVipZone vipZone);

    /**
     * The check failed, with the server's code and message.
     */
    void onVipZoneError(int code, String msg);
}
