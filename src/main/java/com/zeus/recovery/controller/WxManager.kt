package com.zeus.recovery.controller

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import com.zeus.recovery.BaseApp
import com.zeus.recovery.R
import com.zeus.recovery.bean.FileStatus
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.callback.ScanCallback
import com.zeus.recovery.callback.StepCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.utils.JLog
import com.zeus.recovery.utils.Mp4TimeFixer
import com.zeus.recovery.utils.VideoWatermarkUtil
import com.zeus.recovery.utils.WatermarkUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * The file jobs over WeChat's folders on external storage: scan, delete, export and save to the
 * album. Scans report from the calling (IO) thread; exports do their copying on the IO dispatcher
 * and report on the main thread.
 */
class WxManager private constructor() {

    companion object {

        @Volatile
        private var wxManager: WxManager? = null

        /**
         * WeChat's folders, relative to external storage, walked in this order.
         */
        private val SCAN_FOLDERS = listOf(
            "tencent/MicroMsg",
            "Android/data/com.tencent.mm/MicroMsg",
            "Pictures/WeiXin",
            "Download/WeiXin"
        )

        private val DOC_EXTENSIONS = setOf(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "html", "htm",
            "ai", "dwg", "psd", "rar", "zip"
        )
        private val PIC_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mov", "avi", "mkv")
        private val AUDIO_EXTENSIONS = setOf("amr", "silk", "mp3", "m4a", "wav", "aac")

        /**
         * The ISO media files Mp4TimeFixer can rewrite.
         */
        private val MP4_EXTENSIONS = setOf("mp4", "3gp", "mov", "m4v")

        /**
         * Returns the shared instance, creating it on the first call.
         */
        fun get(): WxManager {
            if (wxManager == null) {
                synchronized(WxManager::class) {
                    if (wxManager == null) {
                        wxManager = WxManager()
                    }
                }
            }
            return wxManager!!
        }
    }

    /**
     * Raised by each scan start; an older scan that sees another number stops.
     */
    private val scanNumber = AtomicInteger()

    suspend fun getWxDocs(callback: ScanCallback) {
        scan(FileStatus.DOC, "doc", DOC_EXTENSIONS, callback)
    }

    suspend fun getWxVideos(callback: ScanCallback) {
        scan(FileStatus.VIDEO, "video", VIDEO_EXTENSIONS, callback)
    }

    suspend fun getWxPics(callback: ScanCallback) {
        scan(FileStatus.PIC, "pic", PIC_EXTENSIONS, callback)
    }

    suspend fun getWxAudios(callback: ScanCallback) {
        scan(FileStatus.AUDIO, "audio", AUDIO_EXTENSIONS, callback)
    }

    /**
     * Empties the scanned-file table, then walks the folders depth first (names in order) and, for
     * each file whose extension (any case) is of the type, stores it and reports it through
     * onProgress. Config.stopScan is lowered at the start; raising it, starting another scan or
     * cancelling the calling coroutine ends the walk with no further callback. A walk that finds
     * nothing ends with onFailed, so the screen shows its empty state; otherwise onSuccess.
     */
    private suspend fun scan(step: FileStatus, type: String, extensions: Set<String>, callback: ScanCallback) {
        val number = scanNumber.incrementAndGet()
        Config.stopScan = false
        val coroutine = coroutineContext
        val stopped = { Config.stopScan || scanNumber.get() != number || !coroutine.isActive }
        val context = BaseApp.getInstance()
        val root = Environment.getExternalStorageDirectory()
        if (root == null || root.listFiles() == null) {
            callback.onFailed(step, "无法读取存储，请授予存储权限")
            return
        }
        DBManager.deleteFiles(context)
        var found = 0
        val visited = HashSet<String>()
        for (folder in SCAN_FOLDERS) {
            val stack = ArrayDeque<File>()
            stack.addLast(File(root, folder))
            while (stack.isNotEmpty()) {
                if (stopped()) return
                val dir = stack.removeLast()
                if (!dir.isDirectory || !visited.add(runCatching { dir.canonicalPath }.getOrDefault(dir.path))) continue
                val children = dir.listFiles()?.sortedBy { it.name } ?: continue
                // Pushed in reverse so the subfolders are walked in name order.
                for (child in children.asReversed()) {
                    if (child.isDirectory) stack.addLast(child)
                }
                for (child in children) {
                    if (!child.isFile || child.extension.lowercase(Locale.ROOT) !in extensions) continue
                    if (stopped()) return
                    val file = FileWithType(child.name, child.absolutePath, child.length(), child.lastModified(), type)
                    DBManager.insertFile(context, file)
                    found++
                    callback.onProgress(step, file)
                }
            }
        }
        if (stopped()) return
        if (found == 0) {
            callback.onFailed(step, "未扫描到文件")
        } else {
            callback.onSuccess(step)
        }
    }

    /**
     * Deletes each file and its row on the calling thread, then reports it through onProgress
     * with the share done (0..100). A file already gone counts as deleted. A file that cannot be
     * deleted is reported through onFailed and the rest go on.
     */
    fun deleteFile(list: List<FileWithType>, callback: FileDeleteCallback) {
        val context = BaseApp.getInstance()
        val files = list.toList()
        files.forEachIndexed { index, file ->
            val target = File(file.path)
            if (!target.exists() || target.delete()) {
                DBManager.deleteFile(context, file.path)
                callback.onProgress(file, (index + 1) * 100 / files.size)
            } else {
                callback.onFailed("删除失败：" + file.name)
            }
        }
    }

    /**
     * Copies the documents into external storage + Config.EXPORT_PATH + the type in capitals,
     * the folder ExportFileDialog names ("DOC").
     */
    suspend fun exportDocFile(activity: Activity, type: String, list: List<FileWithType>, callback: StepCallback) {
        exportFiles(FileStatus.DOC, type, list, callback)
    }

    /**
     * Copies the voice files like exportDocFile, into the "AUDIO" folder.
     */
    suspend fun exportVoiceFile(activity: Activity, type: String, list: List<FileWithType>, callback: StepCallback) {
        exportFiles(FileStatus.AUDIO, type, list, callback)
    }

    /**
     * Saves pictures ("pic") into Pictures/ or videos ("video") into Movies/ on external storage
     * and has the media scanner index them. With hasWm a picture gets the app's name drawn on
     * (saved as JPEG, or PNG for a PNG) and a video is encoded with it by VideoWatermarkUtil;
     * without it the file is copied. A saved MP4 gets Mp4TimeFixer's time fix. Progress runs to
     * 100; onFailed carries the last error, such as a platform that cannot encode the video.
     */
    suspend fun savePicsOrVideoToAlbum(
        activity: Activity,
        type: String,
        list: List<FileWithType>,
        hasWm: Boolean,
        callback: StepCallback
    ) {
        val context = activity.applicationContext
        val isVideo = type == "video"
        val step = if (isVideo) FileStatus.VIDEO else FileStatus.PIC
        val watermark = activity.getString(R.string.app_name)
        val files = list.toList()
        val dir = File(
            Environment.getExternalStorageDirectory(),
            if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        )
        var error: String? = null
        val saved = ArrayList<String>()
        files.forEachIndexed { index, file ->
            val message = try {
                withContext(Dispatchers.IO) {
                    if (!dir.isDirectory && !dir.mkdirs()) throw IllegalStateException("无法创建目录：" + dir.path)
                }
                val target = if (isVideo) {
                    saveVideo(context, file, dir, hasWm, watermark)
                } else {
                    withContext(Dispatchers.IO) { savePicture(context, file, dir, hasWm, watermark) }
                }
                saved.add(target.absolutePath)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                JLog.e("save " + file.path + " failed: " + e.message)
                e.message ?: "保存失败"
            }
            if (message != null) error = message
            withContext(Dispatchers.Main) { callback.onProgress(step, (index + 1) * 100 / files.size) }
        }
        if (saved.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, saved.toTypedArray(), null, null)
        }
        withContext(Dispatchers.Main) {
            val message = error
            if (message == null) callback.onSuccess(step) else callback.onFailed(step, message)
        }
    }

    private suspend fun exportFiles(step: FileStatus, type: String, list: List<FileWithType>, callback: StepCallback) {
        val files = list.toList()
        val dir = File(Environment.getExternalStorageDirectory(), Config.EXPORT_PATH + type.uppercase(Locale.ROOT))
        var error: String? = null
        files.forEachIndexed { index, file ->
            try {
                withContext(Dispatchers.IO) {
                    if (!dir.isDirectory && !dir.mkdirs()) throw IllegalStateException("无法创建目录：" + dir.path)
                    copy(File(file.path), uniqueFile(dir, file.name))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                JLog.e("export " + file.path + " failed: " + e.message)
                error = e.message ?: "导出失败"
            }
            withContext(Dispatchers.Main) { callback.onProgress(step, (index + 1) * 100 / files.size) }
        }
        withContext(Dispatchers.Main) {
            val message = error
            if (message == null) callback.onSuccess(step) else callback.onFailed(step, message)
        }
    }

    private fun savePicture(context: Context, file: FileWithType, dir: File, hasWm: Boolean, watermark: String): File {
        if (!hasWm) {
            val target = uniqueFile(dir, file.name)
            copy(File(file.path), target)
            return target
        }
        val bitmap = BitmapFactory.decodeFile(file.path) ?: throw IllegalStateException("无法读取图片：" + file.name)
        val marked = WatermarkUtil.addTextWatermark(context, bitmap, watermark)
        bitmap.recycle()
        val png = file.name.substringAfterLast('.', "").lowercase(Locale.ROOT) == "png"
        val target = uniqueFile(dir, file.name.substringBeforeLast('.') + if (png) ".png" else ".jpg")
        try {
            FileOutputStream(target).use {
                marked.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
            }
        } catch (e: Exception) {
            target.delete()
            throw e
        } finally {
            marked.recycle()
        }
        return target
    }

    private suspend fun saveVideo(context: Context, file: FileWithType, dir: File, hasWm: Boolean, watermark: String): File {
        val target: File
        if (hasWm) {
            target = withContext(Dispatchers.IO) { uniqueFile(dir, file.name.substringBeforeLast('.') + ".mp4") }
            val result = CompletableDeferred<String?>()
            try {
                VideoWatermarkUtil.exportVideoWithWatermark(
                    context,
                    file.path,
                    target.absolutePath,
                    watermark,
                    VideoWatermarkUtil.WatermarkPosition.BOTTOM_RIGHT,
                    { result.complete(null) },
                    { result.complete(it) }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                result.complete(e.message ?: "导出失败")
            }
            val message = result.await()
            if (message != null) {
                withContext(Dispatchers.IO) { target.delete() }
                throw IllegalStateException(message)
            }
        } else {
            target = withContext(Dispatchers.IO) {
                uniqueFile(dir, file.name).also { copy(File(file.path), it) }
            }
        }
        if (target.extension.lowercase(Locale.ROOT) in MP4_EXTENSIONS) {
            withContext(Dispatchers.IO) { Mp4TimeFixer.fixMp4TimeInPlaceSafe(target.absolutePath) }
        }
        return target
    }

    /**
     * A file in dir named name, or name(1), name(2)... before the extension when taken.
     */
    private fun uniqueFile(dir: File, name: String): File {
        var target = File(dir, name)
        val base = name.substringBeforeLast('.')
        val extension = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        var count = 1
        while (target.exists()) {
            target = File(dir, "$base($count)$extension")
            count++
        }
        return target
    }

    private fun copy(source: File, target: File) {
        try {
            source.inputStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            target.delete()
            throw e
        }
    }
}
