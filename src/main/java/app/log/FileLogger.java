/*
 * Static text logger. init stores the directory, file name and line prefix in shared static
 * fields. log, logException and writeLog each turn their input into one prefixed line in that
 * file. Every entry point is synchronized on the class, so concurrent callers write whole lines in
 * turn.
 */
package app.log;

import app.util3.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileLogger {
    public FileLogger() {
    }

    public static synchronized void log(String logStr) {
        List<String> logList = new ArrayList();
        logList.add(logStr);
        writeLog(logList);
    }

    public static synchronized void init(String fileDir, String fileName, String logPrefix) {
        logDir = fileDir;
        logFileName = fileName;
        FileLogger.logPrefix = logPrefix;
    }

    /**
     * A null throwable still writes a line, with an empty entry after the prefix. Otherwise the
     * full stack trace, newlines included, becomes the single entry.
     */
    public static synchronized void logException(Throwable e) {
        List<String> logList = new ArrayList();
        String log = "";
        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            log = sw.toString();
        }

        logList.add(log);
        writeLog(logList);
    }

    // Appends one line; the file is overwritten once it would grow beyond 51200 bytes.
    public static synchronized void writeLog(List<String> logList) {
        // Writes only when StringUtils.isEmpty rejects neither logFileName nor logPrefix, so init
        // has to run first.
        if (!StringUtils.isEmpty(logFileName) && !StringUtils.isEmpty(logPrefix)) {
            // The line is the prefix followed by ", " before each entry: prefix P with entries a
            // and b gives "P, a, b" and then a newline.
            StringBuffer logStr = new StringBuffer();
            logStr.append(logPrefix);
            Iterator iterator = logList.iterator();

            while(iterator.hasNext()) {
                String log = (String)iterator.next();
                logStr.append(", " + log);
            }

            logStr.append("\n");

            try {
                File dir = new File(logDir);
                // Missing directories and the file are created on each call, so a deleted log is
                // recreated.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(logDir, logFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }

                long length = file.length();
                FileWriter fw;
                // Compares the line's character count plus the file's byte length with the limit.
                // With a 51000-byte file, a 300-character line goes over, so the file is opened
                // without append and restarts with just this line.
                if (logStr.length() + length <= 51200L) {
                    fw = new FileWriter(file, true);
                } else {
                    fw = new FileWriter(file);
                }

                fw.write(logStr.toString());
                fw.flush();
                // Any exception while creating or writing is caught and dropped, so the caller
                // gets no error.
                fw.close();
            } catch (Exception e) {
            }

        }
    }

    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";
}
