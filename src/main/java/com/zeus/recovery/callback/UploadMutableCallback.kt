/*
 * An outcome listener. Success delivers a list of url strings, and failure delivers a message.
 */
package com.zeus.recovery.callback

interface UploadMutableCallback {
    fun onSuccess(url: List<String>)
    fun onFailed(msg: String)
}
