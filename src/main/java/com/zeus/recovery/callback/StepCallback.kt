/*
 * A listener whose every call carries a FileStatus tag. Progress is reported only as an Int.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileStatus

interface StepCallback {
    fun onSuccess(type: Enum<FileStatus>)
    fun onProgress(type: Enum<FileStatus>, int: Int)
    fun onFailed(type: Enum<FileStatus>, msg: String)
}
