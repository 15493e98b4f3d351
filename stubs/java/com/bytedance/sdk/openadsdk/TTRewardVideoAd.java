/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd (not served): a loaded
 * rewarded video, which exists only when a test has called TTAdSdk.setFill(true). Showing it
 * opens no screen; it reports, on the main looper, onRewardVerify(true, ...) and then onAdClose.
 * Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                            int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener value) {
        listener = value;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onAdClose();
        });
    }
}
