package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the scanned-file table, emptied when a scan starts. id follows the order of insertion,
 * which is the "default" order. source is the filter key of the folder the file was found in
 * ("album", "wechat", "qq", "soul", "momo" or "other"). path is unique, so a file stored twice
 * keeps one row.
 */
@Entity(tableName = "file", indices = [Index(value = ["path"], unique = true)])
data class File(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String,
    var path: String,
    var size: Long,
    var date: Long,
    var type: String,
    var source: String
)
