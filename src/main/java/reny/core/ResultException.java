package reny.core;

/**
 * Error of the command API (RequestAjax.ashx): the envelope's ErrorCode and ErrorMessage, or a
 * client code (11 network, 9999 parse/connect, 99999 unknown). Code 5 means the session expired.
 */
public class ResultException extends RuntimeException {
    public final int code;

    /**
     * code is kept apart from the message so callers can branch on it; 5, for example, means the
     * session expired.
     */
    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
