/*
 * Carries an optional action string and an optional value string across Android Parcels.
 * writeToParcel writes action, then value, and createFromParcel reads them back in that same
 * order.
 */
package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable

data class Value(var action: String? = null, var value: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            // Reads must follow the write order, or action and value swap. Either read may return
            // null, which the nullable fields accept.
            return Value(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}
