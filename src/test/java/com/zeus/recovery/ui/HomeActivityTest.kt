/*
 * Each test builds a fresh, resumed HomeActivity through home() and reads its views. The first
 * test compares the storage texts with the external storage directory and reads the tile names
 * from the RecyclerView's laid-out children. The second overrides the device build values before
 * the screen is built. The third dispatches back presses and inspects the toast and the recorded
 * started intents.
 */
package com.zeus.recovery.ui

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.ui.activity.HomeActivity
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** Job 2: Home's storage gauge, device model, six tiles and the two-press back. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : BackendTest() {
    private fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
            .setup().get()
        Support.idleUntil { true }
        return home
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the number with exactly two decimals just before a trailing "GB", so "…12.34GB" gives
     * 12.34. The !! throws, and so fails the test, when the text has no such ending.
     */
    private fun gb(text: String) = Regex("""(\d+\.\d\d)GB$""").find(text)!!.groupValues[1].toDouble()

    @Test
    fun showsStorageGaugeModelAndSixTiles() {
        val home = home()
        val dir = Environment.getExternalStorageDirectory()
        // Sizes are bytes divided by 1024 three times, so 68719476736 bytes of total space gives
        // 64.0 and the expected text ends in "64.00GB".
        val total = dir.totalSpace / 1024.0 / 1024 / 1024
        val used = (dir.totalSpace - dir.usableSpace) / 1024.0 / 1024 / 1024
        assertEquals("总空间：%.2fGB".format(total), home.text(R.id.unused))
        assertTrue(home.text(R.id.used).startsWith("已使用："))
        // Used space only has to fall within 0.1 GB of this reading, so a small change in usable
        // space between the activity's reading and this one does not fail the test.
        assertTrue(abs(gb(home.text(R.id.used)) - used) < 0.1)
        val percent = home.text(R.id.percent)
        // The text must be a whole number followed by "%", within 1.5 points of 100·used/total.
        // With 10 GB used of 40 GB, "25%" passes and "27%" fails. The text itself serves as the
        // failure message.
        assertTrue(percent, abs(percent.removeSuffix("%").toInt() - 100 * used / total) < 1.5)
        assertEquals(Build.BRAND + " " + Build.MODEL, home.text(R.id.model))
        val tiles = home.findViewById<RecyclerView>(R.id.ry_billboard)
        // Only the children that the RecyclerView has laid out are read, so all six tiles must be
        // attached for the list to match.
        val names = (0 until tiles.childCount).map {
            tiles.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString()
        }
        assertEquals(listOf("聊天恢复", "好友恢复", "文档恢复", "视频恢复", "图片恢复", "语音恢复"), names)
    }

    @Test
    fun huaweiModelCodeShowsItsNameFromDict() {
        // ShadowBuild changes Build.BRAND and Build.MODEL before home() builds the activity. The
        // model line must then show the name looked up for that code, not the brand plus the raw
        // code.
        ShadowBuild.setBrand("HUAWEI")
        ShadowBuild.setModel("ELE-AL00")
        assertEquals("HUAWEI P30", home().text(R.id.model))
    }

    @Test
    fun firstBackToastsAndSecondLeavesForTheHomeScreen() {
        val home = home()
        // A complete back press is a down event followed by an up event, and both go through
        // dispatchKeyEvent.
        fun back() {
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        assertEquals("再按一下后退键退出程序", ShadowToast.getTextOfLatestToast())
        // After the first press only the toast appears: no intent has been started and the
        // activity is not finishing.
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.isFinishing)
        back()
        // nextStartedActivity removes and returns the oldest recorded intent, so this is the one
        // started by the second press. If nothing was started it is null, and reading leave.action
        // fails.
        val leave = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, leave.action)
        assertTrue(leave.hasCategory(Intent.CATEGORY_HOME))
    }
}
