package com.zeus.recovery.files

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Type
import com.zeus.recovery.utils.WatermarkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Job 7's left-hand choice for pictures: a signed-in user's export draws the app's name on the
 * album copy. Native graphics encode it, as on a phone; this flow asks nothing of the backend, so
 * the class starts none (a second sandbox's backend would re-point the base-URL setting).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkExportTest {
    @Test
    fun recoveringAPictureWithTheWatermarkDrawsTheNameAtTheBottomRight() {
        val source = Color.rgb(30, 60, 200)
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(source) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        Wx.file("tencent/MicroMsg/u1/image2/p.jpg", 0).writeBytes(jpeg.toByteArray())
        MMKV.defaultMMKV().encode("user_info", UserInfo(1, "visitor", "", 1, 0, 0))
        val a = Wx.scanned(Type.FileType.PIC)
        a.findViewById<View>(R.id.option).performClick()
        a.findViewById<View>(R.id.recovery).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left).performClick()
        val export = ShadowDialog.getLatestDialog()
        Wx.await("导出完成") { export.findViewById<TextView>(R.id.export_title).text.toString() }

        val saved = BitmapFactory.decodeFile(File(Wx.root, "Pictures/p.jpg").path)
        assertEquals(400 to 300, saved.width to saved.height)
        val corner = (200 until 400).flatMap { x -> (225 until 300).map { y -> saved.getPixel(x, y) } }
        val far = corner.count {
            Math.abs(Color.red(it) - Color.red(source)) + Math.abs(Color.green(it) - Color.green(source)) +
                Math.abs(Color.blue(it) - Color.blue(source)) > 150
        }
        assertTrue("pixels far from the source colour: $far", far > 50)
    }

    /** The centred form puts the text's box on the picture's middle line. */
    @Test
    fun aCentredWatermarkSitsAboutTheMiddleLine() {
        val blank = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val marked = WatermarkUtil.addTextWatermark(RuntimeEnvironment.getApplication(), blank, "HELLO",
            shadow = false, center = true)
        val inked = (0 until 300).filter { y -> (0 until 400).any { x -> Color.red(marked.getPixel(x, y)) > 128 } }
        assertEquals(150.0, (inked.first() + inked.last()) / 2.0, 6.0)
    }
}
