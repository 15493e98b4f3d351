/*
 * Carries nickname, avatar, state and usage counters as a Parcelable. writeToParcel writes the six
 * constructor properties in declaration order, and CREATOR reads them back in that same order to
 * rebuild an equal UserInfo.
 */
package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var id: Int, var nickname: String, var avatar: String,
    var state: Int, var usage_times: Int, var times: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(nickname)
        writeString(avatar)
        writeInt(state)
        writeInt(usage_times)
        writeInt(times)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun newArray(size: Int) = arrayOfNulls<UserInfo?>(size)

            override fun createFromParcel(source: Parcel) = with(source) {
                // nickname and avatar are non-null properties, so the !! here fails only for a
                // parcel that writeToParcel did not produce.
                UserInfo(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt()
                )
            }
        }
    }
}
