/*
 * An outcome listener. Success yields a path string, and failure yields a message string.
 */
package com.zeus.recovery.callback

interface FileCallback {
    fun onSuccess(path: String)
    fun onFailed(msg: String)
}
