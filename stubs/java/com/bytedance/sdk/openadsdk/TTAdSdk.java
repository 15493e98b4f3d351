/*
 * Stand-in for the Pangle (CSJ) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk, which is
 * not served. Own minimal code, no vendor source; only the members this app calls.
 *
 * It is an ad service that serves no ad: init and start work (start reports success once init has
 * been called), and every load reports "no fill" through the listener's onError. The config is
 * kept as given; the mediation "cypher" message is never decoded.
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

    /** Reported by start() when init() was not called first. */
    public static final int ERROR_NOT_INIT = 4000;

    private static volatile Context appContext;
    private static volatile TTAdConfig adConfig;
    private static volatile boolean started;
    private static volatile boolean fill;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Keeps the application context and the config; nothing is decoded or checked. */
    public static void init(Context context, TTAdConfig config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        adConfig = config;
    }

    /** Reports success once init() has been called, fail(ERROR_NOT_INIT, ...) otherwise. */
    public static void start(final Callback callback) {
        final boolean ok = appContext != null && adConfig != null;
        if (ok) {
            started = true;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(ERROR_NOT_INIT, "TTAdSdk.init was not called");
                }
            }
        });
    }

    /** True once start() has succeeded. */
    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdConfig getAdConfig() {
        return adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Test hook: true makes later loads fill; false (the default) makes them report no fill. */
    public static void setFill(boolean value) {
        fill = value;
    }

    static boolean isFill() {
        return fill;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
