/*
 * Stand-in for SVProgressHUD2 (com.rnprogresshud.svprogresshud), a HUD library that is not served.
 * Only the members the app calls. It really shows the status: a small dark box with a mark and the
 * status text added over the centre of the activity's decor view. Success, error and info go away
 * by themselves after the minimum dismiss interval; the loading HUD stays until dismiss(). All view
 * work runs on the main thread.
 */
package com.rnprogresshud.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SVProgressHUD2 {

    /** How the HUD treats touches on the screen behind it; None lets them through. */
    public enum SVProgressHUDMaskType {
        None
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;
    private long minimumDismissTimeInterval;
    private TextView hudView;

    public SVProgressHUD2(Context context) {
        activity = (Activity) context;
    }

    /** How long, in ms, a success/error/info HUD stays on screen. */
    public void setMinimumDismissTimeInterval(long interval) {
        minimumDismissTimeInterval = interval;
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("\u2713 " + status, true);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("\u2715 " + status, true);
    }

    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("i " + status, true);
    }

    /** The loading HUD, until dismiss(). */
    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("\u2026 " + status, false);
    }

    public void dismiss() {
        activity.runOnUiThread(() -> {
            mainHandler.removeCallbacks(autoDismiss);
            if (hudView != null) {
                ((ViewGroup) hudView.getParent()).removeView(hudView);
                hudView = null;
            }
        });
    }

    private void show(String text, boolean timed) {
        dismiss();
        activity.runOnUiThread(() -> {
            hudView = new TextView(activity);
            hudView.setText(text);
            hudView.setTextColor(Color.WHITE);
            hudView.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
            hudView.setPadding(40, 40, 40, 40);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(hudView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (timed) {
                mainHandler.postDelayed(autoDismiss, minimumDismissTimeInterval);
            }
        });
    }
}
