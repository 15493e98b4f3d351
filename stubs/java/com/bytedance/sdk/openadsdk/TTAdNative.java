/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdNative (not served): loads splash,
 * banner (express) and rewarded video ads. Own code, no vendor source.
 *
 * Every load answers through its listener on the main looper: onError(ERROR_NOT_READY, ...) before
 * TTAdSdk.start has succeeded, onError(ERROR_NO_FILL, ...) while TTAdSdk.setFill(true) has not
 * been called by a test, otherwise the load callback with a stand-in ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {

    /** No ad is available for the slot. */
    public static final int ERROR_NO_FILL = 20001;
    /** A load was asked for before TTAdSdk.start succeeded. */
    public static final int ERROR_NOT_READY = 4001;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        /** Follows onRewardVideoAdLoad once the video could be shown. */
        void onRewardVideoCached();
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** timeout is in ms; the stand-in answers at once, so it never times out. */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "ad sdk not started");
                } else if (!TTAdSdk.isFill()) {
                    listener.onError(ERROR_NO_FILL, "no ad fill");
                } else {
                    listener.onSplashAdLoad(new TTSplashAd(new View(context)));
                }
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "ad sdk not started");
                } else if (!TTAdSdk.isFill()) {
                    listener.onError(ERROR_NO_FILL, "no ad fill");
                } else {
                    List<TTNativeExpressAd> ads = new ArrayList<>();
                    ads.add(new TTNativeExpressAd(context, slot.getExpressViewAcceptedWidth(),
                            slot.getExpressViewAcceptedHeight()));
                    listener.onNativeExpressAdLoad(ads);
                }
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isSdkReady()) {
                    listener.onError(ERROR_NOT_READY, "ad sdk not started");
                } else if (!TTAdSdk.isFill()) {
                    listener.onError(ERROR_NO_FILL, "no ad fill");
                } else {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                    listener.onRewardVideoCached();
                }
            }
        });
    }
}
