/*
 * Reads profile fields of the logged-in user from UserDetailsInfo.self, guarded by
 * LoginData.isLogin(). When logged out, the string getters return "" and getId returns null, so
 * UserDetailsInfo.self is not touched.
 */
package app.util2;

import android.text.TextUtils;

import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;

public class UserInfoUtil {
    public static final int ROLE_NONE = 0;
    public static final int ROLE_PRIMARY = 1;

    public static String getMobile() {
        String result = "";
        if (LoginData.isLogin()) {
            result = UserDetailsInfo.self.getMobile();
        }
        return result;
    }

    public static String getAvatar() {
        String result = "";
        if (LoginData.isLogin()) {
            result = UserDetailsInfo.self.getAvatar();
        }
        return result;
    }

    public static String getNickName() {
        String result = "";
        if (LoginData.isLogin()) {
            result = UserDetailsInfo.self.getNickName();
        }
        return result;
    }

    public static String getRealName() {
        String result = "";
        if (LoginData.isLogin()) {
            result = UserDetailsInfo.self.getRealName();
        }
        return result;
    }

    public static Integer getId() {
        Integer result = null;
        if (LoginData.isLogin()) {
            result = UserDetailsInfo.self.getId();
        }
        return result;
    }

    /**
     * The real name wins when non-empty; otherwise the nickname is used, which may itself be
     * empty.
     */
    public static String getDisplayName() {
        if (!TextUtils.isEmpty(getRealName())) {
            return getRealName();
        }
        return getNickName();
    }

    /**
     * A logged-in user counts as regular unless their user type is 1 or 2. Logged out always gives
     * false.
     */
    public static boolean isRegularUser() {
        return LoginData.isLogin()
                && UserDetailsInfo.self.getUserType() != 1
                && UserDetailsInfo.self.getUserType() != 2;
    }
}
