/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTSplashAd (not served): a loaded splash
 * ad, which exists only when a test has called TTAdSdk.setFill(true). Its view is a plain View;
 * it reports no interaction. Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener value) {
    }
}
