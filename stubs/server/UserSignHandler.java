package server;

import com.google.gson.JsonObject;

/**
 * Stand-in server: AndroidUserSignService (log in with password and, after 3 wrong passwords,
 * image captcha: ErrorCode 103; log out; change password).
 */
public class UserSignHandler implements Handler {
    static final int MAX_WRONG = 3;

    @Override
    public Object handle(String name, Call call) {
        switch (name) {
            case "GetLoginValidateCode": {
                String key = call.token == null ? "anonymous" : call.token;
                // The app shows ValidateCodeImage as a base64 PNG (BindingAdapters.setBase64Image).
                return Json.obj("ValidateCodeImage", captchaPng(call.store.newCaptcha(key)));
            }
            case "Login":
                return login(call);
            case "Logout":
                if (call.token != null) call.store.closeSession(call.token);
                return new JsonObject();
            case "ChangePassword": {
                JsonObject user = call.user();
                if (!call.need("OldPassword", "原密码").equals(Json.str(user, "password"))) throw new ApiError(1, "原密码错误");
                String password = call.need("NewPassword", "新密码");
                if (password.length() < 6) throw new ApiError(1, "密码至少6位");
                user.addProperty("password", password);
                return new JsonObject();
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：UserSignService/" + name);
        }
    }

    /** The captcha code drawn on a small picture, as base64 PNG. */
    private static String captchaPng(String code) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x3c7a5a));
        g.fillRect(0, 0, 120, 48);
        try {
            g.setColor(java.awt.Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
            g.drawString(code, 22, 34);
        } catch (RuntimeException | Error ignored) {
            // no fonts here: the picture stays plain
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private Object login(Call call) {
        String login = call.need("LoginName", "手机号");
        String password = call.need("Password", "密码");
        String key = call.token == null ? "anonymous" : call.token;
        Store store = call.store;
        if (store.wrongPasswords(login) >= MAX_WRONG) {
            String code = call.str("ValidateCode");
            if (code == null || code.isEmpty() || !code.equalsIgnoreCase(String.valueOf(store.captcha(key)))) {
                throw new ApiError(103, "请输入正确的验证码");
            }
        }
        JsonObject user = store.userByMobile(login);
        if (user == null) user = store.find("users", "userName", login);
        if (user == null || !password.equals(Json.str(user, "password"))) {
            int wrong = store.wrongPasswords(login) + 1;
            store.setWrongPasswords(login, wrong);
            if (wrong >= MAX_WRONG) throw new ApiError(103, "密码错误次数过多，请输入验证码");
            throw new ApiError(1, "用户名或密码错误");
        }
        store.setWrongPasswords(login, 0);
        return Views.loginData(user, store.openSession(Json.num(user, "id", 0)));
    }
}
