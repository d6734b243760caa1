package common;

/**
 * Reads the single-value reply of the JSON API: the server confirms an action with "true".
 */
public class ResponseCheck {

    public static boolean isSuccess(String data) {
        // The check ignores case. Null or any other text counts as failure.
        return "true".equalsIgnoreCase(data);
    }

    public static boolean isTrue(String data) {
        return isSuccess(data);
    }
}
