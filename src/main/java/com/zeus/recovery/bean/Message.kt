package com.zeus.recovery.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat message of an account's conversation with userName; createTime orders the pages.
 */
@Entity(tableName = "message")
data class Message(
    @PrimaryKey var messageId: String,
    var account: String = "",
    var userName: String = "",
    var createTime: Long = 0
)
