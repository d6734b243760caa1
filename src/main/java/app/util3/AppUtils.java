/*
 * Static Android helpers for the soft keyboard, device id, display metrics, package version,
 * dialing and checks on the running process list. Each method reads from the given Context's
 * system services, resolver or package manager; of these, only getDisplayMetrics2 and
 * isCurrentProcess handle a null context.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

/**
 * 应用相关工具方法
 */
public class AppUtils {

    /**
     * Attempts to hide the keyboard from the user's screen.
     *
     * @param editText The currently focused edit text in the Activity.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when an input method manager exists and is active; the editText supplies the
        // window token.
        if (imm != null && imm.isActive())
            /**
             * HIDE_IMPLICIT_ONLY if the user is not explicitly showing the keyboard.
             *
             * HIDE_NOT_ALWAYS
             * is effective in suggesting the soft keyboard will be hidden, but when the
             * soft keyboard was originally shown by SHOW_FORCED, it is not hidden at all.
             * You can use this flag to forget about previous SHOW_FORCED request.
             */
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @param context 相当于DisplayMetrics metrics = context.getResources().getDisplayMetrics();
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        // A null context falls back to Resources.getSystem().
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        return resources.getDisplayMetrics();
    }

    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo3(context);
        // Returns 0 when the package info could not be read.
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    public static PackageInfo getPackageInfo3(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Queries this app's own package; a NameNotFoundException is printed and null is
            // returned.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static String getVersionName(Context context) {
        final PackageInfo packageInfo = getPackageInfo3(context);
        // Empty name when the package info is missing.
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // Only the first process whose name equals the package name is judged; any importance
        // other than IMPORTANCE_FOREGROUND, such as visible or service, counts as background.
        for (ActivityManager.RunningAppProcessInfo appProcess : list) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Logger.logInfo(context.getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.logInfo(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Logger.logInfo(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        // No matching process entry is reported as not in the background.
        return false;
    }

    public static boolean isCurrentProcess(Context context, String processName) {
        if (context == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no process list from the system, the check treats the caller as being in the named
        // process.
        if (mActivityManager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            // A match needs both this process id and the requested name, so another process of the
            // same app with that name does not count.
            if (appProcess.pid == pid && ValueUtils.equal(processName, appProcess.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开关当前输入法
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passes no show flags and HIDE_NOT_ALWAYS as the hide flag, the same hide flag
        // hideKeyboard uses.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
