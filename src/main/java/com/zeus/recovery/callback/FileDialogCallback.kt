/*
 * A listener with two outcomes. Success returns a name string, and cancel passes nothing.
 */
package com.zeus.recovery.callback

interface FileDialogCallback {
    fun onSuccess(name: String)
    fun onCancel()
}
