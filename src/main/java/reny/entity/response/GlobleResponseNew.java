package reny.entity.response;

/**
 * The envelope of the JSON API: code 0 is success, anything else an error with its message.
 */
public class GlobleResponseNew {
    /**
     * Check code before reading anything else; message is the error text when code is not 0.
     */
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
