package server;

/**
 * Stand-in server: one service. For the command API the name is the method after the service
 * ("Login" of "AndroidUserSignService/Login"); for the JSON API it is the path after the root
 * ("user/info" of "zyctd-user/user/info"). The answer is the Data/data part (a JsonElement or
 * anything Gson can write); errors are thrown as ApiError.
 */
public interface Handler {
    Object handle(String name, Call call);
}
