package app.util2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import reny.MyApp;

/**
 * The app's working folders (under the cache folder, so clearing the cache empties them) and file
 * helpers: sizes, deletion, timestamps, copying a raw resource.
 */
public class FileUtil {

    /**
     * The external cache folder, or the internal one when there is no external storage.
     */
    public static File getBaseDir() {
        File dir = getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available.
        return dir != null ? dir : getInternalCacheDir();
    }

    /**
     * The path of the named sub-folder of the working folder (the working folder itself for
     * null), created when missing.
     */
    public static String getDir(String name) {
        File dir = name == null ? getBaseDir() : new File(getBaseDir(), name);
        // The path is returned whether or not mkdirs succeeded.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * All these names resolve alike, so two callers passing the same name share a folder.
     */
    public static String getDirPath(String name) {
        return getDir(name);
    }

    public static String getCacheDir(String name) {
        return getDir(name);
    }

    public static String getCacheDirPath(String name) {
        return getDir(name);
    }

    public static String getCachePath(String name) {
        return getDir(name);
    }

    public static String getCompressDir(String name) {
        return getDir(name);
    }

    public static String getImageCacheDir(String name) {
        return getDir(name);
    }

    public static File getInternalCacheDir() {
        return MyApp.getAppContext().getCacheDir();
    }

    public static File getExternalCacheDir() {
        return MyApp.getAppContext().getExternalCacheDir();
    }

    /**
     * Bytes held by the file or folder and everything in it; 0 for null.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything in the folder and keeps the folder.
     */
    public static void clearFolder(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Emptied first because File.delete fails on a folder that still holds files. For a plain
        // file clearFolder does nothing, since listFiles returns null.
        clearFolder(file);
        // A failed delete is not reported.
        file.delete();
    }

    /**
     * e.g. 512 gives "512B", 1536 gives "1.50KB", and MB, GB likewise.
     */
    public static String formatFileSize(long size) {
        // Uses the default locale, so some locales print "1,50KB".
        DecimalFormat format = new DecimalFormat("0.00");
        // Each unit is 1024 of the one below; 1024 * 1024 * 1024 is 1073741824, still within int.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * The file's last-modified time in milliseconds.
     */
    public static long getFileModifiedTime(String path) {
        // File.lastModified gives 0 for a missing file.
        return new File(path).lastModified();
    }

    /**
     * The file's last-modified time in milliseconds, as text.
     */
    public static String getFileTimestamp(String path) {
        // A missing file gives "0".
        return String.valueOf(getFileModifiedTime(path));
    }

    /**
     * Copies the raw resource into folder/name.
     */
    public static void copyRawResource(Context context, int rawResId, String folder, String name) throws IOException {
        File dir = new File(folder);
        // Creates missing parent folders; an existing file of that name is overwritten.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Both streams close even when the copy fails, and the IOException reaches the caller.
        try (InputStream in = context.getResources().openRawResource(rawResId);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end, and only the bytes read are written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
