/*
 * Prunes a log directory whose file names sort by date. startCleanup hands the cleaner to a
 * LogCleanupTask on a new thread. runCleanup is the static way into removeOldFiles, which reports
 * one log's path through the Uploader and deletes earlier files. removeOldFiles is synchronized on
 * the cleaner, so overlapping runs do not interleave.
 */
package app.log;

import a5.PathUtils;

import h5.Uploader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFileCleaner {
    public LogFileCleaner(String logRoot, Uploader uploader) {
        this.logDir = new File(logRoot);
        this.uploader = uploader;
    }

    /**
     * Builds {"type":"id","error":path}. A JSON failure yields an empty string, which is passed to
     * the uploader as is.
     */
    public static String buildErrorJson(String filePath) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("type", "id");
            jsonObj.put("error", filePath);
        } catch (Exception e) {
            return "";
        }

        return jsonObj.toString();
    }

    // Uploads the newest log that is not today's and deletes the older ones;
    // the uploaded log is kept as well when the upload fails.
    private synchronized void removeOldFiles() throws JSONException {
        if (this.logDir != null) {
            if (this.logDir.exists() && this.logDir.isDirectory() && this.logDir.list().length != 0) {
                List<String> fileNames = new ArrayList();
                String[] files = this.logDir.list();
                int fileNum = files.length;

                int deleteCount;
                for(deleteCount = 0; deleteCount < fileNum; ++deleteCount) {
                    String fileName = files[deleteCount];
                    fileNames.add(fileName);
                }

                // Plain string sorting puts the newest file last only when names follow the
                // yyyyMMdd.log pattern.
                Collections.sort(fileNames);
                String lastFile = (String)fileNames.get(fileNames.size() - 1);
                deleteCount = fileNames.size();
                Date now = Calendar.getInstance().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String todayStr = sdf.format(now);
                String jsonError;
                // Today's file is skipped: the one before it is reported instead, and deleteCount
                // drops so today's file survives. If today's file is the only one, nothing
                // happens.
                if (lastFile.equals(todayStr + ".log")) {
                    if (fileNames.size() < 2) {
                        return;
                    }

                    lastFile = (String)fileNames.get(fileNames.size() - 2);
                    --deleteCount;
                }

                jsonError = buildErrorJson(PathUtils.buildPath(this.logDir.getAbsolutePath(), lastFile));
                boolean success = this.uploader.upload(jsonError);
                if (false == success) {
                    --deleteCount;
                }

                // Deletes the first deleteCount names in sorted order. With three files ending in
                // today's, a successful upload deletes the first two and a failed upload deletes
                // only the first. With no file for today, a successful upload deletes every file.
                for(int i = 0; i < deleteCount; ++i) {
                    lastFile = (String)fileNames.get(i);
                    File file = new File(this.logDir, lastFile);
                    file.delete();
                }

            }
        }
    }

    public static void runCleanup(LogFileCleaner cleaner) throws JSONException {
        cleaner.removeOldFiles();
    }

    /**
     * Returns at once; the thread is neither kept nor joined.
     */
    public final void startCleanup() {
        (new Thread(new LogCleanupTask(this))).start();
    }

    public File logDir = null;
    public Uploader uploader = null;
}
