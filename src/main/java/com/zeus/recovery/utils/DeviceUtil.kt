package com.zeus.recovery.utils

import android.content.Context
import android.os.Environment
import java.util.UUID

/**
 * Storage figures of external storage, in bytes.
 */
object DeviceUtil {

    @JvmStatic
    fun getTotalExternalMemorySize(): Long {
        return Environment.getExternalStorageDirectory().totalSpace
    }

    // Bytes available to the app on the same volume.
    @JvmStatic
    fun getFreeSpace(): Long {
        return Environment.getExternalStorageDirectory().usableSpace
    }

    /**
     * A new random id on each call; BaseLoader stores the first one under "uuid" and reuses it.
     */
    @JvmStatic
    fun getUUID(context: Context): String {
        return UUID.randomUUID().toString()
    }
}
