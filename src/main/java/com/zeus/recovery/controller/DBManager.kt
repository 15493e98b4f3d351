package com.zeus.recovery.controller

import android.content.Context
import android.os.Environment
import android.os.Looper
import com.zeus.recovery.bean.File
import com.zeus.recovery.bean.FileWithPay
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.model.db.AppDatabase
import java.util.concurrent.Executors

/**
 * The app's entry to the Room database. The database refuses queries on the main thread, so a
 * write called there is queued on one background thread (in call order) and returns at once; a
 * write called elsewhere runs before returning. Reads run on the calling thread, never the main
 * one.
 */
object DBManager {

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * The "from" filter keys, each standing for the folders of one source.
     */
    private val SOURCES = listOf("album", "wechat", "qq", "soul", "momo", "other")

    private fun write(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) executor.execute(block) else block()
    }

    /**
     * Empties the scanned-file table.
     */
    fun deleteFiles(context: Context) {
        write { AppDatabase.getDatabase(context).fileDao().deleteAll() }
    }

    fun insert(context: Context, pay: FileWithPay) {
        write { AppDatabase.getDatabase(context).fileWithPayDao().insert(pay) }
    }

    /**
     * Stores a scanned file, with the source its folder belongs to.
     */
    fun insertFile(context: Context, file: FileWithType) {
        val row = File(
            name = file.name,
            path = file.path,
            size = file.size,
            date = file.date,
            type = file.type,
            source = sourceOf(file.path)
        )
        write { AppDatabase.getDatabase(context).fileDao().insert(row) }
    }

    /**
     * Drops the scanned file's row.
     */
    fun deleteFile(context: Context, path: String) {
        write { AppDatabase.getDatabase(context).fileDao().deleteByPath(path) }
    }

    /**
     * The scanned files with size in minSize..maxSize bytes and date in minDate..maxDate ms.
     * sortType orders them ("date_desc", "date_asc", "size_desc", "size_asc"; anything else keeps
     * the scan's order) or, as a "from" key, keeps only the files of that source in the scan's
     * order. Must not be called on the main thread.
     */
    fun getDocByKey(
        context: Context,
        sortType: String,
        minSize: Long,
        maxSize: Long,
        minDate: Long,
        maxDate: Long
    ): List<FileWithType> {
        val dao = AppDatabase.getDatabase(context).fileDao()
        val rows = when (sortType) {
            "date_desc" -> dao.findByDateDesc(minSize, maxSize, minDate, maxDate)
            "date_asc" -> dao.findByDateAsc(minSize, maxSize, minDate, maxDate)
            "size_desc" -> dao.findBySizeDesc(minSize, maxSize, minDate, maxDate)
            "size_asc" -> dao.findBySizeAsc(minSize, maxSize, minDate, maxDate)
            in SOURCES -> dao.findBySource(sortType, minSize, maxSize, minDate, maxDate)
            else -> dao.find(minSize, maxSize, minDate, maxDate)
        }
        return rows.map { FileWithType(it.name, it.path, it.size, it.date, it.type) }
    }

    /**
     * The source of a file from its path below external storage: the album folders (Pictures,
     * DCIM) first, then WeChat's, QQ's, Soul's and Momo's folders; anything else is "other".
     */
    private fun sourceOf(path: String): String {
        val root = Environment.getExternalStorageDirectory().absolutePath
        val relative = path.removePrefix(root).lowercase()
        return when {
            relative.startsWith("/pictures/") || relative.startsWith("/dcim/") -> "album"
            relative.contains("micromsg") || relative.contains("weixin")
                    || relative.contains("com.tencent.mm/") -> "wechat"
            relative.contains("qq") -> "qq"
            relative.contains("soul") -> "soul"
            relative.contains("momo") -> "momo"
            else -> "other"
        }
    }
}
