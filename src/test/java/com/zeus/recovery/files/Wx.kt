package com.zeus.recovery.files

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.model.db.AppDatabase
import com.zeus.recovery.ui.activity.WeChatFileRecoveryActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/**
 * Local helpers for the file-job tests: WeChat files made in Robolectric's external storage, the
 * scan screen opened with the intent HomeActivity builds, and what the screen shows.
 */
internal object Wx {
    const val DAY = 24 * 60 * 60 * 1000L

    val root: File get() = Environment.getExternalStorageDirectory()

    /** A file of [size] bytes at [path] below external storage, last modified [days] days ago. */
    fun file(path: String, size: Int, days: Int = 1): File {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size) { (it * 31 + path.length).toByte() })
        file.setLastModified(System.currentTimeMillis() - days * DAY - 60_000)
        return file
    }

    /** The scan screen as HomeActivity's tile opens it. */
    fun open(type: Type.FileType): WeChatFileRecoveryActivity {
        val intent = Intent().setClass(RuntimeEnvironment.getApplication(), WeChatFileRecoveryActivity::class.java)
        intent.putExtra("file_type", type)
        return Robolectric.buildActivity(WeChatFileRecoveryActivity::class.java, intent).setup().get()
    }

    /**
     * Opens the scan screen while another thread holds a write transaction on the database, so
     * the scan, once it has lowered Config.stopScan, waits at emptying the file table; runs
     * [block] on the screen in that state, then lets the scan go on.
     */
    fun whileScanHeld(type: Type.FileType, block: (WeChatFileRecoveryActivity) -> Unit): WeChatFileRecoveryActivity {
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val holder = thread {
            val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            db.beginTransaction()
            held.countDown()
            release.await()
            db.endTransaction()
        }
        held.await()
        Config.stopScan = true
        val a = open(type)
        try {
            Support.idleUntil { !Config.stopScan }
            block(a)
        } finally {
            release.countDown()
            holder.join()
        }
        return a
    }

    fun text(a: WeChatFileRecoveryActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun finished(a: WeChatFileRecoveryActivity) = text(a, R.id.search_status) == "扫描完成"

    /** The scan screen once its scan has ended. */
    fun scanned(type: Type.FileType) = open(type).also { a -> Support.idleUntil { finished(a) } }

    /** The count in the title, "(n)"; 0 when none is shown. */
    fun count(a: WeChatFileRecoveryActivity) = text(a, R.id.tv_sub_title_name).trim('(', ')').toIntOrNull() ?: 0

    fun list(a: WeChatFileRecoveryActivity): RecyclerView = a.findViewById(R.id.rv_voice)

    /** The list's item at [position], laid out. */
    fun item(a: WeChatFileRecoveryActivity, position: Int): View {
        Support.idleUntil { true }
        return list(a).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the picker behind [control] (a SortPop) and taps its item [index]. */
    fun pick(a: WeChatFileRecoveryActivity, control: Int, index: Int) {
        a.findViewById<View>(control).performClick()
        Support.idleUntil { true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val items = popup.contentView.findViewById<RecyclerView>(R.id.recyclerview_list)
        items.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** The document names the list shows, in order. */
    fun names(a: WeChatFileRecoveryActivity) = (0 until list(a).adapter!!.itemCount)
        .map { item(a, it).findViewById<TextView>(R.id.doc_title).text.toString() }

    /** The names of the rows in the scanned-file table, in scan order. */
    fun rows(): List<String> {
        var names = emptyList<String>()
        thread {
            names = DBManager.getDocByKey(RuntimeEnvironment.getApplication(), "default", 0, Long.MAX_VALUE, 0, Long.MAX_VALUE)
                .map { it.name }
        }.join()
        return names
    }

    /** Lets the app run until [actual] gives [expected] (or 5 s pass), then asserts it. */
    fun <T> await(expected: T, actual: () -> T) {
        runCatching { Support.idleUntil(5_000) { actual() == expected } }
        assertEquals(expected, actual())
    }
}
