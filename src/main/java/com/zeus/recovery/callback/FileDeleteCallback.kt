/*
 * A progress listener that pairs each FileWithType with an Int progress. It also reports failure
 * with a message and has no success method.
 */
package com.zeus.recovery.callback

import com.zeus.recovery.bean.FileWithType

interface FileDeleteCallback {
    fun onProgress(file: FileWithType, progress: Int)
    fun onFailed(msg: String)
}
