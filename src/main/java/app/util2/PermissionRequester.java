/*
 * Requests runtime permissions and posts a success or failure Runnable to the main thread once the
 * result arrives. Each result is matched to its callbacks by a request code taken from a static
 * counter. requestPermissions must run first because it creates the pending maps, and
 * onPermissionsResult must be given the Activity's permission result for any callback to run.
 */
package app.util2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

public class PermissionRequester {

    /**
     * Incremented only when a request is actually sent, so each outstanding request gets a
     * distinct code, starting at 1.
     */
    public static int requestCode = 1;
    public static Map<Integer, Runnable> pendingSuccess;
    public static Map<Integer, Runnable> pendingFailure;

    public static void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes that are unknown or already handled are skipped, so a second result for the same
        // code does nothing.
        if (pendingSuccess.containsKey(requestCode)) {
            // an empty result counts as not granted
            boolean granted = grantResults.length == 0 ? false : true;
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                }
            }
            if (granted) {
                new Handler(Looper.getMainLooper()).post(pendingSuccess.get(requestCode));
            } else {
                new Handler(Looper.getMainLooper()).post(pendingFailure.get(requestCode));
            }
            // Both entries are dropped after one result, so each pair of callbacks runs at most
            // once.
            pendingSuccess.remove(requestCode);
            pendingFailure.remove(requestCode);
        }
    }


    public static void requestPermissions(Activity activity, Runnable success, Runnable failure, String... permissions) {
        if (pendingSuccess == null) {
            pendingSuccess = new HashMap<>();
        }
        if (pendingFailure == null) {
            pendingFailure = new HashMap<>();
        }

        List<String> requestPmsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPmsList.add(permission);
            }
        }

        if (!requestPmsList.isEmpty()) {
            pendingSuccess.put(requestCode, success);
            pendingFailure.put(requestCode, failure);
            ActivityCompat.requestPermissions(activity, requestPmsList.toArray(new String[0]),
                    requestCode);
            requestCode++;
        } else {
            new Handler(Looper.getMainLooper()).post(success);
        }
    }
}
