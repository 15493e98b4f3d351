/*
 * Builds HomeActivity and taps its billboard tiles with all-files access set through the AppOps
 * shadow. Before each test the primary external dir is added. After each test access is reset to
 * allowed and Config.ROM is restored, since both are shared across the process. The storage test
 * walks through the AuthDialog. Refusing closes it and starts nothing; agreeing starts the
 * all-files settings screen for a result. Once access is granted and that result is delivered, the
 * same tile opens the document scan with no new dialog. The tips test sets the ROM and checks each
 * tips screen's title and advice text.
 */
package com.zeus.recovery.screens

import android.app.Activity
import android.app.AppOpsManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.ui.activity.HomeActivity
import com.zeus.recovery.ui.activity.WeChatFileRecoveryActivity
import com.zeus.recovery.ui.activity.WeChatTipsActivity
import com.zeus.recovery.ui.views.AuthDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Jobs 3 and 10: Home's tiles behind the storage gate. */
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest : BackendTest() {
    /**
     * Read when the test instance is created, so reset can put back the value that was there
     * before chatAndFriendsTips overwrote it.
     */
    private val rom = Config.ROM

    /** The phone's primary external storage, which Environment.isExternalStorageManager() reads
     *  and Robolectric's host leaves out. */
    @Before
    fun storage() {
        ShadowEnvironment.addExternalDir("emulated")
    }

    @After
    fun reset() {
        // Restoring allowed keeps the denied mode set by storageGate from leaking into later
        // tests.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        Config.ROM = rom
    }

    /** The all-files access the settings screen grants (Environment.isExternalStorageManager). */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps tile [position]; Home drops a tap within 1 s of the last one it took. */
    private fun tap(home: HomeActivity, position: Int) {
        // A real sleep just past the 1000 ms window makes sure each tap is taken, including the
        // first one after setup.
        Thread.sleep(1001)
        Screens.item(home.findViewById<RecyclerView>(R.id.ry_billboard), position).performClick()
    }

    /** Job 3 at SDK 35: AuthDialog first; refuse opens nothing, agree opens the all-files setting. */
    @Test
    fun storageGate() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val home = home()
        // Tile 2 is the document tile, as the file_type extra checked at the end shows.
        tap(home, 2)
        val dialog = ShadowDialog.getLatestDialog() as AuthDialog
        assertEquals(home.getString(R.string.auth_service_content_2),
            dialog.findViewById<TextView>(R.id.service_content).text.toString())
        dialog.findViewById<View>(R.id.service_refuse).performClick()
        assertFalse(dialog.isShowing)
        // Refusing starts no activity at all.
        assertNull(shadowOf(home).nextStartedActivity)

        tap(home, 2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.service_agree).performClick()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Access is granted before the result is delivered, so Home finds it already allowed when
        // it handles the result.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null)

        // The number of shown dialogs before the tap. The same number afterwards means the granted
        // path opened no dialog.
        val shown = ShadowDialog.getShownDialogs().size
        tap(home, 2)
        val scan = shadowOf(home).nextStartedActivity
        assertEquals(WeChatFileRecoveryActivity::class.java.name, scan.component?.className)
        assertEquals(Type.FileType.DOC, scan.getSerializableExtra("file_type"))
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Job 10: chat and friends tiles open the tips with their title and the make's advice. */
    @Test
    fun chatAndFriendsTips() {
        Config.ROM = "XIAOMI"
        val home = home()
        val tips = home.getString(R.string.recovery_tips_mi_description)
        // Positions 0 and 1 map to serviceId 1 and 2 and to the two title strings. Both screens
        // show the same Xiaomi advice.
        for ((position, title) in listOf(0 to R.string.recovery_tips_title, 1 to R.string.recovery_tips_title_1)) {
            tap(home, position)
            val screen = Support.follow(home, WeChatTipsActivity::class.java).get()
            assertEquals(position + 1, screen.intent.getIntExtra("serviceId", 0))
            assertEquals(home.getString(title), screen.findViewById<TextView>(R.id.tv_title_name).text.toString())
            assertEquals(tips, screen.findViewById<TextView>(R.id.recovery_tips_description).text.toString())
        }
    }
}
