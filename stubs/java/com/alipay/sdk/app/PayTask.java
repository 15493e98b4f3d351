/*
 * Billing stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: it answers unpaid. Own
 * minimal code, no vendor source; only the members this app calls.
 *
 * payV2 takes no money and opens no screen; it returns resultStatus "6001" (the user cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Collections.singletonMap("resultStatus", "6001");
    }
}
