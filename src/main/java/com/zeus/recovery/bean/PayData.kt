package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored pay flag, keyed by `key`; isMenu marks the rows that belong to a menu. */
@Entity(tableName = "paydata")
data class PayData(
    @PrimaryKey var key: String,
    var isMenu: Boolean = false
)
