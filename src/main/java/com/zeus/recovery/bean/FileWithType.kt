package com.zeus.recovery.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One found file as the lists show it. size is in bytes, date is the last-modified time in ms,
 * and type is "doc", "video", "pic" or "audio". check is the selection flag; being part of the
 * data class, it takes part in equals.
 */
@Parcelize
data class FileWithType(
    var name: String,
    var path: String,
    var size: Long,
    var date: Long,
    var type: String,
    var check: Boolean = false
) : Parcelable
