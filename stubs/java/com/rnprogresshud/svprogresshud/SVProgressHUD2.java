/*
 * Stand-in for SVProgressHUD2 (com.rnprogresshud.svprogresshud), a HUD library that is not served.
 * Only the members the app calls. It really shows the status: a small dark box (a mark line and the
 * status text, or a spinner and the text while loading) added over the centre of the activity's
 * decor view. Success, error and info go away by themselves after the minimum dismiss interval
 * (at least 1.5 s); the loading HUD stays until dismiss(). All view work runs on the main thread.
 */
package com.rnprogresshud.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD2 {

    /** How the HUD treats touches on the screen behind it; None lets them through. */
    public enum SVProgressHUDMaskType {
        None
    }

    private static final long DEFAULT_DISPLAY_MS = 1500L;

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;
    private long minimumDismissTimeInterval;
    private View hudView;

    public SVProgressHUD2(Context context) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        this.activity = c instanceof Activity ? (Activity) c : null;
    }

    /** The shortest time, in ms, a success/error/info HUD stays on screen. */
    public void setMinimumDismissTimeInterval(long interval) {
        this.minimumDismissTimeInterval = interval;
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("\u2713", status, true);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("\u2715", status, true);
    }

    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        show("i", status, true);
    }

    /** The loading HUD: a spinner and the status, until dismiss(). */
    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(null, status, false);
    }

    public void dismiss() {
        runOnMain(() -> {
            mainHandler.removeCallbacks(autoDismiss);
            if (hudView != null) {
                ViewGroup parent = (ViewGroup) hudView.getParent();
                if (parent != null) {
                    parent.removeView(hudView);
                }
                hudView = null;
            }
        });
    }

    private void show(String mark, String status, boolean timed) {
        runOnMain(() -> {
            dismiss();
            if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            hudView = buildView(mark, status);
            decor.addView(hudView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            if (timed) {
                mainHandler.postDelayed(autoDismiss,
                        Math.max(minimumDismissTimeInterval, DEFAULT_DISPLAY_MS));
            }
        });
    }

    private View buildView(String mark, String status) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0, 0, 0));
        background.setCornerRadius(dp(10));
        box.setBackground(background);
        box.setElevation(dp(8));

        if (mark == null) {
            ProgressBar spinner = new ProgressBar(activity);
            spinner.setIndeterminate(true);
            box.addView(spinner, new LinearLayout.LayoutParams(dp(36), dp(36)));
        } else {
            TextView markView = new TextView(activity);
            markView.setText(mark);
            markView.setTextColor(Color.WHITE);
            markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            markView.setGravity(Gravity.CENTER);
            box.addView(markView);
        }
        if (status != null && !status.isEmpty()) {
            TextView statusView = new TextView(activity);
            statusView.setText(status);
            statusView.setTextColor(Color.WHITE);
            statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            statusView.setGravity(Gravity.CENTER);
            statusView.setMaxWidth(dp(240));
            statusView.setPadding(0, dp(8), 0, 0);
            box.addView(statusView);
        }
        return box;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
