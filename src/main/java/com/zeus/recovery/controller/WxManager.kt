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
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * The file jobs over WeChat's folders on external storage: scan, delete, export and save to the
 * album. Scans report from the calling (IO) thread; exports copy on the IO dispatcher and report
 * on the calling (main) thread.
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

    fun getWxDocs(callback: ScanCallback) {
        scan(FileStatus.DOC, "doc", DOC_EXTENSIONS, callback)
    }

    fun getWxVideos(callback: ScanCallback) {
        scan(FileStatus.VIDEO, "video", VIDEO_EXTENSIONS, callback)
    }

    fun getWxPics(callback: ScanCallback) {
        scan(FileStatus.PIC, "pic", PIC_EXTENSIONS, callback)
    }

    fun getWxAudios(callback: ScanCallback) {
        scan(FileStatus.AUDIO, "audio", AUDIO_EXTENSIONS, callback)
    }

    /**
     * Empties the scanned-file table, then walks the folders depth first (names in order) and, for
     * each file whose extension (any case) is of the type, stores it and reports it through
     * onProgress. Config.stopScan is lowered at the start; raising it ends the walk with no further
     * callback. Nothing found ends with onFailed (the screen's empty state), else onSuccess.
     */
    private fun scan(step: FileStatus, type: String, extensions: Set<String>, callback: ScanCallback) {
        Config.stopScan = false
        val context = BaseApp.getInstance()
        val root = Environment.getExternalStorageDirectory()
        DBManager.deleteFiles(context)
        var found = 0
        for (folder in SCAN_FOLDERS) {
            val stack = ArrayDeque<File>()
            stack.addLast(File(root, folder))
            while (stack.isNotEmpty()) {
                val children = stack.removeLast().listFiles()?.sortedBy { it.name } ?: continue
                // Pushed in reverse so the subfolders are walked in name order.
                for (child in children.asReversed()) {
                    if (child.isDirectory) stack.addLast(child)
                }
                for (child in children) {
                    if (Config.stopScan) return
                    if (!child.isFile || child.extension.lowercase(Locale.ROOT) !in extensions) continue
                    val file = FileWithType(child.name, child.absolutePath, child.length(), child.lastModified(), type)
                    DBManager.insertFile(context, file)
                    found++
                    callback.onProgress(step, file)
                }
            }
        }
        if (Config.stopScan) return
        if (found == 0) {
            callback.onFailed(step, "未扫描到文件")
        } else {
            callback.onSuccess(step)
        }
    }

    /**
     * Deletes each file and its row on the calling thread, then reports it through onProgress
     * with the share done (0..100). A file already gone counts as deleted; one that cannot be
     * deleted is reported through onFailed.
     */
    fun deleteFile(list: List<FileWithType>, callback: FileDeleteCallback) {
        val context = BaseApp.getInstance()
        // A copy: the scan screen drops each reported file from the list passed in.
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
     * Copies the documents into external storage + Config.EXPORT_PATH + "DOC", the folder
     * ExportFileDialog names.
     */
    suspend fun exportDocFile(activity: Activity, type: String, list: List<FileWithType>, callback: StepCallback) {
        export(FileStatus.DOC, list, callback) { file ->
            copy(file, File(exportDir(type), file.name))
        }
    }

    /**
     * Copies the voice files like exportDocFile, into the "AUDIO" folder.
     */
    suspend fun exportVoiceFile(activity: Activity, type: String, list: List<FileWithType>, callback: StepCallback) {
        export(FileStatus.AUDIO, list, callback) { file ->
            copy(file, File(exportDir(type), file.name))
        }
    }

    /**
     * Saves pictures ("pic") into Pictures/ or videos ("video") into Movies/ on external storage
     * and has the media scanner index them. With hasWm a picture gets the app's name drawn on
     * (saved as JPEG, or PNG for a PNG) and a video is encoded with it by VideoWatermarkUtil;
     * without it the file is copied. A saved MP4 gets Mp4TimeFixer's time fix.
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
        val dir = File(
            Environment.getExternalStorageDirectory(),
            if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        )
        val watermark = activity.getString(R.string.app_name)
        export(if (isVideo) FileStatus.VIDEO else FileStatus.PIC, list, callback) { file ->
            val target = when {
                !hasWm -> copy(file, File(dir, file.name))
                isVideo -> saveVideo(context, file, File(dir, file.name.substringBeforeLast('.') + ".mp4"), watermark)
                else -> withContext(Dispatchers.IO) { savePicture(context, file, dir, watermark) }
            }
            if (isVideo && target.extension.lowercase(Locale.ROOT) in MP4_EXTENSIONS) {
                withContext(Dispatchers.IO) { Mp4TimeFixer.fixMp4TimeInPlaceSafe(target.absolutePath) }
            }
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
        }
    }

    /**
     * Runs save on each file, reporting progress (0..100) and then onSuccess; the first failure
     * ends with onFailed. Called on the main thread, so the callbacks run there.
     */
    private suspend fun export(
        step: FileStatus,
        list: List<FileWithType>,
        callback: StepCallback,
        save: suspend (FileWithType) -> Unit
    ) {
        try {
            list.forEachIndexed { index, file ->
                save(file)
                callback.onProgress(step, (index + 1) * 100 / list.size)
            }
            callback.onSuccess(step)
        } catch (e: IOException) {
            JLog.e("export failed: " + e.message)
            callback.onFailed(step, e.message ?: "导出失败")
        }
    }

    private fun exportDir(type: String): File {
        return File(Environment.getExternalStorageDirectory(), Config.EXPORT_PATH + type.uppercase(Locale.ROOT))
    }

    private suspend fun copy(file: FileWithType, target: File): File {
        return withContext(Dispatchers.IO) { File(file.path).copyTo(target, overwrite = true) }
    }

    private fun savePicture(context: Context, file: FileWithType, dir: File, watermark: String): File {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: throw IOException("无法读取图片：" + file.name)
        val marked = WatermarkUtil.addTextWatermark(context, bitmap, watermark)
        val png = file.name.substringAfterLast('.', "").lowercase(Locale.ROOT) == "png"
        val target = File(dir, file.name.substringBeforeLast('.') + if (png) ".png" else ".jpg")
        dir.mkdirs()
        FileOutputStream(target).use {
            marked.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
        }
        return target
    }

    /**
     * Encodes the video with the watermark into target; VideoWatermarkUtil reports its end through
     * one of two callbacks, awaited here.
     */
    private suspend fun saveVideo(context: Context, file: FileWithType, target: File, watermark: String): File {
        withContext(Dispatchers.IO) { target.parentFile?.mkdirs() }
        val result = CompletableDeferred<String?>()
        VideoWatermarkUtil.exportVideoWithWatermark(
            context,
            file.path,
            target.absolutePath,
            watermark,
            VideoWatermarkUtil.WatermarkPosition.BOTTOM_RIGHT,
            { result.complete(null) },
            { result.complete(it) }
        )
        result.await()?.let { throw IOException(it) }
        return target
    }
}
