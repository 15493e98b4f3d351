/*
 * Billing stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: it answers unpaid. Own
 * minimal code, no vendor source; only the members this app calls.
 *
 * payV2 takes no money and opens no screen; it returns resultStatus "6001" (the user cancelled),
 * unless a test's own call to setNextResult("9000") makes the next payment paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    private static String nextResult = "6001";

    /** For tests only: the resultStatus of the next payV2 call; later calls are cancelled again. */
    public static void setNextResult(String resultStatus) {
        nextResult = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String result = nextResult;
        nextResult = "6001";
        return Collections.singletonMap("resultStatus", result);
    }
}
