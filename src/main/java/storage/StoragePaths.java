package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import reny.MyApp;

/**
 * Folders of the older screens: downloadDir holds downloaded update packages (the app's own
 * download folder, or its cache folder when there is no external storage).
 */
public class StoragePaths {
    /**
     * Worked out once, when the class is first loaded, so MyApp's context must exist before any
     * use.
     */
    public static final String downloadDir = downloadDir(MyApp.getAppContext());

    private static String downloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when external storage isn't available; the cache folder
        // is used then.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
