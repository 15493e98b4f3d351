/*
 * Starts the launcher activity with service consent already stored and the ad SDK set to fill,
 * then follows the splash ad path. The class is read from the package's launch intent rather than
 * named, so whichever activity the manifest marks as launcher is the one built. After setup and
 * one idle of the main looper, the splash view must be visible with one child in its container,
 * and the activity must still be open. The test then idles until the activity finishes and checks
 * that at least 3000 ms of uptime passed and that HomeActivity was started next.
 */
package com.zeus.recovery.pay

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1's splash ad: consent stored, AdManager.doInit, and a splash ad that loads holds Home back
 * for 3 s (the no-fill path is StartActivityTest's).
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest : BackendTest() {
    @After
    fun reset() = Pay.reset()

    @Test
    fun aShownSplashAdGoesHomeAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("service_agree", true)
        TTAdSdk.setFill(true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val began = SystemClock.uptimeMillis()
        val start = Robolectric.buildActivity(type, launch).setup().get()
        // One idle runs the posted work of the setup, so the ad view is in place before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.splash_ad).visibility)
        // One child means the loaded ad's view was added to the container.
        assertEquals(1, start.findViewById<ViewGroup>(R.id.splash_container).childCount)
        // Still open here shows the ad holds Home back; finishing this early would mean the
        // no-fill path was taken.
        assertFalse(start.isFinishing)
        Support.idleUntil { start.isFinishing }
        // Measured from before the set-up, whose frames move the clock on too.
        assertTrue(SystemClock.uptimeMillis() - began >= 3000)
        assertEquals(HomeActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }
}
