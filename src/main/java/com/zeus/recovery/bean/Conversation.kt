package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Last message of a chat: its text, WeChat message type and time in ms. Talker writes it inline,
 * so CREATOR reads back exactly content, type, time.
 */
data class Conversation(
    var content: String? = null,
    var type: Int = 0,
    var time: Long = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeInt(type)
        writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Conversation> {
            override fun newArray(size: Int) = arrayOfNulls<Conversation?>(size)

            override fun createFromParcel(source: Parcel) = with(source) {
                Conversation(
                    readString(),
                    readInt(),
                    readLong()
                )
            }
        }
    }
}
