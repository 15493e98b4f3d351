/*
 * A listener with two outcomes. Success hands back a FileBean, and cancel passes nothing.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileBean

interface DialogCallback {
    fun onSuccess(file: FileBean)
    fun onCancel()
}
