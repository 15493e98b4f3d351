/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdNative (not served): loads splash,
 * banner (express) and rewarded video ads. Own code, no vendor source.
 *
 * Every load answers through its listener on the main looper: onError(ERROR_NO_FILL, ...) while
 * TTAdSdk.setFill(true) has not been called by a test, otherwise the load callback with a
 * stand-in ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {

    /** No ad is available for the slot. */
    public static final int ERROR_NO_FILL = 20001;

    /** The error half that every load listener shares. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        /** Follows onRewardVideoAdLoad once the video could be shown. */
        void onRewardVideoCached();
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** timeout is in ms; the stand-in answers at once, so it never times out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        answer(listener, () -> listener.onSplashAdLoad(new TTSplashAd(new View(context))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new TTNativeExpressAd(new View(context)));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    /** Posts the fill, or "no fill" unless a test has called TTAdSdk.setFill(true). */
    private static void answer(ErrorListener listener, Runnable filled) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.fill) {
                filled.run();
            } else {
                listener.onError(ERROR_NO_FILL, "no ad fill");
            }
        });
    }
}
