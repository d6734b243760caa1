package views;

import com.ralvavo.tdw.entity.PersonInfoData;

import contract.ActivityView;

/**
 * View of the older profile screen: the loaded profile, the saved change, or a failure.
 */
public interface ChangeUserInfoView extends ActivityView {
    void showUserInfo(PersonInfoData personInfoData);

    void onUpdateSuccess();

    /**
     * One failure callback serves both loading the profile and saving the change.
     */
    void showFailure(int code, String msg);
}
