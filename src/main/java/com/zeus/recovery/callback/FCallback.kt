/*
 * A listener whose every call carries a FileStatus tag. Progress passes a single File, and failure
 * passes a message string.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileStatus
import java.io.File

interface FCallback {
    fun onSuccess(type: Enum<FileStatus>)
    fun onProgress(type: Enum<FileStatus>, f: File)
    fun onFailed(type: Enum<FileStatus>, msg: String)
}
