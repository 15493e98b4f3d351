package com.zeus.recovery.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.zeus.recovery.callback.DCallback
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * File helpers: cache clearing, video thumbnails and bitmap encoding.
 */
object FileUtil {

    /**
     * Deletes everything inside the internal and external cache folders; the folders themselves
     * stay.
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteChildren(context.cacheDir)
        deleteChildren(context.externalCacheDir)
    }

    private fun deleteChildren(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Runs on the calling thread (the caller's IO coroutine). Delivers the frame nearest the start
     * through onSuccess(Bitmap), or onCancel() when no frame can be read.
     */
    @JvmStatic
    fun getVideoBackground(activity: Activity, path: String, callback: DCallback) {
        val retriever = MediaMetadataRetriever()
        // A file the platform cannot read as a video throws here.
        val bitmap = try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: RuntimeException) {
            JLog.w("getVideoBackground failed for $path: ${e.message}")
            null
        }
        retriever.release()
        if (bitmap != null) {
            callback.onSuccess(bitmap)
        } else {
            callback.onCancel()
        }
    }

    /**
     * PNG bytes of the bitmap (lossless, keeps transparency); the bitmap is not recycled.
     */
    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        return output.toByteArray()
    }
}
