/*
 * Opens the bill recovery guide for service 13 as a logged-in user and checks it stays locked
 * until the "bill" usage is bought. The buy lambda taps the lock and confirms the pay dialog,
 * whose count must read 50. With no usages on the account the first buy leads to PayActivity with
 * the guide's title. Once the backend holds 50 usages, the second buy unlocks the pager. A pause
 * and resume then checks that the step count does not change on a reload.
 */
package com.zeus.recovery.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.ui.activity.PayActivity
import com.zeus.recovery.ui.activity.WechatBillRecoveryActivity
import com.zeus.recovery.ui.views.PayDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 11: the bill recovery guide stays locked until the "bill" usage is bought. */
@RunWith(RobolectricTestRunner::class)
class BillGuideTest : BackendTest() {
    @After
    fun reset() = Pay.reset()

    @Test
    fun buyingTheBillUsageUnlocksThirteenStepsThatStayThirteen() {
        val token = Pay.login()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClass(app, WechatBillRecoveryActivity::class.java).putExtra("serviceId", 13)
        val c = Robolectric.buildActivity(WechatBillRecoveryActivity::class.java, intent).setup()
        val a = c.get()
        val pager = a.findViewById<ViewPager2>(R.id.vp_banner)
        val lock = a.findViewById<View>(R.id.lock)
        // The pager stays hidden and the lock shown while the account holds no bill usage.
        Support.idleUntil { pager.visibility == View.GONE }
        assertEquals(View.VISIBLE, lock.visibility)
        val buy = {
            lock.performClick()
            val dialog = ShadowDialog.getLatestDialog() as PayDialog
            assertEquals("50", dialog.findViewById<TextView>(R.id.flash_count).text.toString())
            dialog.findViewById<View>(R.id.pay_confirm).performClick()
        }
        buy()
        Support.idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val store = shadowOf(a).nextStartedActivity
        assertEquals(PayActivity::class.java.name, store.component!!.className)
        assertEquals("微信账单恢复", store.getStringExtra("title"))

        // After the account is given 50 usages, the same confirm spends them on "bill", which the
        // backend's usage map must record as exactly 50.
        Support.backend.setTimes(token, 50)
        buy()
        Support.idleUntil { pager.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, lock.visibility)
        assertEquals(mapOf("bill" to 50), Support.backend.usages(token))
        assertEquals(a.getString(R.string.bill_recovery_step1),
            a.findViewById<TextView>(R.id.recovery_tips_description).text.toString())
        // Pausing and resuming may load the steps again; after Pay.settle the adapter must still
        // hold 13, so a reload must not add to the list.
        c.pause().resume()
        Pay.settle()
        assertEquals(13, pager.adapter!!.itemCount)
    }
}
