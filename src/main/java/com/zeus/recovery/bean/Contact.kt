/*
 * Holds a contact as a Room row that can also be passed around as a Parcelable.
 */
package com.zeus.recovery.bean

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Account and srcTime extend the key, so copies from different sources stay separate rows.
 */
@Entity(tableName = "contact", primaryKeys = ["id", "account", "srcTime"])
@Parcelize
data class Contact(
    var id: String,
    var userName: String,
    var nickName: String? = null,
    var alias: String? = null,
    var icon: String? = null,
    var conRemark: String? = null,
    var type: Int = -1,
    var time: Long = 0
) : Parcelable {
    /**
     * The account and backup the contact was read from; stored, not parcelled.
     */
    @IgnoredOnParcel
    var account: String = ""
    /**
     * Unparcelled copies come back with srcTime 0 and an empty account.
     */
    @IgnoredOnParcel
    var srcTime: Long = 0
}
