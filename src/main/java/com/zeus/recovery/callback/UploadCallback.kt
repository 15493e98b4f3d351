/*
 * An outcome listener. Success delivers one url string, and failure delivers a message string.
 */
package com.zeus.recovery.callback

interface UploadCallback {
    fun onSuccess(url: String)
    fun onFailed(msg: String)
}
