package com.zeus.recovery.utils

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * System bar helpers for an activity's window.
 */
object SysWindowUi {

    /**
     * Hides the navigation bar, and the status bar too when hideStatusBar is true. A swipe shows
     * the hidden bars briefly.
     */
    @JvmStatic
    fun hideStatusNavigationBar(activity: Activity, hideStatusBar: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            if (hideStatusBar) {
                hide(WindowInsetsCompat.Type.statusBars())
            } else {
                show(WindowInsetsCompat.Type.statusBars())
            }
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
