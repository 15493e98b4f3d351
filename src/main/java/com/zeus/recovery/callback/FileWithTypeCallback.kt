/*
 * A listener whose every call carries a FileStatus tag. Progress passes one FileWithType, failure
 * passes a message, and success passes only the tag.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileStatus
import com.zeus.recovery.bean.FileWithType

interface FileWithTypeCallback {
    fun onSuccess(type: Enum<FileStatus>)
    fun onProgress(type: Enum<FileStatus>, f: FileWithType)
    fun onFailed(type: Enum<FileStatus>, msg: String)
}
