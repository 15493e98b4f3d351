package com.zeus.recovery.pay

import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.zeus.recovery.BaseApp
import com.zeus.recovery.Support
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.AdManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * Local helpers for the store, ad and paid-guide tests: a visitor session from the backend
 * stand-in stored as LoginActivity stores it, the ad SDK started as StartActivity starts it, and
 * the reset of the static state these tests set.
 */
internal object Pay {

    /** A new device's visitor token and user, stored under "access_token" / "user_info". */
    fun login(): String {
        val token = Support.backend.visitorToken("t4-" + UUID.randomUUID())
        val id = (Support.backend.user(token)["id"] as Long).toInt()
        MMKV.defaultMMKV().encode("access_token", token)
        MMKV.defaultMMKV().encode("user_info", UserInfo(id, "游客$id", "", 0, 0, 0))
        Config.CLIENT_TOKEN = token
        Config.USER_ID = id
        return token
    }

    fun startAds() {
        var started = false
        AdManager.get().doInit { started = it }
        Support.idleUntil { started }
    }

    fun reset() {
        Config.CLIENT_TOKEN = ""
        Config.USER_ID = 0
        Config.api = null
        Config.baseHandler = null
        TTAdSdk.setFill(false)
        BaseApp.setAdInitSuccess(false)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Lets answers that change nothing on screen come back (about a second of wall time). */
    fun settle() {
        val end = System.currentTimeMillis() + 1000
        Support.idleUntil { System.currentTimeMillis() > end }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
