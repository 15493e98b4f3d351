/*
 * A listener whose every call carries a FileStatus tag. onProgress is overloaded to take either an
 * Int or a single FileWithType, and failure passes a message.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileStatus
import com.zeus.recovery.bean.FileWithType

interface VoiceCallback {
    fun onSuccess(type: Enum<FileStatus>)
    fun onProgress(type: Enum<FileStatus>, int: Int)
    fun onProgress(type: Enum<FileStatus>, f: FileWithType)
    fun onFailed(type: Enum<FileStatus>, msg: String)
}
