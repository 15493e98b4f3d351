/*
 * Drives MineActivity from a signed-out state into login, the agreement pages and the account
 * deletion dialog against the test backend. Login and logout are checked on both sides: the MMKV
 * keys and static Config fields, and the nick and coin views on Mine. Screens.resetSession runs
 * after each test, since Config's session fields are static and would otherwise carry a login into
 * the next test. The deletion test signs in through Screens.signIn first, because the backend
 * records the request per token.
 */
package com.zeus.recovery.screens

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.ui.activity.AgreementActivity
import com.zeus.recovery.ui.activity.LoginActivity
import com.zeus.recovery.ui.activity.MineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 13, 14, 15 and 18 as reached from the Mine screen. */
@RunWith(RobolectricTestRunner::class)
class MineTest : BackendTest() {
    @After
    fun reset() = Screens.resetSession()

    private fun row(mine: MineActivity, position: Int): View =
        Screens.item(mine.findViewById<RecyclerView>(R.id.function), position)

    /** Jobs 13/14: login from Mine, refused until the box is ticked; Mine shows the user; logout. */
    @Test
    fun loginFromMineThenLogout() {
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        val mine = controller.get()
        val nick = mine.findViewById<TextView>(R.id.tv_mine_nick)
        assertEquals("登录/注册", nick.text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.ll_coin).visibility)
        // Tapping the nick while signed out leads to LoginActivity.
        nick.performClick()
        val login = Support.follow(mine, LoginActivity::class.java).get()
        login.findViewById<View>(R.id.login).performClick()
        // The first tap, made with the box unticked, only shows the agreement toast.
        assertEquals("请阅读并勾选隐私政策和用户协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<View>(R.id.checkbox).performClick()
        Thread.sleep(450) // the login button ignores taps within 400 ms of the last
        login.findViewById<View>(R.id.login).performClick()
        // Waiting for Login to finish keeps the MMKV and Config reads below from running before
        // the answer is stored.
        Support.idleUntil { login.isFinishing }

        val mk = MMKV.defaultMMKV()
        val token = mk.decodeString("access_token")!!
        val user = Support.backend.user(token)
        // The token, id and nickname in Config must match what the backend holds for the stored
        // token.
        assertEquals(token, Config.CLIENT_TOKEN)
        assertEquals((user["id"] as Long).toInt(), Config.USER_ID)
        assertEquals(user["nickname"], Config.USER_NAME)
        // The header is checked after a pause and resume, which is when Mine shows the new user.
        controller.pause().resume()
        assertEquals(user["nickname"], nick.text.toString())
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_coin).visibility)

        // Logout clears both MMKV keys and the Config token, and restores the signed-out nick at
        // once, without a resume.
        mine.findViewById<View>(R.id.tv_logout).performClick()
        assertNull(mk.decodeString("access_token"))
        assertNull(mk.decodeParcelable("user_info", UserInfo::class.java))
        assertEquals("", Config.CLIENT_TOKEN)
        assertEquals("登录/注册", nick.text.toString())
    }

    /** Job 15: the privacy row opens index 0's page, the terms tab and row load the terms. */
    @Test
    fun agreementsLoadTheirPages() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // Row 1 is the privacy row, and its page is privacyPolicy. Tapping the terms tab switches
        // the same WebView to termsOfUser.
        row(mine, 1).performClick()
        val privacy = Support.follow(mine, AgreementActivity::class.java).get()
        val web = shadowOf(privacy.findViewById<WebView>(R.id.webview))
        assertEquals("https://recovery.example/privacyPolicy", web.lastLoadedUrl)
        privacy.findViewById<View>(R.id.user_agreement_title).performClick()
        assertEquals("https://recovery.example/termsOfUser", web.lastLoadedUrl)

        // Row 0 opens the agreement with index 1, which loads the terms page directly.
        row(mine, 0).performClick()
        val terms = Support.follow(mine, AgreementActivity::class.java).get()
        assertEquals(1, terms.intent.getIntExtra("index", -1))
        assertEquals("https://recovery.example/termsOfUser",
            shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** Job 18: the account deletion request is refused until the radio is checked. */
    @Test
    fun accountDeleteNeedsTheRadio() {
        val token = Screens.signIn()
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // Row 5 opens the deletion dialog that the rest of the test taps through.
        row(mine, 5).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ok).performClick()
        assertEquals("请先阅读并勾选注销须知", ShadowToast.getTextOfLatestToast())
        // Lets any request the first tap might have sent reach the backend before the check that
        // none was made.
        Support.idleUntil { true }
        assertFalse(Support.backend.deleteRequested(token))

        dialog.findViewById<View>(R.id.radio_agree).performClick()
        dialog.findViewById<View>(R.id.ok).performClick()
        // The dialog closes once the request has gone out. After that the backend must show a
        // request for this token.
        Support.idleUntil { !dialog.isShowing }
        assertEquals(true, Support.backend.deleteRequested(token))
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast())
    }
}
