/*
 * Keeps a static reference to the activity most recently created or resumed, and uses it to host
 * both the tip dialog and the system request. If init has not run, topActivity stays null and
 * every request returns silently.
 */
package permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks for runtime permissions from wherever the app is: in the activity on top, it first tells
 * the user why (the tip), then asks the system through XXPermissions; the callback (may be null)
 * hears the outcome. Permissions already held are reported granted at once. MyApp.onCreate calls
 * init so the activity on top is known.
 */
public class PermissionRequester {

    /**
     * Null before init and after the activity it points at is destroyed.
     */
    public static Activity topActivity;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on creation as well as on resume, so a new activity becomes the host even
                // before it resumes.
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the one held, so destroying a
                // background activity keeps the current host.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public static void request(String[] permissions, String tip, OnPermissionCallback callback) {
        Activity activity = topActivity;
        // With no usable host, nothing is shown and the callback is not called at all, not even
        // with a denial.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // When all permissions are already held, the callback hears a grant with all set to true,
        // without the tip dialog.
        if (XXPermissions.isGranted(activity, permissions)) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(Arrays.asList(permissions)), true);
            }
            return;
        }
        // The dialog cannot be cancelled by back or an outside touch, so the user must pick a
        // button; cancel reports a denial with never false.
        new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (callback != null) {
                        callback.onDenied(new ArrayList<>(Arrays.asList(permissions)), false);
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> XXPermissions.with(activity).permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(java.util.List<String> granted, boolean all) {
                                // The system's results are passed on unchanged; callback may be
                                // null here too.
                                if (callback != null) {
                                    callback.onGranted(granted, all);
                                }
                            }

                            @Override
                            public void onDenied(java.util.List<String> denied, boolean never) {
                                if (callback != null) {
                                    callback.onDenied(denied, never);
                                }
                            }
                        }))
                .show();
    }
}
