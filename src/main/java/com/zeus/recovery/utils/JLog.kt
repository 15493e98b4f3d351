package com.zeus.recovery.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log with one fixed tag; static for the Java callers.
 */
object JLog {

    private const val TAG = "Recovery"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
