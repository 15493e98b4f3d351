/*
 * Defines a conversation entry that Room stores as a table row and that Android components can
 * pass around as a Parcelable. writeToParcel flattens the constructor properties in a fixed order,
 * with an optional embedded Conversation in the middle. CREATOR rebuilds a Talker by reading that
 * same sequence back.
 */
package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

/**
 * Also the row of the talker table, one per conversation of an account's backup. The columns
 * declared in the body are not parcelled. conversation is stored through TalkerTypeConverter.
 */
@Entity(tableName = "talker", primaryKeys = ["id", "account", "srcTime"])
data class Talker(
    var id: String,
    var userName: String,
    var nickName: String? = null,
    var alias: String? = null,
    var icon: String? = null,
    var conRemark: String? = null,
    var conversation: Conversation?,
    var type:Int=-1,
    var time:Long=0
) : Parcelable {
    /**
     * With id and srcTime, this is part of the composite primary key. Because it is declared in
     * the body, data-class equals and hashCode ignore it, and they ignore srcTime too.
     */
    var account: String = ""
    var srcTime: Long = 0
    var srcPath: String = ""
    var unReadCount: Int = 0
    var modifiedTime: Long = 0

    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format. createFromParcel must read the same types in the same
     * order, or every later value is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(userName)
        writeString(nickName)
        writeString(alias)
        writeString(icon)
        writeString(conRemark)
        // A leading flag marks whether a conversation follows
        if (conversation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Conversation writes into this same parcel, so its bytes must end exactly where
            // type begins when the parcel is read back.
            conversation?.writeToParcel(dest, flags)
        }
        writeInt(type)
        writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Talker> {
            override fun newArray(size: Int) = arrayOfNulls<Talker?>(size)

            override fun createFromParcel(source: Parcel) = with(source) {
                // Kotlin evaluates these arguments left to right, so the reads happen in the order
                // writeToParcel wrote them. id and userName use !!, which throws if either slot
                // holds null.
                Talker(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else Conversation.CREATOR.createFromParcel(source),
                    readInt(),
                    readLong()
                )
            }
        }
    }
}
