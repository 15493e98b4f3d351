/*
 * Stand-in for the Pangle (CSJ) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk, which is
 * not served. Own minimal code, no vendor source; only the members this app calls.
 *
 * It is an ad service that serves no ad: start reports success, and every load reports "no fill"
 * through the listener's onError. The config is not kept; the mediation "cypher" message is never
 * decoded.
 *
 * Test hook (only tests call it): TTAdSdk.setFill(true) makes later loads fill. A filled splash or
 * banner gives a plain View; a filled rewarded ad, when shown, reports the reward and then the
 * close. setFill(false) (the default) restores "no fill". The flag is static: a test that sets it
 * resets it.
 *
 * Every callback is posted to the main looper, as the real SDK delivers them on the UI thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Result of {@link #start(Callback)}. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static volatile boolean fill;

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** Test hook: true makes later loads fill; false (the default) makes them report no fill. */
    public static void setFill(boolean value) {
        fill = value;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
