/*
 * Billing stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: it answers unpaid. Own
 * minimal code, no vendor source; only the members this app calls.
 *
 * payV2 takes no money and opens no screen; it returns resultStatus "6001" (the user cancelled),
 * with "result" and "memo" as the SDK names them.
 *
 * Test hook (only tests call it): PayTask.setNextResult("9000") makes the next payV2 call answer
 * that status ("9000" = paid). It holds for one call; then the answer is "6001" again.
 *
 * Like the real SDK, payV2 blocks its caller and is meant for a background thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";
    private static volatile String nextResult = CANCELLED;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the status the next payV2 call answers; later calls answer "6001" again. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResult = resultStatus == null ? CANCELLED : resultStatus;
    }

    private static synchronized String takeResult() {
        String status = nextResult;
        nextResult = CANCELLED;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memoOf(status));
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "";
            case "6001":
                return "用户中途取消";
            case "8000":
                return "正在处理中";
            case "6002":
                return "网络连接出错";
            default:
                return "支付失败";
        }
    }
}
