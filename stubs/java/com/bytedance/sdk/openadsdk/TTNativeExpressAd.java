/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd (not served): a loaded
 * express (template) ad, used here for banners, which exists only when a test has called
 * TTAdSdk.setFill(true). render() reports onRenderSuccess with a plain View. Own code, no vendor
 * source.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener value) {
        listener = value;
    }

    /** Renders on the main looper. */
    public void render() {
        TTAdSdk.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight()));
    }
}
