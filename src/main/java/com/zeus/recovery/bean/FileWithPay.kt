package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file whose recovery was paid for, keyed by its path.
 */
@Entity(tableName = "filewithpay")
data class FileWithPay(@PrimaryKey var path: String)
