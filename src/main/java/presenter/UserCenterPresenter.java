package presenter;

/**
 * Asks whether the signed-in user's company is in the enterprise member zone (UserCenterActivity).
 */
public interface UserCenterPresenter {

    void checkVipZone();
}
