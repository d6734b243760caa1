/*
 * Base for request bodies: the object itself is the JSON that is sent, and fillHeaders writes the
 * envelope keys onto it before HttpRequester.request wraps it. Subclasses supply the Data part
 * through buildData. The token comes from the logged-in user; otherwise a stored value is used, or
 * a new random one is created and saved.
 */
package api;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import app.util2.SharedPrefs;
import app.util3.AppUtils;
import app.util3.Logger;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import reny.MyApp;
import reny.entity.other.Enumerations;
import reny.entity.response.LoginData;

public abstract class BaseRequestBuilder extends JSONObject {
    /**
     * These fields reach the JSON only when fillHeaders runs, so set them before calling it.
     */
    public String sender,commandName,position,module,action;

    public String getSender() {
        return sender;
    }

    public String getCommandName() {
        return commandName;
    }

    public String getModule() {
        return module;
    }

    public String getPosition() {
        return position;
    }

    public String getAction() {
        return action;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public abstract JSONObject buildData();
    public BaseRequestBuilder() {
        super();
        // The object has no keys yet at this point, so the logged text is the empty JSON object.
        Logger.logInfo("RequstBuilder",toString());
    }

    public void fillHeaders(){
        try {
            if (LoginData.isLogin()&&!TextUtils.isEmpty(LoginData.self.getToken())) {
                this.put("Token", LoginData.self.getToken());
            } else {
                String  token = SharedPrefs.getInstance(R.string.Token).getString4(R.string.Token);
                if (TextUtils.isEmpty(token)){
                    // The new UUID is saved, so later requests from the same install reuse the
                    // same token until a login supplies one.
                    token = UUID.randomUUID().toString();
                    SharedPrefs.getInstance(R.string.Token).putString(R.string.Token,token);
                }
                this.put("Token", token);
            }

            this.put("TripleDesKey","");
            this.put("TripleDesIV","");
            this.put("EncryptData","");
            this.put("ClientVersion", AppUtils.getVersionName(MyApp.instance));
            this.put("PlatformType", Enumerations.PlatformType.TDW.getData());

            // A null commandName or position leaves that key out of the envelope.
            if (commandName!=null) this.put("CommandName",commandName);

            if (position!=null) this.put("Position",position);
            // buildData is called twice, once for the test and once for the stored value.
            if (buildData()!=null) this.put("Data",buildData());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets only commandName; unlike the no-argument constructor, it logs nothing.
     */
    public BaseRequestBuilder(String commandName) {
        this.commandName = commandName;
    }
}
