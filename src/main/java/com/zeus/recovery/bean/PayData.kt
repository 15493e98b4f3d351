package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored pay flag, keyed by `key`; isMenu marks the rows that belong to a menu. AppDatabase once
 * named this entity Pay, so both names stand for this one class.
 */
@Entity(tableName = "paydata")
data class PayData(
    @PrimaryKey var key: String,
    var isMenu: Boolean = false
)

typealias Pay = PayData
