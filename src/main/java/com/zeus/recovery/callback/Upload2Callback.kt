/*
 * An outcome listener. Success delivers a list of path strings, and failure delivers a message.
 */
package com.zeus.recovery.callback

interface Upload2Callback {
    fun onSuccess(path: List<String>)
    fun onFailed(msg: String)
}
