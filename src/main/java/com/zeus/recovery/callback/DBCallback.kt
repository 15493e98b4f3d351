/*
 * A listener whose every call carries a FileStatus tag. Progress arrives either as an Int or as a
 * path String.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileStatus

interface DBCallback {
    fun onSuccess(type: Enum<FileStatus>)
    fun onProgress(type: Enum<FileStatus>, int: Int)
    fun onProgress(type: Enum<FileStatus>, path: String)
    fun onFailed(type: Enum<FileStatus>, msg: String)
}
