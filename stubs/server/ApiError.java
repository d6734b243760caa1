package server;

/**
 * Stand-in server: an error answer. On the command API the code goes to ErrorCode, on the JSON
 * API to code; UNKNOWN turns into HTTP 404 on the JSON API.
 */
public class ApiError extends RuntimeException {
    public static final int UNKNOWN = 404;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
