/*
 * Starts whichever activity the package's launcher intent names and drives three runs. Two are
 * first runs that agree to or refuse the notice dialog. The third is a later run with consent,
 * token, user, channel and one file row stored beforehand. Each run checks the MMKV values, the
 * Config and BaseApp static fields, and that the start screen finishes into HomeActivity. reset()
 * puts that static state back after every test.
 */
package com.zeus.recovery.ui

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.tencent.mmkv.MMKV
import com.zeus.recovery.BaseApp
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.model.db.AppDatabase
import com.zeus.recovery.ui.activity.HomeActivity
import com.zeus.recovery.ui.dialog.GuideDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** Job 1: the launcher start, the privacy notice, consent, the stored user and channel. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // These static fields outlive an activity, so without resetting them one test's values
        // would be seen by the next.
        BaseApp.setAdInitSuccess(false)
        Config.CLIENT_TOKEN = ""
        Config.USER_ID = 0
        Config.USER_NAME = ""
        Config.CHANNEL_ID = 1
    }

    private fun launch(): Activity {
        // The launcher activity is found from the manifest, not named, so the test follows
        // whatever class the launcher intent points to.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(): Int {
        var n = -1
        // The DAO is queried on a separate thread and join waits for it. If the query throws
        // there, n stays -1, which matches neither the 1 nor the 0 waited for below.
        thread { n = AppDatabase.getDatabase(app).fileDao().getAll().size }.join()
        return n
    }

    @Test
    fun firstRunAgreeStoresConsentAndOpensHomeAfterTheFailedSplashAd() {
        val start = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is GuideDialog && dialog.isShowing)
        // The uptime is taken just before the agree click. The later check can then show that at
        // least 1000 ms passed before the start screen finished.
        val clicked = SystemClock.uptimeMillis()
        dialog.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("service_agree", false))
        Support.idleUntil { start.isFinishing }
        assertTrue(SystemClock.uptimeMillis() - clicked >= 1000)
        assertTrue(BaseApp.getAdInitSuccess())
        Support.follow(start, HomeActivity::class.java)
    }

    @Test
    fun firstRunRefuseOpensHomeAtOnceWithoutAdSetup() {
        val start = launch()
        // tv_left is the refuse button; the test above clicks tv_right to agree.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_left).performClick()
        Support.idleUntil { true }
        assertTrue(start.isFinishing)
        val kv = MMKV.defaultMMKV()
        // The default passed is true, so reading false shows that false was stored, not that the
        // key is missing.
        assertFalse(kv.decodeBool("service_agree", true))
        assertFalse(BaseApp.getAdInitSuccess())
        // The first run stores the built-in channel.
        assertEquals(1, kv.decodeInt("channel_id", -1))
        Support.follow(start, HomeActivity::class.java)
    }

    @Test
    fun laterLaunchSkipsTheNoticeLoadsTheStoredUserAndChannelAndClearsTheFileTable() {
        val kv = MMKV.defaultMMKV()
        kv.encode("service_agree", true)
        kv.encode("access_token", "tok")
        kv.encode("user_info", UserInfo(42, "Ann", "", 0, 0, 0))
        kv.encode("channel_id", 7)
        DBManager.insertFile(app, FileWithType("a.doc", "/sdcard/a.doc", 10, 1, "doc"))
        // The test waits until the insert has produced exactly one row, so the later wait for zero
        // rows shows that the launch emptied the table.
        Support.idleUntil { rows() == 1 }
        val start = launch()
        // With consent already stored, no dialog of any kind is shown.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("tok" to 42, Config.CLIENT_TOKEN to Config.USER_ID)
        assertEquals("Ann", Config.USER_NAME)
        assertEquals(7, Config.CHANNEL_ID)
        // Both conditions are checked together, so the wait ends only when the screen is finishing
        // and the table is empty at the same time.
        Support.idleUntil { start.isFinishing && rows() == 0 }
        Support.follow(start, HomeActivity::class.java)
    }
}
