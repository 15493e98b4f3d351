/*
 * Drives the document scan screen's size, sort and time pickers through Wx and checks the shown
 * names and the count in the title after each pick. The first test gives five files chosen sizes
 * and ages and applies the picks one after another, so each pick acts on the list the earlier one
 * left. The second selects rows first, then reorders and narrows. It checks that the selection
 * overlays and the delete count follow the files rather than the positions.
 */
package com.zeus.recovery.files

import android.view.View
import android.widget.TextView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.config.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: the size, sort and time pickers (SortPop over DataManager's lists) narrow and order the
 * scanned documents through ShowFilterCallback and DBManager.getDocByKey; a selection made before
 * stays on the same files.
 */
@RunWith(RobolectricTestRunner::class)
class FilterTest : BackendTest() {
    @Test
    fun sizeSortAndTimeNarrowAndOrderTheList() {
        // Sizes and ages are set so each pick removes a known subset: the size pick drops the
        // 500-byte c.txt and the 200 KB d.xlsx, leaving three, and the later time pick drops the
        // 40-day-old e.pptx, leaving two.
        Wx.file("tencent/MicroMsg/Download/a.docx", 50 * 1024, 1)
        Wx.file("tencent/MicroMsg/Download/b.pdf", 20 * 1024, 10)
        Wx.file("tencent/MicroMsg/Download/c.txt", 500, 2)
        Wx.file("tencent/MicroMsg/Download/d.xlsx", 200 * 1024, 1)
        Wx.file("tencent/MicroMsg/Download/e.pptx", 80 * 1024, 40)
        val a = Wx.scanned(Type.FileType.DOC)
        Wx.await(listOf("a.docx", "b.pdf", "c.txt", "d.xlsx", "e.pptx")) { Wx.names(a) }

        Wx.pick(a, R.id.spinner_size, 2)
        Wx.await(listOf("a.docx", "b.pdf", "e.pptx")) { Wx.names(a) }
        assertEquals("1KB-100KB", Wx.text(a, R.id.spinner_size))
        assertEquals(3, Wx.count(a))

        Wx.pick(a, R.id.sort, 3)
        // The order e, a, b follows falling size: 80 KB, 50 KB, 20 KB.
        Wx.await(listOf("e.pptx", "a.docx", "b.pdf")) { Wx.names(a) }

        Wx.pick(a, R.id.spinner_time, 3)
        Wx.await(listOf("a.docx", "b.pdf")) { Wx.names(a) }
        assertEquals("近30天", a.findViewById<TextView>(R.id.spinner_time).text.toString())
        assertEquals(2, Wx.count(a))
    }

    @Test
    fun aSelectionFollowsTheFilesThroughSortAndFilter() {
        val files = listOf("a.docx" to 50 * 1024, "b.pdf" to 20 * 1024, "c.txt" to 500)
            .map { (name, size) -> Wx.file("tencent/MicroMsg/Download/$name", size) }
        val a = Wx.scanned(Type.FileType.DOC)
        Wx.item(a, 0).performClick()
        Wx.item(a, 2).performClick()

        Wx.pick(a, R.id.sort, 4)
        // Sort choice 4 gives rising size (500 B, 20 KB, 50 KB), so the selected c.txt and a.docx
        // now sit at positions 0 and 2.
        Wx.await(listOf("c.txt", "b.pdf", "a.docx")) { Wx.names(a) }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            (0..2).map { Wx.item(a, it).findViewById<View>(R.id.doc_select).visibility })

        Wx.pick(a, R.id.spinner_size, 2)
        Wx.await(listOf("b.pdf", "a.docx")) { Wx.names(a) }
        // The size pick hides the selected c.txt, so only a.docx is both shown and selected; the
        // delete count is one, and c.txt stays on disk.
        assertEquals("删除(1)", Wx.text(a, R.id.delete))
        a.findViewById<View>(R.id.delete).performClick()
        Wx.await(listOf("b.pdf")) { Wx.names(a) }
        assertEquals(listOf(false, true, true), files.map { it.exists() })
    }
}
