package reny.entity.response;

/**
 * A JSON API reply whose data is a single value (TokenInterceptor wraps it as {"data": value}).
 */
public class OnlyData {
    /**
     * Always held as a String; any other meaning of the value is left to the caller.
     */
    public String data;

    public String getData() {
        return data;
    }
}
