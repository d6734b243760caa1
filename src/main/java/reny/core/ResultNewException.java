package reny.core;

/**
 * Error of the JSON API: the envelope's code and message (401 = login expired), the HTTP status
 * of a failed reply, or 9999 for an empty or unreadable reply.
 */
public class ResultNewException extends RuntimeException {
    public final int code;

    /**
     * code is an envelope code, an HTTP status or 9999; 401 means the login expired.
     */
    public ResultNewException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
