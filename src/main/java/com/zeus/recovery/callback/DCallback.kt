/*
 * A listener with two outcomes. Success passes an untyped result object that may be null.
 */
package com.zeus.recovery.callback

interface DCallback {
    fun onSuccess(p: Any?)
    fun onCancel()
}
