/*
 * Service paths for the buyer API, plus the numeric result codes that ApiCallback compares
 * responses against.
 */
package api;

import java.util.UUID;

public class ApiUrls {
    public static final String LOGIN_SERVICE = "AndoridBuyerLoginService/Login";

    public static final String REGISTER_SERVICE = "AndroidUserRegisterService/UserRegister";

    public static final String SEND_CODE_SERVICE = "AndroidUserRegisterService/SendMoblileCheckCode";

    public static final String MOBILE_AUTH_SERVICE = "AndroidBuyerUserRegisterService/MobileAuthenticate";

    public static final String PUSH_PRODUCT_SERVICE = "AndroidBuyerLargeQueryService/GetPushProduct";

    public static final String ORDER_STATUS_COUNT_SERVICE = "AndroidBuyerOrderQueryService/GetOrderStatusCountChaoShi";

    public static final String ADDRESS_LIST_SERVICE = "AndroidBuyerAddressQueryService/GetShippingAddressList";

    public static final String PCA_SERVICE = "AndroidBuyerPcaQueryService/GetAllPCA";

    public static final String MESSAGE_COUNT_SERVICE = "AndroidBuyerExchangeMessageBoardQueryService/GetMessageCountList";

    public static final String CONFIRM_MESSAGE_SERVICE = "AndroidBuyerExchangeMessageBoardService/ConfirmLeavewordMessage";

    /**
     * ResultHandler matches the literal 0 in its switch, so this value must stay equal to it for
     * successful responses to reach onSuccess.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * ResultHandler's case 5 triggers onTokenInvalid and repeats this value as a literal, so both
     * have to change together.
     */
    public static final int SESSION_EXPIRED_CODE = 5;

    // random id generated once per process
    public static String requestId = UUID.randomUUID().toString();
}
