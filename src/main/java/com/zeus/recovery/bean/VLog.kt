/*
 * Parcels an integer behavior_type, an os string and a nested Value. The Value writes itself into
 * the same parcel right after os, and Value.CREATOR reads it back from that position.
 */
package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable

data class VLog(var behavior_type: Int, var os: String, var value: Value):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(behavior_type)
        writeString(os)
        // No presence flag precedes value, because the property is non-null.
        value.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VLog> {
            override fun newArray(size: Int) = arrayOfNulls<VLog?>(size)

            override fun createFromParcel(source: Parcel) = with(source) {
                VLog(
                    readInt(),
                    readString()!!,
                    Value.CREATOR.createFromParcel(source)
                )
            }
        }
    }
}
