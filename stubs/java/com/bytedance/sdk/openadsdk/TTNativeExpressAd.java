/*
 * Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd (not served): a loaded
 * express (template) ad, used here for banners, which exists only when a test has called
 * TTAdSdk.setFill(true). render() reports onRenderSuccess with a plain View of the slot's size.
 * Own code, no vendor source.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        float density = context.getResources().getDisplayMetrics().density;
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(widthDp * density), Math.round(heightDp * density)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener value) {
        listener = value;
    }

    /** Renders on the main looper; a destroyed ad reports onRenderFail. */
    public void render() {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (destroyed) {
                    listener.onRenderFail(view, "ad destroyed", -1);
                } else {
                    listener.onRenderSuccess(view, widthDp, heightDp);
                }
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
