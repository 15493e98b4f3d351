package com.zeus.recovery.utils

import android.content.Context
import android.widget.Toast

/**
 * Toasts through the application context, so a closing activity is not held. show is the short
 * toast.
 */
object ToastUtil {

    @JvmStatic
    fun show(context: Context, msg: String) {
        showShort(context, msg)
    }

    @JvmStatic
    fun showShort(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
