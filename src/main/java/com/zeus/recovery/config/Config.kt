package com.zeus.recovery.config

import android.os.Handler
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Process-wide settings and session state. The var members are mutable globals, filled at start-up
 * and login and cleared on logout.
 */
object Config {

    /**
     * Backend root used when the system property "recovery.base_url" is not set. Retrofit needs the
     * trailing slash.
     */
    const val BASE_URL = "https://recovery.example/"

    // Set from the application's debuggable flag in BaseApp.
    var isDebug = false

    // Phone make as RomUtil names it ("HUAWEI", "XIAOMI", "OPPO", "VIVO", "FLYME"); empty when unknown.
    var ROM = ""

    // Session user; 0 and "" mean nobody is logged in.
    var USER_ID = 0
    var USER_NAME = ""

    // Raw Authorization value sent with every authenticated call; empty without a session.
    var CLIENT_TOKEN = ""

    // Built-in channel; StartActivity stores it on first run and loads the stored value later.
    var CHANNEL_ID = 1

    // Usage names posted to the backend for the paid guides.
    const val BILL = "bill"
    const val DELETE = "delete"

    // WeChat open-platform app id (placeholder).
    const val TENCENT_APP_ID = "YOUR_WECHAT_APP_ID"

    // Registered by HomeActivity; shares are dropped while it is null.
    var api: IWXAPI? = null

    /**
     * Handler of the last resumed BaseActivity. what 4096 carries "message" and "code" in its data
     * (code 20100 logs out); 4097 re-runs initView.
     */
    @Volatile
    var baseHandler: Handler? = null

    // Polled by the scans on their own thread; true asks a running scan to stop.
    @Volatile
    var stopScan = false

    // Export folder under external storage, shown as "文件管理" + EXPORT_PATH + file type.
    const val EXPORT_PATH = "/WeChatRecovery/"

    // Used inside the @Database annotation, so it must stay a compile-time constant.
    const val ROOM_DB_VERSION = 1
    const val ROOM_DB_NAME = "recovery.db"
}
