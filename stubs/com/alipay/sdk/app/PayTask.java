package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. No payment can be made here: payV2 answers that the
 * payment was not completed (resultStatus 6001, cancelled by the user), unless a test has called
 * setPaid(true), in which case it answers success (9000) once.
 */
public class PayTask {
    private static boolean paid;

    public PayTask(Context context) {
    }

    /** For tests only: makes the next payV2 call answer that the order was paid. */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }

    private static synchronized boolean takePaid() {
        boolean result = paid;
        paid = false;
        return result;
    }

    /**
     * Returns at once, unlike the SDK call, which blocks until payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (takePaid()) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
