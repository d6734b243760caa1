/*
 * Parses and formats dates with SimpleDateFormat under the shared LOCALE. Parse and format
 * failures print a stack trace and yield null, or "--" and "" in two helpers. Most methods build a
 * new formatter on each call, so no formatter instance is shared. The helpers chain parseDate,
 * formatDate and toCalendar. reformatDate, getRemainingMillis, getRemainingDaysText and isExpired
 * compare or convert DATE_TIME_FORMAT text against the current clock. fetchNetworkTime takes its
 * time from an HTTP response header instead of the device clock.
 */
package app.util2;

import android.text.TextUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {

    /**
     * LOCALE is public and not final, so reassigning it changes every formatter created afterwards
     * by this class.
     */
    public static Locale LOCALE = Locale.CHINA;
    public static String DATE_FORMAT_SLASH = "yyyy/MM/dd";
    public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String TIME_FORMAT = "HH:mm";

    /**
     * Return the passed date as a Calendar.
     *
     * @param d A Date to be converted to a Calendar.
     * @return A Calendar representing the passed date.
     */
    public static Calendar toCalendar(Date d) {
        // The calendar uses the default time zone, so its fields reflect local time for the given
        // instant.
        Calendar result = new GregorianCalendar();
        result.setTime(d);
        return result;
    }

    public static Calendar parseCalendar(String s) {
        // Expects DATE_TIME_FORMAT input; null or unparsable text returns null.
        Date date = parseDate(s, DATE_TIME_FORMAT);
        if (date == null) {
            return null;
        }
        return toCalendar(date);
    }

    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        Date now = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(now);
    }

    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = createFormat(TIME_FORMAT);
        return formatNow(simpleDateFormat);
    }

    /**
     * Null or empty text returns null without parsing. A ParseException is printed and null is
     * returned. parse(String) may accept text that has trailing characters after a match.
     */
    public static Date parseDate(String text, String formatString) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, LOCALE);
        Date date = null;
        try {
            date = sdf.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseDateObject(Object time, String formatString) {
        if (time == null)
            return null;
        Date date = null;
        try {
            if (time instanceof String) {
                SimpleDateFormat sdf = new SimpleDateFormat(formatString, LOCALE);
                date = sdf.parse((String) time);
            } else {
                // A non-string value is formatted without grouping and read back as epoch
                // milliseconds. For example, Long 1500 becomes "1500", which gives Date(1500).
                // Without setGroupingUsed(false), 1234567 would become "1,234,567" and
                // Long.valueOf would reject it. A Double such as 1.5 formats as "1.5", and that
                // NumberFormatException is caught, so the method returns null.
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setGroupingUsed(false);
                date = new Date(Long.valueOf(numberFormat.format(time)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date dateParam, String formatString) {
        // A null date yields null, and reformatDate relies on this to pass parse failures through.
        if (dateParam == null) return null;

        SimpleDateFormat sdf = new SimpleDateFormat(formatString, LOCALE);
        String dateString = null;
        try {
            dateString = sdf.format(dateParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Formats the given milliseconds, or returns "--" for 0.
     */
    public static String formatMillis(long millis, String formatString) {
        // Zero is treated as "no time" and shown as "--" rather than as the epoch.
        if (millis == 0) {
            return "--";
        }
        Date date = new Date(millis);
        return formatDate(date, formatString);
    }


    public static SimpleDateFormat createCompactFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss", LOCALE);
    }

    public static SimpleDateFormat createFormat(String formatString) {
        return new SimpleDateFormat(formatString, LOCALE);
    }

    public static String reformatDate(String date, String formatString) {
        // The input must match DATE_TIME_FORMAT. Otherwise parseDate returns null and the result
        // is null.
        Date parseDate = parseDate(date, DATE_TIME_FORMAT);
        return formatDate(parseDate, formatString);
    }

    /**
     * @param startDateParam            开始时间
     * @param currentDateTimeStringParam 当前时间,null表示当前系统时间
     * @param timeSpaceLong             时间段,单位为天
     * @return 开始时间加上时间段后距当前时间的毫秒数。
     */
    public static Long getRemainingMillis(String startDateParam, String currentDateTimeStringParam, int timeSpaceLong) {
        if (!TextUtils.isEmpty((startDateParam))) {
            Date startDate = parseDate(startDateParam, DATE_TIME_FORMAT);
            if (startDate == null) {
                return null;
            }
            // The 24L makes the product long, so large day counts do not overflow int. For
            // example, 3 days gives 259,200,000 ms. If the start is one day before the current
            // time, the result is 259,200,000 - 86,400,000 = 172,800,000. A negative result means
            // the period has already ended.
            long endDateLong = startDate.getTime() + timeSpaceLong * 24L * 60 * 60 * 1000;
            // A null, empty or unparsable current-time string falls back to the device clock.
            Date currentDate = parseDate(currentDateTimeStringParam, DATE_TIME_FORMAT);
            if (currentDate == null) {
                currentDate = new Date();
            }
            return endDateLong - currentDate.getTime();
        }
        return null;
    }

    public static String getRemainingDaysText(Date date) {
        if (date == null) {
            return null;
        }
        Date now = new Date();
        // The remaining time is in whole seconds. Up to one day rounds to 1, and anything longer
        // rounds up. For example, 90,000 s is about 1.04 days, which becomes 2 and returns "2,天".
        // Zero or less returns the expired text.
        long remaining = (date.getTime() - now.getTime()) / 1000;
        if (remaining > 0) {
            double days = remaining / 86400.0d;
            if (days <= 1) {
                days = 1;
            } else {
                days = Math.ceil(days);
            }
            String remaining1 = ",天";
            return (int) days + remaining1;
        } else {
            return ",已过期";
        }
    }

    public static String fetchNetworkTime() {
        String returnTime = null;

        URL url = null;
        URLConnection uc = null;
        try {
            // Only the response's Date header is used. URLConnection.getDate returns 0 when that
            // header is absent. The output pattern matches DATE_TIME_FORMAT. An I/O failure
            // returns null.
            url = new URL("http://www.baidu.com");
            uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();

            Date date = new Date(ld);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            returnTime = simpleDateFormat.format(date);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnTime;
    }

    /**
     * 判断给定时间是否已到或早于当前时间，默认格式为DATE_TIME_FORMAT
     */
    public static boolean isExpired(String dateStringParam, String... formatStrings) {
        // Empty or unparsable input counts as not expired. Only the first pattern in formatStrings
        // is used. A time equal to now counts as expired.
        if (TextUtils.isEmpty(dateStringParam))
            return false;

        String formatString = DATE_TIME_FORMAT;
        if (formatStrings.length > 0) {
            formatString = formatStrings[0];
        }

        Date parsedDate = DateUtil.parseDate(dateStringParam, formatString);
        if (parsedDate == null) {
            return false;
        }
        Date currentDate = new Date(System.currentTimeMillis());
        return parsedDate.getTime() <= currentDate.getTime();
    }

    public static String formatDayFromMillis(String millis) {
        try {
            Calendar calendar = Calendar.getInstance();
            // A null or non-numeric string throws inside the try, and the method returns ""
            // instead.
            calendar.setTimeInMillis(Long.valueOf(millis));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }
}
