package contract;

import com.ralvavo.tdw.entity.UpPersonInfoData;

/**
 * Presenter of the older profile screen.
 */
public interface UserInfoPresenter {
    void loadUserInfo();

    /**
     * Sends the edited profile fields, while loadUserInfo fetches the current ones.
     */
    void updateUserInfo(UpPersonInfoData data);
}
