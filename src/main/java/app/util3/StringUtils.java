/*
 * Gathers static string helpers: length counting, case and substring work, emptiness and format
 * checks built on regular expressions, and fixed-decimal number formatting. Three of the checks
 * walk the string one char at a time and test each char against the range U+0391 to U+FFE5. The
 * two DecimalFormat fields start null, are created on first use and are then shared by every later
 * call.
 */
package app.util3;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * String tools
 */
public class StringUtils {
    /**
     * Null until formatTwoDecimals first runs, then reused by all later calls.
     */
    public static DecimalFormat twoDecimalFormat = null;
    public static DecimalFormat threeDecimalFormat = null;

    public static int getByteLength(String string) {
        int length = 0;
        if (!isEmpty(string)) {
            for (int i = 0; i < string.length(); i++) {
                // Each char in the range U+0391 to U+FFE5 counts 2 and any other char counts 1;
                // example: "ab" followed by one char in range gives 1 + 1 + 2 = 4. Null or empty
                // input gives 0.
                if (string.substring(i, i + 1).matches("[\u0391-\uffe5]")) {
                    length += 2;
                } else {
                    length += 1;
                }
            }
        }
        return length;
    }

    public static String capitalize(String string) {
        if (isEmpty(string)) {
            return string;
        }
        char first = string.charAt(0);
        boolean isLetter = Character.isLetter(first);
        // Only a first char that is a letter and not already upper case is changed; strings
        // starting with digits, symbols or upper case come back as the same object.
        if (isLetter && !Character.isUpperCase(first)) {
            StringBuilder stringBuilder = new StringBuilder(string.length());
            stringBuilder.append(Character.toUpperCase(first));
            stringBuilder.append(string.substring(1));
            return stringBuilder.toString();
        }
        return string;
    }

    /**
     * Throws if either delimiter is missing or close comes before the end of open. indexOf finds
     * the first close even inside open.
     */
    public static String substringBetween(String string, String open, String close) {
        // Example: "a[b]c" with open "[" and close "]" gives "b".
        return string.substring(string.indexOf(open) + open.length(), string.indexOf(close));
    }

    public static boolean isBlank(String string) {
        // trim strips leading and trailing chars up to U+0020, so spaces or tabs alone count as
        // blank, as do null and "".
        return string == null || string.trim().length() == 0;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isEqual(String a, String b) {
        return ValueUtils.equal(a, b);
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    public static Boolean isEmail(String email) {
        Boolean bool = false;
        final String regex = "^([a-z0-9A-Z]+[-|\\.])*[a-z0-9A-Z]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        if (email.matches(regex)) {
            bool = true;
        }

        return bool;
    }

    public static Boolean isChinese(String string) {
        // Starts true, so null or empty input counts as true; any char outside the range sets it
        // to false and the loop keeps going to the end.
        Boolean bool = true;
        if (!isEmpty(string)) {
            for (int i = 0; i < string.length(); i++) {
                if (!string.substring(i, i + 1).matches("[\u0391-\uffe5]")) {
                    bool = false;
                }
            }
        }
        return bool;
    }

    public static Boolean containsChinese(String string) {
        // Null or empty input gives false; one char in range is enough for true.
        Boolean bool = false;
        if (!isEmpty(string)) {
            for (int i = 0; i < string.length(); i++) {
                if (string.substring(i, i + 1).matches("[\u0391-\uffe5]")) {
                    bool = true;
                }
            }
        }
        return bool;
    }

    public static Boolean isDigits(String string) {
        Boolean bool = false;
        final String regex = "^[0-9]+$";
        // Needs at least one ASCII digit and nothing else; null input throws NullPointerException.
        if (string.matches(regex)) {
            bool = true;
        }

        return bool;
    }

    public static Boolean isPhone(String string) {
        Boolean bool = false;
        try {
            // Accepts exactly 11 digits starting with 1, for example 10000000000; a null string
            // makes matcher throw NullPointerException, which is caught, so the result stays
            // false.
            bool = Pattern.compile("^1\\d{10}$").matcher(string).matches();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bool;
    }

    public static Boolean isAlphanumeric(String string) {
        Boolean bool = false;
        final String regex = "^[A-Za-z0-9]+$";
        // Empty input fails because at least one char is required; null input throws
        // NullPointerException.
        if (string.matches(regex)) {
            bool = true;
        }

        return bool;
    }

    public static String formatTwoDecimals(double num) {
        if (twoDecimalFormat == null) {
            twoDecimalFormat = new DecimalFormat("0.00");
        }
        // The pattern 0.00 always shows two fractional digits and at least one integer digit, so
        // 3.14159 becomes 3.14 and 0.5 becomes 0.50; the decimal separator follows the default
        // locale.
        return twoDecimalFormat.format(num);
    }

    public static String formatThreeDecimals(double num) {
        if (threeDecimalFormat == null) {
            threeDecimalFormat = new DecimalFormat("0.000");
        }
        // Same as the two-decimal form, with three digits, so 0.5 becomes 0.500.
        return threeDecimalFormat.format(num);
    }

}
