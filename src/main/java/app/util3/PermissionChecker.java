package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * Permission checker tool
 */
public class PermissionChecker {
    public final Context appContext;

    /**
     * Only an explicit PERMISSION_DENIED counts as denied; any other result from
     * ContextCompat.checkSelfPermission is treated as granted.
     */
    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Keeps the application context so that an Activity passed in is not retained.
     */
    public PermissionChecker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns true as soon as one permission is denied; with no arguments it returns false.
     */
    public boolean hasMissingPermission(String... permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

}
