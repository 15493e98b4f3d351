/*
 * Opens each detail screen from an intent that carries a FileWithType under "file", as the scan
 * list does. found writes the files into the shadow external storage. The document and voice tests
 * check that delete removes the file on disk and hands the result back, while the picture test
 * checks only the watermark view against the "pay" extra. The voice test goes through the real
 * WeChat recovery list, so the detail is built from the intent the list started, and its result is
 * then fed back to that list.
 */
package com.zeus.recovery.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Type
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.ui.activity.DocDetailActivity
import com.zeus.recovery.ui.activity.FileReaderActivity
import com.zeus.recovery.ui.activity.PicDetailActivity
import com.zeus.recovery.ui.activity.VoiceDetailActivity
import com.zeus.recovery.ui.activity.WeChatFileRecoveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Job 9: the detail screens the scan list opens with its "file" (and, for pictures, "pay"). */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest : BackendTest() {
    /**
     * Writes 4096 zero bytes so the FileWithType gets a real size and modification time. By
     * default the file goes in the WeChat download folder.
     */
    private fun found(name: String, type: String, folder: String = "Android/data/com.tencent.mm/MicroMsg/Download"): FileWithType {
        val dir = File(Environment.getExternalStorageDirectory(), folder)
        val file = File(dir.apply { mkdirs() }, name).apply { writeBytes(ByteArray(4096)) }
        return FileWithType(name, file.path, file.length(), file.lastModified(), type)
    }

    /**
     * pay goes into the intent only when given, so null leaves the extra absent rather than false.
     */
    private fun <T : Activity> open(type: Class<T>, file: FileWithType, pay: Boolean? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("file", file)
        pay?.let { intent.putExtra("pay", it) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Tapping the document previews it; delete removes it and returns 259 with the file. */
    @Test
    fun docPreviewAndDelete() {
        val doc = found("report.pdf", "doc")
        val screen = open(DocDetailActivity::class.java, doc)
        assertEquals("report.pdf", screen.findViewById<TextView>(R.id.doc_name).text.toString())
        screen.findViewById<View>(R.id.ll_1).performClick()
        val reader = shadowOf(screen).nextStartedActivity
        assertEquals(FileReaderActivity::class.java.name, reader.component?.className)
        assertEquals("report.pdf", reader.getStringExtra("title"))
        // The reader receives the file as a file URI string built from its path.
        assertEquals(Uri.fromFile(File(doc.path)).toString(), reader.getStringExtra("page"))

        screen.findViewById<View>(R.id.delete).performClick()
        assertFalse(File(doc.path).exists())
        assertTrue(screen.isFinishing)
        assertEquals(259, shadowOf(screen).resultCode)
        // The result intent carries the same FileWithType back under "file".
        assertEquals(doc, shadowOf(screen).resultIntent.getParcelableExtra<FileWithType>("file"))
    }

    /** The watermark covers the picture until it is paid for. */
    @Test
    fun picWatermarkWhileUnpaid() {
        val pic = found("photo.jpg", "pic")
        // Two separate activities are built, one for each pay value. Only the one opened with true
        // hides the watermark.
        assertEquals(View.VISIBLE, open(PicDetailActivity::class.java, pic, false).findViewById<View>(R.id.shuiyin).visibility)
        assertEquals(View.GONE, open(PicDetailActivity::class.java, pic, true).findViewById<View>(R.id.shuiyin).visibility)
    }

    /** From the voice list: play, and tapped again stop; a deletion leaves the list. */
    @Test
    fun voicePlaysStopsAndDeletionLeavesTheList() {
        val voice = found("msg.amr", "audio", "tencent/MicroMsg/u1/voice2")
        // Registering 5000 ms of media info for the file's path lets the shadow MediaPlayer accept
        // this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        val intent = Intent(RuntimeEnvironment.getApplication(), WeChatFileRecoveryActivity::class.java)
        val list = Robolectric.buildActivity(WeChatFileRecoveryActivity::class.java,
            intent.putExtra("file_type", Type.FileType.AUDIO)).setup().get()
        val items = list.findViewById<RecyclerView>(R.id.rv_voice)
        // Waiting for both the single item and the finished status makes sure the scan is over
        // before the long press.
        Support.idleUntil { items.adapter!!.itemCount == 1 && list.findViewById<TextView>(R.id.search_status).text == "扫描完成" }
        // Here a long press, not a click, opens the detail, and it does so for a result.
        Screens.item(items, 0).performLongClick()
        val started = shadowOf(list).nextStartedActivityForResult
        // The detail is built from the intent the list started, so its extras are exactly the ones
        // the list sends.
        val screen = Robolectric.buildActivity(VoiceDetailActivity::class.java, started.intent).setup().get()

        val play = screen.findViewById<ImageView>(R.id.play)
        play.performClick()
        assertEquals(R.drawable.pause_big, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.drawable.play_big, shadowOf(play.drawable).createdFromResId)
        // The icon swaps to pause while playing and back to play on the second tap, and no toast
        // may appear along the way.
        assertNull(ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.delete).performClick()
        assertFalse(File(voice.path).exists())
        // The detail's result code and intent are handed over explicitly, because these are two
        // separately built activities.
        shadowOf(list).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Lets the list's queued work from the result run before the items are counted.
        Support.idleUntil { true }
        assertEquals(0, items.adapter!!.itemCount)
    }
}
