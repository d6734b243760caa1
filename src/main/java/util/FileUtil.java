package util;

import java.io.File;
import java.io.IOException;

/**
 * Files of the older screens.
 */
public class FileUtil {

    /** Makes the file's folders and the (empty) file, so it can be written. */
    public static void prepareFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent folder, so none is made.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is left as it is, not emptied.
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
