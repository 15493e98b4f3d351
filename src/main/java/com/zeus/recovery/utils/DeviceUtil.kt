package com.zeus.recovery.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.UUID

/**
 * Storage figures are in bytes. When external storage reports no size, the data partition is
 * measured instead, so the total is not 0 where a caller divides by it.
 */
object DeviceUtil {

    @JvmStatic
    fun getTotalExternalMemorySize(): Long {
        val total = storageDir().totalSpace
        return if (total > 0) total else Environment.getDataDirectory().totalSpace
    }

    // Bytes available to the app on the same volume as getTotalExternalMemorySize.
    @JvmStatic
    fun getFreeSpace(): Long {
        val dir = storageDir()
        return if (dir.totalSpace > 0) dir.usableSpace else Environment.getDataDirectory().usableSpace
    }

    /**
     * A new random id on each call; BaseLoader stores the first one under "uuid" and reuses it.
     */
    @JvmStatic
    fun getUUID(context: Context): String {
        return UUID.randomUUID().toString()
    }

    private fun storageDir(): File {
        return Environment.getExternalStorageDirectory()
    }
}
