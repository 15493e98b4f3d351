/*
 * Exercises the scan screen's list actions through Wx. These are the select-all toggle and single
 * taps that set the counts on the recover and delete buttons, recovery of selected documents into
 * the export folder, and deletion of selected files and rows. The last is a deletion made on the
 * video detail screen that comes back as an activity result. Tests that need a signed-in user
 * store a UserInfo under "user_info" in MMKV, and the @After step removes it so the next test
 * starts signed out.
 */
package com.zeus.recovery.files

import android.view.View
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.ui.activity.LoginActivity
import com.zeus.recovery.ui.activity.VideoDetailActivity
import com.zeus.recovery.ui.activity.WeChatFileRecoveryActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Jobs 6 to 9 on the scan screen's list: select one or all with the counts on the two buttons,
 * recover (export) documents, delete files, and a deletion on the video detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class ListActionsTest : BackendTest() {
    @After
    fun reset() {
        MMKV.defaultMMKV().remove("user_info")
    }

    /**
     * Pairs the recover and delete labels so one assertion checks both counts.
     */
    private fun buttons(a: WeChatFileRecoveryActivity) = Wx.text(a, R.id.recovery) to Wx.text(a, R.id.delete)

    /**
     * Each file gets its own size, 1000 plus its index, and Wx.file fills it with bytes derived
     * from the path's length, so the three contents differ for the byte-for-byte export checks.
     */
    private fun docs(): List<File> = listOf("a.docx", "b.pdf", "c.txt")
        .mapIndexed { i, name -> Wx.file("tencent/MicroMsg/Download/$name", 1000 + i) }

    @Test
    fun selectOneOrAllShowsTheCountsAndARescanClearsIt() {
        docs()
        val a = Wx.scanned(Type.FileType.DOC)
        val overlays = { (0..2).map { Wx.item(a, it).findViewById<View>(R.id.doc_select).visibility } }
        // The option control toggles select-all. The first click selects all three and both labels
        // show 3, a tap on row 1 deselects it and the labels switch to the selected form with 2,
        // and a second option click clears everything.
        a.findViewById<View>(R.id.option).performClick()
        assertEquals("恢复(3)" to "删除(3)", buttons(a))
        assertEquals(List(3) { View.VISIBLE }, overlays())
        Wx.item(a, 1).performClick()
        assertEquals("恢复(选中2)" to "删除(选中2)", buttons(a))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), overlays())
        a.findViewById<View>(R.id.option).performClick()
        assertEquals("恢复" to "删除", buttons(a))
        assertEquals(List(3) { View.GONE }, overlays())

        // With all selected, pause on a finished screen starts a new scan; after it ends the
        // labels are bare, and option selects all three afresh rather than clearing, so the rescan
        // dropped the old selection.
        a.findViewById<View>(R.id.option).performClick()
        a.findViewById<View>(R.id.pause).performClick()
        Support.idleUntil { Wx.finished(a) }
        assertEquals("恢复" to "删除", buttons(a))
        a.findViewById<View>(R.id.option).performClick()
        assertEquals("恢复(3)" to "删除(3)", buttons(a))
    }

    @Test
    fun recoveringDocsAsksForLoginThenCopiesThemToTheExportFolder() {
        val files = docs()
        val a = Wx.scanned(Type.FileType.DOC)
        Wx.item(a, 0).performClick()
        Wx.item(a, 2).performClick()

        a.findViewById<View>(R.id.recovery).performClick()
        // While no user is stored, the dialog's left button starts LoginActivity instead of
        // exporting.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // With a UserInfo stored, the same two clicks export; the export dialog is awaited until
        // its title reads done.
        MMKV.defaultMMKV().encode("user_info", UserInfo(1, "visitor", "", 1, 0, 0))
        a.findViewById<View>(R.id.recovery).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left).performClick()
        val export = ShadowDialog.getLatestDialog()
        Wx.await("导出完成") { export.findViewById<TextView>(R.id.export_title).text.toString() }
        assertEquals("位置：文件管理" + Config.EXPORT_PATH + "DOC", export.findViewById<TextView>(R.id.export_path).text.toString())
        val dir = File(Wx.root, Config.EXPORT_PATH + "DOC")
        // Only the selected rows 0 and 2 land in EXPORT_PATH + "DOC" under external storage, with
        // their bytes unchanged.
        assertEquals(listOf("a.docx", "c.txt"), dir.list()!!.sorted())
        assertArrayEquals(files[0].readBytes(), File(dir, "a.docx").readBytes())
        assertArrayEquals(files[2].readBytes(), File(dir, "c.txt").readBytes())

        // A source gone since the scan: the dialog says what failed and offers to close.
        files[0].delete()
        a.findViewById<View>(R.id.recovery).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left).performClick()
        val failed = ShadowDialog.getLatestDialog()
        // The failure form is detected by the cancel button's text changing, and its title must
        // name the file that could not be copied.
        Wx.await("确定") { failed.findViewById<TextView>(R.id.dialog_cancel).text.toString() }
        assertTrue(failed.findViewById<TextView>(R.id.export_title).text.contains(files[0].name))
    }

    @Test
    fun deleteRemovesTheSelectedFilesAndRows() {
        val files = docs()
        val a = Wx.scanned(Type.FileType.DOC)
        Wx.item(a, 0).performClick()
        Wx.item(a, 1).performClick()
        // Rows 0 and 1 are selected, so a.docx and b.pdf leave the disk, the list and the
        // scanned-file table that Wx.rows reads, and both labels fall back to their bare form.
        a.findViewById<View>(R.id.delete).performClick()
        Wx.await(listOf("c.txt")) { Wx.names(a) }
        assertEquals(listOf(false, false, true), files.map { it.exists() })
        assertEquals(listOf("c.txt"), Wx.rows())
        assertEquals("恢复" to "删除", buttons(a))
    }

    @Test
    fun deletionOnTheVideoDetailScreenLeavesTheList() {
        val files = listOf("m1.mp4", "m2.mp4").map { Wx.file("Android/data/com.tencent.mm/MicroMsg/u1/video/$it", 4096) }
        val a = Wx.scanned(Type.FileType.VIDEO)
        // A long click on a video row starts VideoDetailActivity for a result; the test builds
        // that activity itself from the recorded intent.
        Wx.item(a, 0).performLongClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, started.intent).setup().get()
        detail.findViewById<View>(R.id.include_bottom).findViewById<View>(R.id.delete).performClick()
        assertTrue(detail.isFinishing)
        assertEquals(769, shadowOf(detail).resultCode)
        // The result code and intent are handed back by hand. The scan screen must then drop
        // m1.mp4 from its adapter and from the table, and the file itself must be gone.
        shadowOf(a).receiveResult(started.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        Wx.await(1) { Wx.list(a).adapter!!.itemCount }
        assertFalse(files[0].exists())
        Wx.await(listOf("m2.mp4")) { Wx.rows() }
    }
}
