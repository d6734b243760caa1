/*
 * Turns a past date into a short relative label taken from string resources. The label is a fixed
 * "seconds" text under a minute, whole minutes under an hour, and whole hours under a day.
 * Anything older is shown as an absolute date through DateUtil.formatDate.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

import com.ralvavo.tdw.R;

import java.util.Calendar;
import java.util.Date;

public class FuzzyDateUtil {
    public static final int SECOND = 1;
    public static final int MINUTE = 60 * SECOND;
    public static final int HOUR = 60 * MINUTE;
    public static final int DAY = 24 * HOUR;
    public static final int WEEK = 7 * DAY;
    /**
     * MONTH is four weeks and YEAR is 48 weeks. Only MINUTE, HOUR and DAY are read in this class.
     */
    public static final int MONTH = 4 * WEEK;
    public static final int YEAR = 12 * MONTH;

    /**
     * @param formatStrings 超过24小时时使用的日期格式，默认为MM-dd HH:mm
     */
    public static String formatFuzzy(Context context, Date date, String... formatStrings) {
        if (date == null)
            return "";

        // The time of the date in seconds since the epoch.
        int dateTimestamp = (int) (date.getTime() / 1000);

        // The time of now in seconds since the epoch.
        int nowTimestamp = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        // A date in the future gives a negative difference, which falls into the seconds branch.
        int relativeTimestamp = nowTimestamp - dateTimestamp;

        final Resources resources = context.getResources();
        if (relativeTimestamp < MINUTE) {
            return resources.getString(R.string.fuzzydatetime__seconds);
        } else if (relativeTimestamp < HOUR) {
            // Integer division truncates, so 150 seconds gives 2 minutes. The quantity also
            // selects the plural form.
            int minutes = relativeTimestamp / Math.max(1, MINUTE);
            return resources.getQuantityString(R.plurals.fuzzydatetime__minutes_ago, minutes, minutes);
        } else if (relativeTimestamp < DAY) {
            int hours = relativeTimestamp / Math.max(1, HOUR);
            return resources.getQuantityString(R.plurals.fuzzydatetime__hours_ago, hours, hours);
        } else {
            String formatString = "";
            // With no pattern, or a null array, the label uses "MM-dd HH:mm". Extra patterns are
            // ignored.
            if (formatStrings == null || formatStrings.length == 0) {
                formatString = "MM-dd HH:mm";
            } else {
                formatString = formatStrings[0];
            }
            return DateUtil.formatDate(date, formatString);
        }
    }
}
