/*
 * A listener with two outcomes, success or cancel, and neither passes any data.
 */
package com.zeus.recovery.callback

interface Callback {
    fun onSuccess()
    fun onCancel()
}
