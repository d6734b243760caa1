package com.ralvavo.tdw;

import static com.ralvavo.tdw.HomeJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvavo.tdw.activity.ChangePasswordActivity;
import com.ralvavo.tdw.activity.FindPassActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.LoginBinding;
import app.databinding.RegisterBinding;
import app.fragment.MineFragment;
import app.util2.AppHelper;
import app.util2.FileUtil;
import app.util2.Permissions;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.AboutUsActivity;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.IdentityChoseActivity;
import reny.ui.activity.InfoCategoryActivity;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.PrivacyActivity;
import reny.ui.activity.QualificationStateActivity;
import reny.ui.activity.RealNameActivity;
import reny.ui.activity.RecommendActivity;
import reny.ui.activity.RegisterActivity;
import reny.ui.activity.SellPzActivity;
import reny.ui.activity.ServiceTermsActivity;
import reny.ui.activity.SettingActivity;
import reny.ui.activity.SoftUseAgreementActivity;
import reny.ui.activity.ValidateResultActivity;
import server.StandInServer;

/** The account jobs: log in, register, passwords, settings, profile, verification. */
public class AccountJobsTest extends TestBase {

    /** Account and password typed, agreement ticked, login clicked: the session is saved. */
    @Test
    public void logInThroughTheScreen() {
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            // The activity exposes its data-binding object as a field, so the test reaches the
            // inputs and buttons without findViewById.
            LoginBinding b = c.get().binding;
            b.usernameEdit.setText(PHONE);
            b.passwordEdit.setText(PASSWORD);
            // Clicking the container ticks the agreement; without it, login stops with the
            // agreement toast that loginNeedsTheAgreement checks.
            b.container.performClick();
            b.loginButton.performClick();
            // Login finishes asynchronously, so the test waits for the session rather than
            // asserting right after the click.
            waitFor(LoginData::isLogin);
            assertEquals(PHONE, LoginData.self.getPhoneNumber());
            assertNotNull(UserDetailsInfo.self);
            // A successful login closes the login screen.
            assertTrue(c.get().isFinishing());
        }
        // the next start (MyApp.onCreate) reads the saved session back
        LoginData.self = null;
        UserDetailsInfo.self = null;
        LoginData.readData();
        assertTrue(LoginData.isLogin());
        assertEquals(PHONE, LoginData.self.getPhoneNumber());
    }

    /** Three wrong passwords answer 103, the captcha row shows its picture; with it, login passes. */
    @Test
    public void wrongPasswordsAskForTheCaptcha() {
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginBinding b = c.get().binding;
            b.usernameEdit.setText(PHONE);
            b.passwordEdit.setText("bad-pass");
            b.container.performClick();
            // Three wrong attempts in a row: the third answer (code 103) is the one that turns on
            // the captcha.
            for (int i = 1; i <= 3; i++) {
                // The toast count is taken before each click so the wait ends only on the toast of
                // this attempt, not on an earlier one.
                int toasts = ShadowToast.shownToastCount();
                b.loginButton.performClick();
                waitFor(() -> ShadowToast.shownToastCount() > toasts);
            }
            // The captcha input's parent row is the part that is hidden until the server asks for
            // a captcha.
            assertEquals(View.VISIBLE, ((View) b.captchaEdit.getParent()).getVisibility());
            // The picture arrives by a separate request, so the test waits until the image view
            // has a drawable.
            waitFor(() -> b.captchaImage.getDrawable() != null);
            assertFalse(LoginData.isLogin());

            b.passwordEdit.setText(PASSWORD);
            b.loginButton.performClick();
            // With the right password but an empty captcha, the screen refuses locally, so the
            // toast is there at once without waiting.
            assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
            b.captchaEdit.setText(StandInServer.store().captcha(AppHelper.getOrCreateToken()));
            b.loginButton.performClick();
            waitFor(LoginData::isLogin);
        }
    }

    /** Login waits for the agreement to be ticked; its two links open the policy pages. */
    @Test
    public void loginNeedsTheAgreement() {
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginBinding b = c.get().binding;
            b.usernameEdit.setText(PHONE);
            b.passwordEdit.setText(PASSWORD);
            // The container is never clicked here, so the agreement stays unticked and the click
            // only shows the toast.
            b.loginButton.performClick();
            assertEquals("请先同意《隐私政策》《用户协议》", ShadowToast.getTextOfLatestToast());
            b.agreementText.performClick();
            // The forgetText view is one of the agreement's two links; each click starts one
            // policy page.
            b.forgetText.performClick();
            // the latest start comes first
            Intent terms = shadowOf(c.get()).getNextStartedActivity();
            Intent privacy = shadowOf(c.get()).getNextStartedActivity();
            // The started screens are checked by class name taken from the Intent's component.
            assertEquals(SoftUseAgreementActivity.class.getName(), terms.getComponent().getClassName());
            assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
            // Building and closing each page with its Intent checks that it starts without
            // throwing.
            Robolectric.buildActivity(SoftUseAgreementActivity.class, terms).setup().close();
            Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().close();
            // Opening the policy pages does not log anyone in.
            assertFalse(LoginData.isLogin());
        }
    }

    /** From login to register: SMS code with its countdown, register, then main and profile editing open. */
    @Test
    public void registerWithTheSmsCode() {
        Intent open;
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            // On the login screen hintText opens registration; the Intent is kept to build
            // RegisterActivity with it.
            c.get().binding.hintText.performClick();
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class, open).setup()) {
            RegisterBinding b = c.get().binding;
            String phone = "13600000001";
            b.editText4.setText(phone);
            b.button.performClick();
            // The code request is asynchronous; waiting on the store shows the server has issued a
            // code for this phone.
            waitFor(() -> StandInServer.store().smsCode(phone) != null);
            // The button's text counts down once a code is sent; this text is the first step of
            // that countdown.
            waitFor(() -> b.button.getText().toString().equals("59秒后重新获取"));
            // During the countdown the button takes no clicks, so a second code cannot be asked
            // for.
            assertFalse(b.button.isClickable());

            // The code is read from the server store, as a user would read it from the SMS.
            b.editText1.setText(StandInServer.store().smsCode(phone));
            b.editText2.setText("abc123");
            b.editText3.setText("abc123");
            // linearLayout2 ticks the agreement on this screen, as the container does on login.
            b.linearLayout2.performClick();
            b.roundTextView.performClick();
            waitFor(LoginData::isLogin);
            // A successful registration logs the user in at once, with the profile holding the new
            // phone.
            assertEquals(phone, UserDetailsInfo.self.getMobile());
            // started together: main below, profile editing on top (the latest comes first)
            assertEquals(EditUserInfoActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A registered phone gets no code (203) and the button comes back; weak passwords stay local. */
    @Test
    public void registerRefusesRegisteredPhoneAndWeakPassword() {
        try (ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup()) {
            RegisterBinding b = c.get().binding;
            b.editText4.setText(PHONE);
            b.button.performClick();
            // The server refuses an already registered phone (203), and the screen shows its
            // message as a toast.
            waitFor(() -> "该手机号已注册，请登录，或者更换手机号注册".equals(ShadowToast.getTextOfLatestToast()));
            // After the refusal the button shows its first text and is clickable again, with no
            // countdown running.
            assertEquals("获取手机验证码", b.button.getText().toString());
            assertTrue(b.button.isClickable());
            // No code is stored for a refused phone.
            assertNull(StandInServer.store().smsCode(PHONE));

            b.editText4.setText("13600000002");
            b.editText1.setText("1234");
            b.linearLayout2.performClick();
            // A letters-only password fails the local check before any request, so the toast can
            // be asserted right after the click.
            b.editText2.setText("abcdef");
            b.editText3.setText("abcdef");
            b.roundTextView.performClick();
            assertEquals("密码不能是纯字母", ShadowToast.getTextOfLatestToast());
            // Because the request never went out, no user with this phone exists on the server.
            assertNull(StandInServer.store().userByMobile("13600000002"));
        }
    }

    /** Forgot password from login: SMS code, its check, then the new password is stored. */
    @Test
    public void findLostPassword() {
        Intent open;
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            // On the login screen titleText opens the forgot-password screen.
            c.get().binding.titleText.performClick();
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<FindPassActivity> c = Robolectric.buildActivity(FindPassActivity.class, open).setup()) {
            FindPassActivity a = c.get();
            a.phoneInput.setText(PHONE);
            a.getVerifyButton.performClick();
            // The code must exist on the server before it can be typed, so the test waits for the
            // store to hold it.
            waitFor(() -> StandInServer.store().smsCode(PHONE) != null);
            a.verifyCodeInput.setText(StandInServer.store().smsCode(PHONE));
            a.nextButton.performClick();
            // A correct code moves the screen to its second step, where the new password is typed.
            waitFor(() -> a.setNewPassContent.getVisibility() == View.VISIBLE);
            a.newPassInput.setText("new123");
            a.verifyPassInput.setText("new123");
            a.submitButton.performClick();
            waitFor(a::isFinishing);
            // The server's user record now holds the new password.
            assertEquals("new123", StandInServer.store().userByMobile(PHONE).get("password").getAsString());
        }
    }

    /** An unknown phone gets no code (204); a wrong code keeps the first step. */
    @Test
    public void findPasswordRefusesUnknownPhoneAndWrongCode() {
        try (ActivityController<FindPassActivity> c = Robolectric.buildActivity(FindPassActivity.class).setup()) {
            FindPassActivity a = c.get();
            // This phone has no account, so the server refuses to send a code (204).
            a.phoneInput.setText("13600000009");
            a.getVerifyButton.performClick();
            waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
            a.phoneInput.setText(PHONE);
            // The phone is switched to a registered one and a code that was never issued is typed.
            a.verifyCodeInput.setText("000000");
            a.nextButton.performClick();
            waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // The second step stays hidden, so no new password can be set after a wrong code.
            assertEquals(View.GONE, a.setNewPassContent.getVisibility());
        }
    }

    /** Change password from settings; a wrong old password is refused, a right one ends the session. */
    @Test
    public void changePasswordFromSettings() {
        // Changing the password needs a session, so the test logs in first through the TestBase
        // helper.
        login(PHONE, PASSWORD);
        Intent open;
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            // Row 0 of the settings list is the change-password row.
            row(c.get().binding.recyclerView, 0).performClick();
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<ChangePasswordActivity> c = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup()) {
            ChangePasswordActivity a = c.get();
            // The old password is wrong; new and confirmation match, so only the server check
            // fails.
            a.oldPassInput.setText("999999");
            a.newPassInput.setText("abc123");
            a.confirmPassInput.setText("abc123");
            a.findViewById(R.id.submit).performClick();
            waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
            // A refused change leaves the session as it was.
            assertTrue(LoginData.isLogin());

            // Only the old password changes; the new and confirmation fields keep their text from
            // the first try.
            a.oldPassInput.setText(PASSWORD);
            a.findViewById(R.id.submit).performClick();
            // An accepted change ends the session, which the test sees as isLogin turning false.
            waitFor(() -> !LoginData.isLogin());
            assertEquals("abc123", StandInServer.store().userByMobile(PHONE).get("password").getAsString());
            // After logout the screen sends the user to the login screen.
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A server that answers the change with HTTP status 500: the screen tells of the failed connection. */
    @Test
    public void changePasswordAnsweredWithServerError() throws Exception {
        // Port 0 lets the system choose a free port, read back below with getAddress().getPort().
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the status with no body, so every request gets a bare 500.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        // The current server address is kept so the finally block can put it back for the other
        // tests.
        String server = System.getProperty("tdw.server");
        // The app under test takes its server address from this property, so every request of this
        // screen goes to the failing server.
        System.setProperty("tdw.server", "http://127.0.0.1:" + failing.getAddress().getPort());
        try (ActivityController<ChangePasswordActivity> c = Robolectric.buildActivity(ChangePasswordActivity.class).setup()) {
            ChangePasswordActivity a = c.get();
            a.oldPassInput.setText(PASSWORD);
            a.newPassInput.setText("abc123");
            a.confirmPassInput.setText("abc123");
            a.findViewById(R.id.submit).performClick();
            // An HTTP 500 reaches the screen as a connection failure, and it shows the matching
            // toast.
            waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("tdw.server", server);
            failing.stop(0);
        }
    }

    /** The settings rows open about, terms, privacy and the recommend switch, which is kept. */
    @Test
    public void settingsRowsOpenTheirPages() {
        login(PHONE, PASSWORD);
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            RecyclerView list = c.get().binding.recyclerView;
            // Logged in, the settings list has 9 rows; clearCache, run logged out, sees 7.
            assertEquals(9, list.getAdapter().getItemCount());
            Class<?>[] opened = {AboutUsActivity.class, ServiceTermsActivity.class, PrivacyActivity.class};
            // Rows 3, 4 and 5 open the pages at index row - 3 of the array: row 3 gives index 0,
            // row 5 gives index 2.
            for (int row = 3; row <= 5; row++) {
                row(list, row).performClick();
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                assertEquals(opened[row - 3].getName(), next.getComponent().getClassName());
                // asSubclass turns the Class<?> into a Class of Activity so buildActivity accepts
                // it; the page is built and closed to check that it starts.
                Robolectric.buildActivity(opened[row - 3].asSubclass(Activity.class), next).setup().close();
            }
            // Row 8, the last of the 9, opens the recommend switch.
            row(list, 8).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            try (ActivityController<RecommendActivity> r = Robolectric.buildActivity(RecommendActivity.class, next).setup()) {
                // The switch is on the first time the screen opens.
                assertTrue(r.get().binding.toggle.isChecked());
                r.get().binding.toggle.performClick();
            }
            // The same Intent builds a second, new screen; it shows the switch off, so the change
            // from the click was stored.
            try (ActivityController<RecommendActivity> r = Robolectric.buildActivity(RecommendActivity.class, next).setup()) {
                assertFalse(r.get().binding.toggle.isChecked());
            }
        }
    }

    /** Clear cache empties the cache folder after the confirmation. */
    @Test
    public void clearCache() throws Exception {
        // A 4096-byte file in the internal cache gives the clear something to remove.
        File junk = new File(FileUtil.getInternalCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            // Seven rows and a hidden logout button show that this test runs with no user logged
            // in.
            assertEquals(7, c.get().binding.recyclerView.getAdapter().getItemCount());
            assertEquals(View.GONE, c.get().binding.logoutButton.getVisibility());
            // Row 1 is the clear-cache row; it asks for confirmation first.
            row(c.get().binding.recyclerView, 1).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The delete happens after the confirmation and not at once, so the test waits until
            // the file is gone.
            waitFor(() -> !junk.exists());
            // The toast begins with a fixed text followed by the amount cleared, so only its start
            // is checked.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已成功清除 "));
        }
    }

    /**
     * Check for updates (also the Home tab's check) answers from the store's newest version: the app's own is
     * the newest; a newer one shows its dialog, and updating downloads its package with the progress.
     */
    @Test
    public void checkForUpdates() {
        // The main screen is built too, alongside the settings screen.
        try (ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class).setup();
             ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            // Row 2 is the update check; with the store's versions as they are, the app's own
            // version is the newest.
            row(c.get().binding.recyclerView, 2).performClick();
            waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

            // Raising the versionCode of the first stored version to 2 makes the server's version
            // newer than the app's, which is why the dialog shows this time.
            StandInServer.store().list("appVersions").get(0).addProperty("versionCode", 2);
            row(c.get().binding.recyclerView, 2).performClick();
            // The check answers asynchronously, so the wait checks both that a dialog exists and
            // that its title starts with the new-version text.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()).startsWith("发现新版本"));
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Confirming the update replaces the alert with a progress dialog that follows the
            // download.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
            // The progress dialog closes when the download ends; a progress of 100 shows the whole
            // package came in.
            assertEquals(100, progress.getProgress());
        }
    }

    /** Log out closes the session on the server and locally, and returns to the main screen. */
    @Test
    public void logOut() {
        login(PHONE, PASSWORD);
        // The token is kept before logout so the server side can be checked afterwards.
        String token = LoginData.self.getToken();
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            c.get().binding.logoutButton.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> !LoginData.isLogin());
            // The server no longer knows the token, so the session was closed there and not only
            // in the app.
            assertNull(StandInServer.store().userByToken(token));
            assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // The logout button hides again once no one is logged in.
            assertEquals(View.GONE, c.get().binding.logoutButton.getVisibility());
        }
    }

    /**
     * A new user's first login opens profile editing; nickname, identity (IdentityChoseActivity)
     * and main varieties (SellPzActivity) are chosen and saved to the server.
     */
    @Test
    public void editProfileIdentityAndVarieties() {
        // This account has no profile yet, so logging in starts profile editing.
        login("13700000000", "111111");
        // Profile editing is started for a result from the application context, so the Intent is
        // taken from the application's shadow.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
        assertEquals(EditUserInfoActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<EditUserInfoActivity> c = Robolectric.buildActivity(EditUserInfoActivity.class, open).setup()) {
            EditUserInfoActivity a = c.get();
            a.binding.companyLayout.performClick();
            // Clicking the row opens a dialog with an input field whose id is R.id.et, where the
            // nickname is typed.
            AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) nick.findViewById(R.id.et)).setText("药农老王");
            nick.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The new nickname appears in birthdayText once saved in the screen.
            waitFor(() -> a.binding.birthdayText.getText().toString().equals("药农老王"));

            a.binding.birthdayLayout.performClick();
            // The identity chooser is started after a delay, so the test waits until the start
            // shows in the shadow's queue.
            waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult identityOpen = shadowOf(a).getNextStartedActivityForResult();
            chooseIdentity(a, identityOpen.intent, "药商");
            // The chosen identity is shown in addressText.
            assertEquals("药商", a.binding.addressText.getText().toString());

            a.binding.jobLayout.performClick();
            Intent pzOpen = shadowOf(a).getNextStartedActivityForResult().intent;
            try (ActivityController<SellPzActivity> pc = Robolectric.buildActivity(SellPzActivity.class, pzOpen).setup()) {
                SellPzActivity p = pc.get();
                p.binding.xEditText.setText("当归");
                // Typing a search term fills and shows the second list with the matches.
                waitFor(() -> p.binding.recyclerView2.getVisibility() == View.VISIBLE);
                // Robolectric runs no layout pass on its own; measuring and laying out make the
                // RecyclerView create its row views so clickText can find them.
                p.binding.recyclerView2.measure(0, 0);
                p.binding.recyclerView2.layout(0, 0, 1080, 5000);
                clickText(p.binding.recyclerView2, "当归");
                // Emptying the search text shows the first list, which holds the varieties already
                // chosen.
                p.binding.xEditText.setText("");
                p.binding.recyclerView1.measure(0, 0);
                p.binding.recyclerView1.layout(0, 0, 1080, 5000);
                assertEquals("当归", ((TextView) p.binding.recyclerView1.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
                // Back closes the picker and sets its result, which is then handed to the profile
                // screen.
                p.onBackPressed();
                shadowOf(a).receiveResult(pzOpen, Activity.RESULT_OK, shadowOf(p).getResultIntent());
            }
            // The chosen variety appears in emailText.
            assertEquals("当归", a.binding.emailText.getText().toString());

            a.binding.saveButton.performClick();
            waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject user = StandInServer.store().userByMobile("13700000000");
            assertEquals("药农老王", user.get("nickName").getAsString());
            // The identity chosen above is stored as identityId 2.
            assertEquals(2, user.get("identityId").getAsInt());
            assertEquals("当归", user.get("productList").getAsString());
            assertEquals("药农老王", UserDetailsInfo.self.getNickName());
        }
    }

    /** A main variety whose id is part of a chosen one's id (101 in 1011) can still be added. */
    @Test
    public void varietyWithAPartOfAChosenIdCanBeAdded() {
        // A variety with mbid 1011 is added to the store, so the search for the shorter name also
        // lists it.
        StandInServer.store().list("varieties").add(server.Json.obj("mbid", 1011, "name", "当归尾",
                "pinyin", "dangguiwei", "abbr", "dgw", "letter", "D"));
        try (ActivityController<SellPzActivity> pc = Robolectric.buildActivity(SellPzActivity.class).setup()) {
            SellPzActivity p = pc.get();
            p.binding.xEditText.setText("当归");
            waitFor(() -> p.binding.recyclerView2.getVisibility() == View.VISIBLE);
            p.binding.recyclerView2.measure(0, 0);
            p.binding.recyclerView2.layout(0, 0, 1080, 5000);
            // The longer name is picked first, giving the list a chosen id of 1011.
            clickText(p.binding.recyclerView2, "当归尾");
            // The list is laid out again because the first pick may change its rows.
            p.binding.recyclerView2.measure(0, 0);
            p.binding.recyclerView2.layout(0, 0, 1080, 5000);
            // findViewsWithText matches any text that contains the search text, so this tap lands
            // on the first shown row whose text contains it.
            clickText(p.binding.recyclerView2, "当归");
            // Two picks, not one: the id 101 was not taken as already chosen just because 1011
            // contains it.
            assertEquals(2, p.selectedPzs.size());
            assertEquals(101, p.selectedPzs.get(1).getMBID());
        }
    }

    /** Once the seller qualification is approved, the identity can no longer be changed. */
    @Test
    public void approvedQualificationLocksTheIdentity() {
        // This account's seller qualification is approved.
        login(PHONE, PASSWORD);
        try (ActivityController<EditUserInfoActivity> c = Robolectric.buildActivity(EditUserInfoActivity.class).setup()) {
            c.get().binding.birthdayLayout.performClick();
            waitFor(() -> "资质审核通过，身份信息不可修改".equals(ShadowToast.getTextOfLatestToast()));
            // The identity chooser was never started; only the toast answers the click.
            assertNull(shadowOf(c.get()).getNextStartedActivity());
        }
    }

    /** A new avatar is picked, compressed, uploaded with the save and kept as the user's avatar. */
    @Test
    public void avatarUpload() throws Exception {
        login(PHONE, PASSWORD);
        // Granting the permissions beforehand lets the screen open the picker without asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.writeStoragePermission);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.ChooseImgPermissions);
        File picture = picture("me.png");
        try (ActivityController<EditUserInfoActivity> c = Robolectric.buildActivity(EditUserInfoActivity.class).setup()) {
            EditUserInfoActivity a = c.get();
            a.binding.addressLayout.performClick();
            ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
            // The picker is started with the avatar request code, which is how the screen later
            // tells this result apart.
            assertEquals(EditUserInfoActivity.REQUEST_AVATAR, picker.requestCode);
            // The result carries the picture as the one picked, as the picker would return it.
            choose(a, picker, picture);
            a.binding.saveButton.performClick();
            waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        String avatar = StandInServer.store().userByMobile(PHONE).get("avatar").getAsString();
        // The stored avatar is a path under /img/; the message shows the value if the check fails.
        assertTrue(avatar, avatar.contains("/img/"));
        // The saved session holds the same avatar the server stored.
        assertEquals(avatar, UserDetailsInfo.self.getAvatar());
    }

    /** A picture saved with the profile stays the user's picture when the profile is saved again. */
    @Test
    public void profilePictureStaysOnASecondSave() throws Exception {
        login(PHONE, PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.ChooseImgPermissions);
        try (ActivityController<EditUserInfoActivity> c = Robolectric.buildActivity(EditUserInfoActivity.class).setup()) {
            EditUserInfoActivity a = c.get();
            RecyclerView grid = a.binding.recyclerView;
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 2000);
            // The first cell of the picture grid opens the picker.
            grid.getChildAt(0).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
            choose(a, picker, picture("shop.png"));
            a.binding.saveButton.performClick();
            waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            // The stored value of the pictures is kept to compare it with the value after the
            // second save.
            String images = StandInServer.store().userByMobile(PHONE).get("images").getAsString();
            assertTrue(images, images.contains("/img/"));

            // Clearing the toasts makes the next wait end only on the toast of the second save.
            ShadowToast.reset();
            Thread.sleep(1000); // the save button takes one tap a second
            a.binding.saveButton.performClick();
            waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            // The second save, with no new picture chosen, leaves the stored pictures unchanged.
            assertEquals(images, StandInServer.store().userByMobile(PHONE).get("images").getAsString());
        }
    }

    /**
     * 发布资讯 on the Mine tab asks for the real name; a bad number is refused; once verified the
     * result screen follows, the Mine tab shows the real-name badge and 发布资讯 opens the publish flow.
     */
    @Test
    public void realNameVerification() throws Exception {
        // This account has no real-name verification yet.
        login("13700000000", "111111");
        try (ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class).setup();
             ActivityController<RealNameActivity> c = Robolectric.buildActivity(RealNameActivity.class,
                     publishFromMine(m, RealNameActivity.class)).setup()) {
            // The publish button started the real-name screen and showed the toast that says why.
            assertEquals("发布资讯需要实名认证", ShadowToast.getTextOfLatestToast());
            RealNameActivity a = c.get();
            a.binding.nameInput.setText("王五");
            // This number has 16 characters; the screen wants 18 and refuses it locally.
            a.binding.idCardInput.setText("5326011990010112");
            a.binding.submitButton.performClick();
            assertEquals("证件号码长度不正确", ShadowToast.getTextOfLatestToast());

            // An 18-character number passes the length check.
            a.binding.idCardInput.setText("532601199001011234");
            Thread.sleep(1000); // the submit button takes one tap a second
            a.binding.submitButton.performClick();
            // A successful verification closes the screen and starts the result screen.
            waitFor(a::isFinishing);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ValidateResultActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<ValidateResultActivity> r = Robolectric.buildActivity(ValidateResultActivity.class, next).setup()) {
                // The confirm button closes the result screen.
                r.get().binding.confirmButton.performClick();
                assertTrue(r.get().isFinishing());
            }
            MineFragment mine = MineTabTest.openMineTab(m);
            // The Mine tab shows the real-name badge once the new state is loaded, so the test
            // waits for it.
            waitFor(() -> mine.binding.thirdRoundFrame.getVisibility() == View.VISIBLE);
            // Verified now, the same button opens the publish flow, which publishFromMine checks
            // by class.
            publishFromMine(m, InfoCategoryActivity.class);
        }
        JsonObject user = StandInServer.store().userByMobile("13700000000");
        // The server record holds the verified state and the name typed.
        assertTrue(user.get("auth").getAsBoolean());
        assertEquals("王五", user.get("realName").getAsString());
    }

    /**
     * A seller qualification is submitted (identity, licence picture) and shows as under review;
     * an enterprise identity needs its company details first.
     */
    @Test
    public void sellerQualification() throws Exception {
        login("13700000000", "111111");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.ChooseImgPermissions);
        try (ActivityController<QualificationStateActivity> c = Robolectric.buildActivity(QualificationStateActivity.class).setup()) {
            QualificationStateActivity a = c.get();
            // The submit button shows once the qualification state has loaded.
            waitFor(() -> a.binding.buttonSubmit.getVisibility() == View.VISIBLE);
            // The preset identity is shown in textStatus3; it is an enterprise identity, which
            // asks for company details.
            assertEquals("饮片厂", a.binding.textStatus3.getText().toString());
            RecyclerView grid = a.binding.recyclerView;
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 2000);
            grid.getChildAt(0).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
            // One licence picture is chosen through the grid's first cell.
            choose(a, picker, picture("licence.png"));
            a.binding.buttonSubmit.performClick();
            // With an enterprise identity and no company name, the submit is refused locally.
            assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast());

            a.binding.layoutStep2.performClick();
            ShadowActivity.IntentForResult identityOpen = shadowOf(a).getNextStartedActivityForResult();
            // Switching to another identity removes the need for the company details.
            chooseIdentity(a, identityOpen.intent, "种植户");
            Thread.sleep(1000); // the submit button takes one tap a second
            a.binding.buttonSubmit.performClick();
            waitFor(() -> "资质提交成功".equals(ShadowToast.getTextOfLatestToast()));
            // After the submit the screen shows its under-review step and hides the submit button.
            assertEquals(View.VISIBLE, a.binding.layoutStep12.getVisibility());
            assertEquals(View.GONE, a.binding.buttonSubmit.getVisibility());
        }
        // The certification stored for userId 1003 is read from the server.
        JsonObject cert = StandInServer.store().find("certifications", "userId", 1003);
        // Status 0 is the under-review state the screen showed.
        assertEquals(0, cert.get("status").getAsInt());
        // The identity picked at the second step is stored as identityId 1.
        assertEquals(1, cert.get("identityId").getAsInt());
        // The one licence picture chosen above is stored as one image id.
        assertEquals(1, cert.get("imgIds").getAsJsonArray().size());
        // A new screen reads the state back from the server and shows the under-review step again.
        try (ActivityController<QualificationStateActivity> c = Robolectric.buildActivity(QualificationStateActivity.class).setup()) {
            waitFor(() -> c.get().binding.layoutStep12.getVisibility() == View.VISIBLE);
        }
    }

    /** Taps 发布资讯 on the Mine tab; gives what it started, which must be the screen named. */
    static Intent publishFromMine(ActivityController<MainActivity> m, Class<?> screen) {
        // roundTextView3 on the Mine tab is the publish button; which screen it starts depends on
        // the user's verification.
        MineTabTest.openMineTab(m).binding.roundTextView3.performClick();
        Intent next = shadowOf(m.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks an identity on the screen the opener started for a result and hands the result back. */
    static void chooseIdentity(Activity opener, Intent open, String name) {
        // The chooser is built with the opener's Intent so its result goes back with that same
        // Intent.
        try (ActivityController<IdentityChoseActivity> ic = Robolectric.buildActivity(IdentityChoseActivity.class, open).setup()) {
            RecyclerView grid = ic.get().binding.recyclerView;
            // The identities load asynchronously; the grid must have rows before it is laid out
            // and searched.
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 5000);
            clickText(grid, name);
            // receiveResult passes the chooser's result to the opener as if that activity had
            // finished with RESULT_OK.
            shadowOf(opener).receiveResult(open, Activity.RESULT_OK, shadowOf(ic.get()).getResultIntent());
        }
    }

    /** Answers the picture picker the activity opened with the given file as the one picked. */
    static void choose(Activity activity, ShadowActivity.IntentForResult picker, File file) {
        // The picker returns its choice as a list of LocalMedia; a one-item list with the file's
        // path stands for one picture picked.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    /** A small picture in the app's files. */
    static File picture(String name) throws Exception {
        // The file sits in the app's files directory, which Robolectric sets up for each test.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 60 by 60 bitmap saved as PNG gives a real image file; PNG is lossless, so
            // the quality of 100 does not matter.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Taps the first shown row whose texts contain the given one (where the row listens for taps). */
    static void clickText(RecyclerView list, String text) {
        // Only rows that are laid out are children of the list, so the caller must measure and lay
        // it out first.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the given text, ignoring case, so a
            // longer name that contains it also matches.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                View v = found.get(0);
                // The matched view is often a plain TextView with no listener; the loop climbs to
                // the first ancestor that has one, and stops at the row itself, which is tapped if
                // nothing inside listens.
                while (!v.hasOnClickListeners() && v != list.getChildAt(i)) {
                    v = (View) v.getParent();
                }
                v.performClick();
                // Only the first matching row is tapped.
                return;
            }
        }
        // No shown row contains the text, so the test fails here and names the text it looked for.
        throw new AssertionError("no row shows " + text);
    }
}
