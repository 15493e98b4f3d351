/*
 * Runs three backend answers through the Mine screen and DataManager as a user meets them. A
 * successful user-info fetch shows the usage count, an error code toasts its message without
 * touching the session, and an expired token logs the user out to the login screen. mineWithToken
 * stores the token both in MMKV and in Config.CLIENT_TOKEN before launching Mine. The @After step
 * clears the Config fields that the tests and the logout change.
 */
package com.zeus.recovery.http

import android.content.Intent
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.BackendTest
import com.zeus.recovery.Support
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.DataManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Issue 4 / job 19: the backend envelope through ResponseTransformer as the user meets it: data on
 * 200, the message toasted on another code, and a logout to the login screen on 20100.
 */
@RunWith(RobolectricTestRunner::class)
class ResponseTransformerTest : BackendTest() {
    private val kv = MMKV.defaultMMKV()

    @After
    fun reset() {
        Config.CLIENT_TOKEN = ""
        Config.USER_ID = 0
        Config.USER_NAME = ""
    }

    /** Mine as the user opens it from Home, with a token stored but no cached user. */
    private fun mineWithToken(token: String): MineActivity {
        kv.encode("access_token", token)
        Config.CLIENT_TOKEN = token
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MineActivity::class.java, Intent(app, MineActivity::class.java))
            .setup().get()
    }

    @Test
    fun successGivesTheDataToTheScreen() {
        // The backend gives this visitor token a usage count of 7, which Mine shows once the user
        // info has arrived and been cached under "user_info".
        val token = Support.backend.visitorToken("t1-success")
        Support.backend.setTimes(token, 7)
        val mine = mineWithToken(token)
        Support.idleUntil { kv.decodeParcelable("user_info", UserInfo::class.java) != null }
        assertEquals("7", mine.findViewById<TextView>(R.id.tv_mine_coin).text.toString())
    }

    @Test
    fun errorCodeToastsItsMessageAndKeepsTheSession() {
        val token = Support.backend.visitorToken("t1-error")
        val mine = mineWithToken(token)
        Support.idleUntil { kv.decodeParcelable("user_info", UserInfo::class.java) != null }
        var answered = false
        // The WeChat token request is the call that draws the error code here. Its callback must
        // not run, the stored token must stay, and no screen may be started.
        DataManager.get().getWechatToken(mine, "code") { answered = true }
        Support.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("微信登录暂不可用 (not available)", ShadowToast.getTextOfLatestToast())
        assertFalse(answered)
        assertEquals(token, kv.decodeString("access_token"))
        assertNull(shadowOf(mine).nextStartedActivity)
    }

    @Test
    fun expiredTokenLogsTheUserOutToLogin() {
        // USER_ID is set beforehand so the test can see the logout reset it to 0. The token
        // "expired" draws the expired-login answer, which must also clear the stored token and
        // start LoginActivity.
        Config.USER_ID = 5
        val mine = mineWithToken("expired")
        Support.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast())
        assertNull(kv.decodeString("access_token"))
        assertEquals(0, Config.USER_ID)
        assertEquals(LoginActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }
}
