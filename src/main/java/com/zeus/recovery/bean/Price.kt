package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored price row, keyed by its position in the list.
 */
@Entity(tableName = "price")
data class Price(@PrimaryKey var position: Int)
