/*
 * Signs in, gives the user a number of points on the backend, opens the deletion guide with
 * serviceId 14, then taps its lock and the pay confirm button. With 50 points, the purchase
 * records a delete usage of 50 and a two-page pager replaces the lock. With none, the store opens
 * for the DEL service and nothing is recorded. The token is kept in a field so reset can zero that
 * user's points and clear the session after each test.
 */
package com.zeus.recovery.screens

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Type
import com.zeus.recovery.ui.activity.PayActivity
import com.zeus.recovery.ui.activity.WechatDeleteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 12: the record deletion guide stays locked until the "delete" usage (50) is bought. */
@RunWith(RobolectricTestRunner::class)
class WechatDeleteTest : BackendTest() {
    /**
     * Stays empty until buy signs in, so reset skips the backend call when a test stopped before
     * that.
     */
    private var token = ""

    @After
    fun reset() {
        if (token.isNotEmpty()) Support.backend.setTimes(token, 0)
        Screens.resetSession()
    }

    /** Signs in with [times] points, opens the guide (serviceId 14), waits for the lock, buys. */
    private fun buy(times: Int): WechatDeleteActivity {
        token = Screens.signIn()
        // Zero is skipped, so the new visitor keeps whatever points the backend gave it.
        if (times > 0) Support.backend.setTimes(token, times)
        val intent = Intent(RuntimeEnvironment.getApplication(), WechatDeleteActivity::class.java)
        val guide = Robolectric.buildActivity(WechatDeleteActivity::class.java, intent.putExtra("serviceId", 14)).setup().get()
        // The pager is hidden while the guide is locked. Waiting for GONE means the locked state
        // has loaded before the lock is tapped.
        Support.idleUntil { guide.findViewById<View>(R.id.vp_banner).visibility == View.GONE }
        guide.findViewById<View>(R.id.lock).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pay_confirm).performClick()
        return guide
    }

    @Test
    fun paidUsageUnlocksTheSteps() {
        val guide = buy(50)
        val pager = guide.findViewById<ViewPager2>(R.id.vp_banner)
        Support.idleUntil { guide.findViewById<View>(R.id.lock).visibility == View.GONE }
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(2, pager.adapter!!.itemCount)
        // Exactly one usage is recorded: delete, for 50, all of the 50 points given in buy.
        assertEquals(mapOf("delete" to 50), Support.backend.usages(token))
    }

    @Test
    fun withoutPointsTheStoreOpens() {
        val guide = buy(0)
        // The store is started only after the backend answers, so the test waits until an activity
        // is queued before taking it.
        Support.idleUntil { shadowOf(guide).peekNextStartedActivity() != null }
        val store = shadowOf(guide).nextStartedActivity
        assertEquals(PayActivity::class.java.name, store.component?.className)
        assertEquals(Type.FileType.DEL, store.getSerializableExtra("serviceId"))
        // The lock stays shown, since no purchase was made.
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.lock).visibility)
        assertEquals(emptyMap<String, Int>(), Support.backend.usages(token))
    }
}
