package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A WeChat account read from a backup; srcTime is the time of that backup.
 */
@Entity(tableName = "account")
data class Account(
    @PrimaryKey var id: String,
    var srcTime: Long = 0
)
