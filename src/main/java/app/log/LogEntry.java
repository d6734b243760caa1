/*
 * Holds one event's seven strings and formats them as a comma-separated line. The line is led by a
 * millisecond timestamp taken when toString runs, not when the entry is built.
 */
package app.log;

import app.util3.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {
    public LogEntry(String appId, String userId, String deviceId, String sessionId, String eventName, String eventParam, String extra) {
        this.appId = appId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.eventParam = eventParam;
        this.extra = extra;
    }

    // The last three values are cut to their first 20 characters.
    @Override
    public final String toString() {
        // A new formatter is made per call, and the stamp is 17 digits running from year to
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The first four values are appended as they are, so a null one appears as the text null.
        StringBuffer buffer = new StringBuffer(sdf.format(Calendar.getInstance().getTime())).append("," + appId).append("," + userId).append("," + deviceId).append("," + sessionId);
        // Values of 20 or more characters are cut: a 25-character name keeps its first 20, and a
        // 20-character name comes out unchanged.
        if(!StringUtils.isEmpty(this.eventName) && this.eventName.length() >= 20) {
            buffer.append("," + this.eventName.substring(0, 20));
        } else {
            buffer.append("," + this.eventName);
        }

        if(!StringUtils.isEmpty(this.eventParam) && this.eventParam.length() >= 20) {
            buffer.append("," + this.eventParam.substring(0, 20));
        } else {
            buffer.append("," + this.eventParam);
        }

        if(!StringUtils.isEmpty(this.extra) && this.extra.length() >= 20) {
            buffer.append("," + this.extra.substring(0, 20));
        } else {
            buffer.append("," + this.extra);
        }

        return buffer.toString();
    }

    public String appId;
    public String userId;
    public String deviceId;
    public String sessionId;
    public String eventName;
    public String eventParam;
    public String extra;
}
