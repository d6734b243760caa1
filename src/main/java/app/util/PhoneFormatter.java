package app.util;

import app.util2.TextFormat;

/**
 * Shows a mobile number split as 3-4-4, e.g. "138 1234 5678".
 */
public class PhoneFormatter {

    public static String format(String phone) {
        // The number is passed on unchanged; all spacing rules are in TextFormat.
        return TextFormat.formatPhoneSpaced(phone);
    }
}
