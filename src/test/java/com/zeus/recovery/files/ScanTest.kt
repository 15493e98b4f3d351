/*
 * Checks the scan screen against files that Wx writes into Robolectric's external storage: each
 * file type's title, count and rows, the empty state, pause and rescan, and the exit prompt during
 * a scan. The mid-scan tests use Wx.whileScanHeld, which blocks the scan on a held database write
 * transaction so the screen can be acted on while a scan is running. whileScanHeld raises
 * Config.stopScan before opening the screen, and the @After step lowers it so later tests start
 * with the flag clear.
 */
package com.zeus.recovery.files

import android.view.View
import android.widget.TextView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 4: the scan screen walks WeChat's folders for the tile's type, lists what it finds with the
 * count in the title, pauses and scans again, asks before leaving mid-scan, and shows the empty
 * state when nothing is found.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest : BackendTest() {
    @After
    fun reset() {
        Config.stopScan = false
    }

    @Test
    fun eachTypeListsItsFilesFromWeChatFolders() {
        // Each type has files in two WeChat locations. Files outside those folders,
        // Download/other.docx and DCIM/z.jpg, must appear in no list, and b.PDF being listed shows
        // the extension match ignores case.
        Wx.file("tencent/MicroMsg/Download/a.docx", 100)
        Wx.file("Download/WeiXin/b.PDF", 100)
        Wx.file("Android/data/com.tencent.mm/MicroMsg/u1/image2/x.jpg", 100)
        Wx.file("Pictures/WeiXin/y.png", 100)
        Wx.file("Android/data/com.tencent.mm/MicroMsg/u1/video/m.mp4", 100)
        Wx.file("tencent/MicroMsg/u1/voice2/v.amr", 100)
        Wx.file("Download/other.docx", 100)
        Wx.file("DCIM/z.jpg", 100)
        val expected = mapOf(
            Type.FileType.DOC to ("文档恢复" to listOf("a.docx", "b.PDF")),
            Type.FileType.PIC to ("图片恢复" to listOf("x.jpg", "y.png")),
            Type.FileType.VIDEO to ("视频恢复" to listOf("m.mp4")),
            Type.FileType.AUDIO to ("语音恢复" to listOf("v.amr"))
        )
        for ((type, want) in expected) {
            val a = Wx.scanned(type)
            Support.idleUntil { true }
            assertEquals(want.first, Wx.text(a, R.id.tv_title_name))
            assertEquals(type.name, want.second.size, Wx.count(a))
            assertEquals(want.second.size, Wx.list(a).adapter!!.itemCount)
            // The table is compared sorted, since the test does not fix the order in which folders
            // are walked.
            assertEquals(want.second.sorted(), Wx.rows().sorted())
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_filter).visibility)
        }
    }

    @Test
    fun nothingFoundShowsTheEmptyState() {
        // A .jpg in the download folder is not a document, so the DOC scan finds nothing, shows
        // the no-data view, reports a count of 0 and toasts.
        Wx.file("tencent/MicroMsg/Download/a.jpg", 100)
        val a = Wx.scanned(Type.FileType.DOC)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.no_data).visibility)
        assertEquals(0, Wx.count(a))
        assertEquals("未扫描到文件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pauseStopsTheScanAndPlayScansAgain() {
        listOf("a.docx", "b.pdf", "c.txt").forEach { Wx.file("tencent/MicroMsg/Download/$it", 100) }
        // Pause is clicked while the scan is blocked. The sleep gives the released scan thread
        // time to run before the checks, so an empty list and table show the pause took effect.
        val a = Wx.whileScanHeld(Type.FileType.DOC) { it.findViewById<View>(R.id.pause).performClick() }
        Thread.sleep(300)
        Support.idleUntil { true }
        assertTrue(Wx.finished(a))
        assertEquals(0, Wx.count(a))
        assertEquals(emptyList<String>(), Wx.rows())

        // On a finished screen the same control starts a new scan, shown by the searching status;
        // this one runs to the end and finds all three files.
        a.findViewById<View>(R.id.pause).performClick()
        assertEquals("正在扫描…", Wx.text(a, R.id.search_status))
        Support.idleUntil { Wx.finished(a) }
        assertEquals(3, Wx.count(a))
    }

    @Test
    fun leavingMidScanAsksFirstAndStopsTheScan() {
        Wx.file("tencent/MicroMsg/Download/a.docx", 100)
        Wx.whileScanHeld(Type.FileType.DOC) { a ->
            a.findViewById<View>(R.id.iv_back).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("正在扫描中，确定要退出吗？", dialog.findViewById<TextView>(R.id.quit_title).text.toString())
            assertFalse(a.isFinishing)
            // The back press only opens the confirm dialog, and the activity finishes only on its
            // OK button. The empty table afterwards shows the scan did not go on to fill it.
            dialog.findViewById<View>(R.id.quit_ok).performClick()
            assertTrue(a.isFinishing)
        }
        Thread.sleep(300)
        assertEquals(emptyList<String>(), Wx.rows())
    }
}
