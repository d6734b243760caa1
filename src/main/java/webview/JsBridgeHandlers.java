package webview;

/**
 * The names under which the app answers its web pages' JsBridge calls
 * (WebViewJavascriptBridge.callHandler(name, data, callback)).
 */
public class JsBridgeHandlers {

    /** Opens the login screen; the page hears back once the user has logged in. */
    public static final String LOGIN = "login";
    /** Shows {"msg": ...} as a toast. */
    public static final String TOAST = "toast";
    /** Answers the logged-in user's token, or "" when logged out or to a page off the app's hosts. */
    public static final String GET_TOKEN = "getToken";
    /** Answers the logged-in user's login token, or "" when logged out or to a page off the app's hosts. */
    public static final String GET_LOGIN_TOKEN = "getLoginToken";
    /** Opens an article (its data as JSON) natively. */
    public static final String OPEN_INFO_DETAILS = "openInfoDetails";
    /** Opens a sell listing ({"supplyId": ...}) natively. */
    public static final String OPEN_SUPPLY_DETAILS = "openSupplyDetails";
    /** Opens the search results for {"keyWord": ...}. */
    public static final String OPEN_SEARCH = "openSearch";
    /** Opens a link inside the app. */
    public static final String OPEN_LINK = "openLink";
    /** The page reports its content height ({"height": ...}, CSS pixels). */
    public static final String HEIGHT = "height";
    /** A tapped image in an article ({"srcList": "a,b,...", "src": ...}). */
    public static final String CLICK_IMG = "clickImg";

    /** What the web screen registers. */
    public static final String[] HANDLER_NAMES = {LOGIN, TOAST, GET_TOKEN, GET_LOGIN_TOKEN,
            OPEN_INFO_DETAILS, OPEN_SUPPLY_DETAILS, OPEN_SEARCH, OPEN_LINK};

    /** What the article screens register. */
    public static final String[] ALL_HANDLERS = {HEIGHT, LOGIN, GET_TOKEN, GET_LOGIN_TOKEN, CLICK_IMG};
}
