/*
 * Walks the feedback screen through its checks and a full send as a logged-in user. Each submit
 * returns the latest toast through Pay.toast, so the three failed submits check, in order, the
 * trimmed text's length, the empty contact and the missing picture. The picture is then supplied
 * by answering the pick intent with a file URI. The last submit must finish the screen, store the
 * file in the local cos directory and send the trimmed text, the contact and that file's URL to
 * the backend.
 */
package com.zeus.recovery.pay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.ui.activity.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Job 16: the feedback checks, the picture picked, uploaded through COS and sent with the text. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : BackendTest() {
    @After
    fun reset() = Pay.reset()

    @Test
    fun checksThenUploadsThePictureAndSendsItsUrl() {
        Pay.login()
        val app = RuntimeEnvironment.getApplication()
        // The primary storage that Environment.isExternalStorageManager() reads; all-files access.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val a = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).setup().get()
        val content = a.findViewById<EditText>(R.id.content)
        val contact = a.findViewById<EditText>(R.id.contact)
        val submit = {
            a.findViewById<TextView>(R.id.submit).performClick()
            Pay.toast()
        }
        // The limits count the trimmed text; the counter counts what was typed.
        content.setText("  一二三四五六七八九  ")
        // The text is nine characters with two spaces on each side, so the counter shows 13 while
        // the trimmed nine fall below the ten-character minimum; one more character then passes
        // the length check.
        assertEquals("13/500", a.findViewById<TextView>(R.id.count).text.toString())
        assertEquals("描述内容在10-500字以内", submit())
        content.setText("  一二三四五六七八九十  ")
        assertEquals("邮箱不能为空", submit())
        contact.setText("user@example.com")
        assertEquals("请添加图片", submit())

        // A few bytes are enough, since the stored copy is compared with this file byte for byte.
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        Support.idleUntil { true }
        // Tapping position 0 of the picture list must start an ACTION_PICK for a result, which the
        // test answers with the file's URI.
        a.findViewById<RecyclerView>(R.id.pics_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        submit()
        Support.idleUntil { a.isFinishing }
        val sent = Support.backend.feedbacks().last()
        assertEquals(Config.USER_ID.toLong(), sent["user_id"])
        assertEquals("一二三四五六七八九十" to "user@example.com", sent["description"] to sent["email"])
        val url = (sent["pics"] as List<*>).single() as String
        assertTrue(url, url.startsWith("https://recovery-1250000000.cos.ap-guangzhou.myqcloud.com/feedback/"))
        // The stored copy is found by rebuilding its place under filesDir from the part of the
        // sent URL after the host.
        val stored = File(app.filesDir, "cos/recovery-1250000000/" + url.substringAfter(".myqcloud.com/"))
        assertArrayEquals(picture.readBytes(), stored.readBytes())
        assertEquals("我们已收到您的反馈，请耐心等待结果！", Pay.toast())
    }
}
