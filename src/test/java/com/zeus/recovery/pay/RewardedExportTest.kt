/*
 * Drives the picture list of WeChatFileRecoveryActivity through its recover button and the
 * right-hand choice of the RecoveryDialog, twice: first before the ad SDK is told to fill, then
 * after. The first pass must leave no ExportFileDialog and no exported file. The second pass waits
 * for the export title to report completion, then compares bytes. Pay.login and Pay.startAds must
 * come first so that a session and an initialised AdManager exist. Pay.reset after the test clears
 * the static Config fields and the fill and init flags these steps set.
 */
package com.zeus.recovery.pay

import android.content.Intent
import android.os.Environment
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Type
import com.zeus.recovery.ui.activity.WeChatFileRecoveryActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 7's right-hand choice: a rewarded video, then the export without a watermark. */
@RunWith(RobolectricTestRunner::class)
class RewardedExportTest : BackendTest() {
    @After
    fun reset() = Pay.reset()

    @Test
    fun onlyAWatchedVideoExportsTheSelectedPictureUnmarked() {
        Pay.login()
        Pay.startAds()
        val root = Environment.getExternalStorageDirectory()
        // A plain copy keeps these bytes; a watermarked picture would be drawn and re-encoded.
        val source = File(root, "tencent/MicroMsg/u1/image2/a.jpg")
        // The picture is written before the activity is built, so it is already on disk when the
        // screen starts.
        source.parentFile!!.mkdirs()
        source.writeBytes("not an image".toByteArray())
        val intent = Intent().setClass(RuntimeEnvironment.getApplication(), WeChatFileRecoveryActivity::class.java)
        intent.putExtra("file_type", Type.FileType.PIC)
        val a = Robolectric.buildActivity(WeChatFileRecoveryActivity::class.java, intent).setup().get()
        Support.idleUntil { a.findViewById<View>(R.id.option).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.option).performClick()
        val recover = {
            a.findViewById<View>(R.id.recovery).performClick()
            (ShadowDialog.getLatestDialog() as RecoveryDialog).findViewById<View>(R.id.right).performClick()
        }
        val exported = File(root, Environment.DIRECTORY_PICTURES + "/a.jpg")
        // At this point setFill(true) has not been called yet. settle gives any pending answer
        // about a second to come back, so the absence check is not made too early.
        recover()
        Pay.settle()
        assertFalse(ShadowDialog.getLatestDialog() is ExportFileDialog || exported.exists())

        // Only from here can the rewarded video load. The same recover lambda repeats both taps,
        // so the two passes take the same path through the screen.
        TTAdSdk.setFill(true)
        recover()
        Support.idleUntil {
            (ShadowDialog.getLatestDialog() as? ExportFileDialog)?.binding?.exportTitle?.text == "导出完成"
        }
        // Equal bytes show the copy was taken as is, per the note on the source file.
        assertArrayEquals(source.readBytes(), exported.readBytes())
    }
}
