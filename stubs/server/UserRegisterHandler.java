package server;

import com.google.gson.JsonObject;

/**
 * Stand-in server: AndroidUserRegisterService (SMS code: ErrorCode 203 when the phone is
 * registered; register and sign in; find a lost password by SMS code). No SMS is sent: the code
 * is kept in the Store (Store.smsCode(mobile)).
 */
public class UserRegisterHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "SendMoblileCheckCode": {
                String mobile = mobile(call);
                if (store.userByMobile(mobile) != null) throw new ApiError(203, "该手机号已注册");
                store.newSmsCode(mobile);
                return new JsonObject();
            }
            case "UserRegister": {
                String mobile = mobile(call);
                checkCode(call, mobile);
                if (store.userByMobile(mobile) != null) throw new ApiError(203, "该手机号已注册");
                String password = call.need("Password", "密码");
                if (password.length() < 6) throw new ApiError(1, "密码至少6位");
                int id = store.nextId();
                String userName = call.str("UserName");
                JsonObject user = Json.obj("id", id, "mobile", mobile, "password", password,
                        "userName", userName == null ? "users" + mobile : userName,
                        "nickName", "用户" + mobile.substring(7), "realName", "", "avatar", "", "userType", 0,
                        "identityId", 0, "identityName", "", "vipLevel", 0, "ugcLevel", 0, "hasIntegrity", false,
                        "auth", false, "sex", 0, "email", "", "areaId", 0, "areaName", "", "shopName", "",
                        "shopDesc", "", "companyName", "", "roleName", "", "mFlag", 0, "sourceId", 1,
                        "productList", "", "registerTime", Store.now());
                store.list("users").add(user);
                store.useSmsCode(mobile);
                return Views.loginData(user, store.openSession(id));
            }
            case "SendFindPassCheckCode": {
                String mobile = mobile(call);
                if (store.userByMobile(mobile) == null) throw new ApiError(204, "该手机号未注册");
                store.newSmsCode(mobile);
                return new JsonObject();
            }
            case "CheckFindPassCheckCode":
                checkCode(call, mobile(call));
                return new JsonObject();
            case "FindPassword": {
                String mobile = mobile(call);
                checkCode(call, mobile);
                JsonObject user = store.userByMobile(mobile);
                if (user == null) throw new ApiError(204, "该手机号未注册");
                String password = call.need("Password", "新密码");
                if (password.length() < 6) throw new ApiError(1, "密码至少6位");
                user.addProperty("password", password);
                store.useSmsCode(mobile);
                store.setWrongPasswords(mobile, 0);
                return new JsonObject();
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：UserRegisterService/" + name);
        }
    }

    private static String mobile(Call call) {
        String mobile = call.need("Mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(1, "手机号格式不正确");
        return mobile;
    }

    private static void checkCode(Call call, String mobile) {
        String code = call.need("MobileCheckCode", "验证码");
        if (!code.equals(call.store.smsCode(mobile))) throw new ApiError(1, "验证码错误");
    }
}
