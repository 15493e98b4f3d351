package com.zeus.recovery.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Also the row of the video table, keyed by path, which starts as origin_path and is not parcelled.
 */
@Entity(tableName = "video")
data class Video(var origin_path: String, var frame_path: String) : Parcelable {
    @PrimaryKey
    var path: String = origin_path

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin_path)
        dest.writeString(frame_path)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // The fields are read in the order they were written. The !! throws if a null string
            // was parcelled, since both properties are non-null.
            return Video(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
