/*
 * Exercises PayActivity against the test backend with a visitor session that Pay.login makes
 * before each test and Pay.reset clears after it. open builds a store and waits until the card at
 * position 1 is bound; the other helpers rely on that, since card returns null while no view
 * holder exists for a position. Orders are observed through the backend's last order number,
 * points through the user's times field, and purchase reports through the backend's logs. The
 * WeChat test replaces Config.api with a proxy so the sent PayReq can be read back.
 */
package com.zeus.recovery.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.controller.PayManager
import com.zeus.recovery.ui.activity.PayActivity
import com.zeus.recovery.ui.views.PaySuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/** Job 17 (the store), its points check and job 20 (the purchase log), with a visitor session. */
@RunWith(RobolectricTestRunner::class)
class StoreTest : BackendTest() {
    /**
     * The visitor token from Pay.login. times() reads this user's points with it.
     */
    private lateinit var token: String

    @Before
    fun login() {
        token = Pay.login()
    }

    @After
    fun reset() = Pay.reset()

    /**
     * Each call builds a fresh activity. Waiting for position 1 means the second card, the ad
     * product, has been laid out along with the first.
     */
    private fun open(): ActivityController<PayActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
        val c = Robolectric.buildActivity(PayActivity::class.java, intent).setup()
        Support.idleUntil { card(c.get(), 1) != null }
        return c
    }

    /**
     * Returns null until the RecyclerView has a view holder for position i, which is why callers
     * after open() can use !!.
     */
    private fun card(a: PayActivity, i: Int): View? =
        a.findViewById<RecyclerView>(R.id.recyclerview_list).findViewHolderForAdapterPosition(i)?.itemView

    /**
     * Passing the decor view lets the same lookup reach views outside the cards, such as do_pay
     * and tv_point.
     */
    private fun text(v: View?, id: Int) = v!!.findViewById<TextView>(id).text.toString()

    /**
     * Clicks run in argument order, so the checkbox is ticked before the pay method is picked and
     * before the pay button is tapped.
     */
    private fun click(a: PayActivity, vararg ids: Int) = ids.forEach { a.findViewById<View>(it).performClick() }

    private fun times() = Support.backend.user(token)["times"]

    @Test
    fun periodFiveComesFirstSelectedPayingNeedsThePrivacyBoxAndAlipayPaysOnlyWhenPaid() {
        val a = open().get()
        assertEquals(listOf("永久会员", "看广告得5次"), (0..1).map { text(card(a, it), R.id.tv_point) })
        val brown = a.getColor(R.color.color_drak_brown)
        assertEquals(listOf(true, false), (0..1).map {
            card(a, it)!!.findViewById<TextView>(R.id.price).currentTextColor == brown
        })
        assertEquals("立即购买", text(a.window.decorView, R.id.do_pay))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_pay_method).visibility)
        // The order number before any tap. It must stay the same while the privacy box is
        // unticked.
        val before = Support.backend.lastOrderNo()
        click(a, R.id.do_alipay_pay, R.id.do_pay)
        assertEquals("请阅读并勾选隐私政策", Pay.toast())
        assertEquals(before, Support.backend.lastOrderNo())

        val b = open().get()
        // A fresh store with the box ticked creates an order. With no result set on PayTask, the
        // payment ends in the cancel toast, with no success dialog and no points.
        click(b, R.id.checkbox, R.id.do_alipay_pay, R.id.do_pay)
        Support.idleUntil { Pay.toast() == "支付已取消" }
        assertNotEquals(before, Support.backend.lastOrderNo())
        assertFalse(b.isFinishing || ShadowDialog.getLatestDialog() is PaySuccessDialog)
        assertEquals(0L, times())

        // The next Alipay result is set before the third store is opened, so this purchase is the
        // one that reaches PaySuccessDialog.
        PayTask.setNextResult("9000")
        click(open().get(), R.id.checkbox, R.id.do_alipay_pay, R.id.do_pay)
        Support.idleUntil { ShadowDialog.getLatestDialog() is PaySuccessDialog }
    }

    @Test
    fun adProductGrantsItsTimesOnlyForAWatchedVideo() {
        Pay.startAds()
        // The no-fill pass runs first, so times still reads 0 there. In the reverse order, the 0L
        // check would see the 5 points granted earlier.
        for (fill in listOf(false, true)) {
            TTAdSdk.setFill(fill)
            val a = open().get()
            // Selecting the ad card changes the pay button text and hides the pay methods.
            card(a, 1)!!.performClick()
            assertEquals("看广告免费获取", text(a.window.decorView, R.id.do_pay))
            assertEquals(View.GONE, a.findViewById<View>(R.id.ll_pay_method).visibility)
            click(a, R.id.checkbox, R.id.do_pay)
            // With fill, the points label changes to 5, so the test waits for that. Without fill
            // nothing changes on screen, so settle just waits about a second.
            if (fill) Support.idleUntil { text(a.window.decorView, R.id.tv_point) == "5" } else Pay.settle()
            assertEquals(if (fill) 5L else 0L, times())
        }
    }

    @Test
    fun weChatOrderIsCheckedOnResumeAndOnlyAPaidOneShowsSuccessAndLogsThePurchase() {
        val sent = mutableListOf<PayReq>()
        // The proxy answers isWXAppInstalled with true, records each request passed to sendReq,
        // and returns null for every other IWXAPI method.
        Config.api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            when (m.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> sent.add(args!![0] as PayReq)
                else -> null
            }
        } as IWXAPI
        // Counts log entries of behaviour type 1 whose value names the payment action and the
        // current user id. The 1L shows the backend hands numbers back as Long.
        val purchases = {
            Support.backend.logs().count {
                it["behavior_type"] == 1L && it["value"] == mapOf("action" to "支付", "value" to Config.USER_ID.toString())
            }
        }
        val c = open()
        val a = c.get()
        click(a, R.id.checkbox, R.id.do_wechat_pay, R.id.do_pay)
        Support.idleUntil { sent.isNotEmpty() }
        val order = Support.backend.lastOrderNo()
        // The prepay id sent to WeChat is the order number with a wx prefix; order 42 would give
        // wx42.
        assertEquals("wx$order", sent[0].prepayId)
        // A pause and resume while the order is still unpaid must show no success dialog and log
        // nothing.
        c.pause().resume()
        Pay.settle()
        assertFalse(ShadowDialog.getLatestDialog() is PaySuccessDialog || purchases() > 0)
        // Once the backend marks the order paid, the next resume shows success and logs the
        // purchase.
        Support.backend.markPaid(order)
        c.pause().resume()
        Support.idleUntil { ShadowDialog.getLatestDialog() is PaySuccessDialog && purchases() > 0 }
        assertEquals("支付成功", Pay.toast())
        // Coming back again reports the paid order no second time.
        c.pause().resume()
        Pay.settle()
        assertEquals(1, purchases())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_ok).performClick()
        assertTrue(a.isFinishing)
        assertEquals(256, shadowOf(a).resultCode)
    }

    @Test
    fun checkTimesNeedsTimesLeftAfterUsageToCoverTheCost() {
        // Turns checkTimes' callback into a return value by idling until the answer has arrived.
        fun check(cost: Int): Boolean {
            var answer: Boolean? = null
            PayManager.get().checkTimes(cost) { answer = it }
            Support.idleUntil { answer != null }
            return answer!!
        }
        // With 49 and 50 points against a cost of 50, the first fails and the second passes, so
        // points equal to the cost are enough.
        Support.backend.setTimes(token, 49)
        assertFalse(check(50))
        Support.backend.setTimes(token, 50)
        assertTrue(check(50))
        // Records a Config.BILL usage. The asserts then require the 100 points minus that usage to
        // leave exactly 50: enough for 50, not for 51.
        var used = false
        DataManager.get().usagePost(Config.BILL) { used = it }
        Support.idleUntil { used }
        Support.backend.setTimes(token, 100)
        assertEquals(listOf(true, false), listOf(check(50), check(51)))
        // A token the backend does not know must answer false even for a cost of zero.
        Config.CLIENT_TOKEN = "expired"
        assertFalse(check(0))
    }
}
