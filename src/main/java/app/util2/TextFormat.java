package app.util2;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

import reny.entity.database.SearchPz;

/**
 * Formats numbers and texts for display: badge counts, counts in 万, prices, phone numbers.
 */
public class TextFormat {

    /**
     * Where a message comes from, by its type (the message centre's categories): 0 为您推送,
     * 1 报价消息, 2 企业优先级消息; "" for another type.
     */
    public static String pushSourceText(int messageType) {
        switch (messageType) {
            case 0:
                return "为您推送";
            case 1:
                return "报价消息";
            case 2:
                return "企业优先级消息";
            default:
                return "";
        }
    }

    /**
     * Counts above 99 show as "99+".
     */
    public static String formatBadge99(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Counts above 999 show as "999+".
     */
    public static String formatBadge999(int count) {
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * From 10000 on the count is shown in 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public static String formatCountWan(int count) {
        // Widened to long; the same rules apply.
        return formatLongWan(count);
    }

    public static String formatLongWan(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Rounds half-even to one decimal: 12345 gives "1.2万", 10000 gives "1万", and 99999 gives
        // "10万".
        return new DecimalFormat("0.#").format(count / 10000d) + "万";
    }

    /**
     * Two fixed decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatDecimal(double value) {
        // Rounds half-even, so 0.125 gives "0.12". It uses the default locale's symbols, so some
        // locales show a comma.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * A price above zero with its unit, e.g. "12.50元/公斤"; no price shows "电议".
     */
    public static String formatPrice(double price, String priceUnit) {
        // Zero and negative prices also show "电议". A null unit leaves only the number.
        if (price > 0) {
            return formatDecimal(price) + (priceUnit == null ? "" : priceUnit);
        }
        return "电议";
    }

    /**
     * The first text that is not empty, or "" when all are.
     */
    public static String firstNonEmpty(String... texts) {
        for (String text : texts) {
            // null and "" count as empty, but " " counts as text. No arguments gives "".
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String orDefaultDash(String text) {
        // null and "" both show "-".
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    /**
     * Sex 1 is "男", anything else "女".
     */
    public static String genderText(int sex) {
        // Any value but 1, including 0, shows "女".
        return sex == 1 ? "男" : "女";
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
     */
    public static String maskPhone(String phone) {
        // Shorter or null input comes back unchanged. Longer input keeps everything from index 7,
        // so "138123456789" gives "138****56789".
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Splits an 11-digit mobile number as 3-4-4: 13812345678 gives "138 1234 5678".
     */
    public static String formatPhoneSpaced(String phone) {
        // Only exactly 11 characters are split; anything else comes back unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * [0] the names joined by commas, [1] the ids joined by commas, in list order.
     */
    public static String[] mergeSearchNames(List<SearchPz> list) {
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        // A null or empty list gives two empty strings.
        if (list != null) {
            for (SearchPz pz : list) {
                if (names.length() > 0) {
                    names.append(",");
                    ids.append(",");
                }
                names.append(pz.getMName());
                ids.append(pz.getMBID());
            }
        }
        return new String[]{names.toString(), ids.toString()};
    }
}
