package web;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.util2.AppHelper;
import app.util2.SharedPrefs;

import reny.MyApp;
import reny.entity.other.Enumerations;
import reny.entity.response.LoginData;

/**
 * The headers the app's own server pages get, the same as the app's API requests send: the
 * token (the user's login token, or the device's anonymous one), the version and the platform.
 */
public class WebHeaders {

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token;
        // The login token is used only when there is a login and its token isn't empty; otherwise
        // the anonymous one.
        if (LoginData.hasToken() && !TextUtils.isEmpty(LoginData.self.getLoginToken())) {
            token = LoginData.self.getLoginToken();
        } else {
            token = SharedPrefs.getInstance(R.string.LoginToken).getString4(R.string.LoginToken);
            // On the first call a random UUID is made and stored, so later calls send the same
            // anonymous token.
            if (TextUtils.isEmpty(token)) {
                token = UUID.randomUUID().toString();
                SharedPrefs.getInstance(R.string.LoginToken).putString(R.string.LoginToken, token);
            }
        }
        headers.put("token", token);
        headers.put("client_version", AppHelper.getVersionName(MyApp.getAppContext()));
        // The platform type's data, sent as a string.
        headers.put("plat-id", Enumerations.PlatformType.TDW_NEW.getData() + "");
        return headers;
    }
}
