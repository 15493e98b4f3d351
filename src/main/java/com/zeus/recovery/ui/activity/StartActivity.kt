/*
 * Acts as the launch screen. On every start it calls DBManager.deleteFiles, then checks a stored
 * consent flag. If the user has agreed, or agrees in GuideDialog, it loads the saved session and
 * channel into Config. It then sets up the X5 web core and the ad SDK, and shows a splash ad.
 * HomeActivity opens after a delay posted on the main-thread handler. If the user declines, it
 * loads only the session and goes straight to HomeActivity, skipping every SDK setup.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.AdManager.AdStatus
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.ActivitySplashBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.GuideDialog
import com.zeus.recovery.utils.JLog

class StartActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Default MMKV store read by initUserInfo for the saved user, token and channel.
     */
    private val kv = MMKV.defaultMMKV()
    /**
     * Main-looper handler, so the delayed navigation in startApp runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, null)
        binding = ActivitySplashBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        // If the system delivered this launch by bringing an existing task forward, the splash
        // closes itself instead of starting the flow again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun initData() {
        // Runs before the consent check, so it happens on every launch whatever the user chooses.
        clearDatabase()
        checkPrivacy()
    }

    private fun checkPrivacy() {
        // The flag defaults to false, so a first launch always goes through GuideDialog.
        if (getStorage().decodeBool("service_agree", false)) {
            initUserInfo()
            //初始化TBS
            initTBS()
            //初始化腾讯X5环境
            initX5Environment()
            //初始化广告
            initTTAd()
        } else {
            // True repeats the agreed path. False skips TBS, X5 and ads and navigates at once,
            // because no ad callback will schedule navigation.
            GuideDialog(this) {
                if (it) {
                    initUserInfo()
                    initTBS()
                    initX5Environment()
                    initTTAd()
                } else {
                    initUserInfo()
                    toMainPage()
                }
            }.show()
        }
    }

    private fun initTBS() {
        val map = HashMap<String, Any>()
        // These settings are applied through initTbsSettings, which in this flow always runs
        // before initX5Environment.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    private fun initX5Environment() {
        // Both callbacks are empty, so the ad setup that follows does not wait for X5 to finish.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }

            override fun onViewInitFinished(isX5: Boolean) {

            }
        })
    }

    private fun initUserInfo() {
        val user = kv.decodeParcelable("user_info", UserInfo::class.java)
        val clientToken = kv.decodeString("access_token")
        // Config session fields are set only when both the token and the user are stored.
        // Otherwise they keep whatever values they already had.
        if (clientToken != null && user != null) {
            Config.CLIENT_TOKEN = clientToken
            Config.USER_ID = user.id
            Config.USER_NAME = user.nickname
        }
        // -1 means no channel is stored. The first run saves the built-in Config.CHANNEL_ID, and
        // later runs load the saved value back into Config, so the channel stays fixed at its
        // first-launch value.
        val channel = kv.decodeInt("channel_id", -1)
        if (channel == -1) {
            kv.encode("channel_id", Config.CHANNEL_ID)
        } else {
            Config.CHANNEL_ID = channel
        }
    }

    private fun clearDatabase() {
        DBManager.deleteFiles(this)
    }

    private fun toMainPage() {
        // The delayed runnable can fire after the activity has finished or been destroyed. This
        // check stops HomeActivity from being started from a dead screen.
        if (!isFinishing && !isDestroyed) {
            val intentMain = Intent(this, HomeActivity::class.java)
            startActivity(intentMain)
            finish()
        }
    }

    private fun startApp(delayTime: Long) {
        handler.postDelayed({
            toMainPage()
        }, delayTime)
    }

    private fun initTTAd() {
        // A failed SDK init still reaches HomeActivity after 1000 ms.
        AdManager.get().doInit {
            if (it) {
                loadSplashAd()
            } else {
                startApp(1000)
            }
        }
    }

    private fun loadSplashAd() {
        // The ad renders into splashContainer. SUCCESS shows splashAd and keeps it up for 3000 ms,
        // and any other status moves on after 1000 ms.
        AdManager.get().loadSplashAd(this, binding.splashContainer) {
            when (it) {
                AdStatus.SUCCESS -> {
                    JLog.d("Success")
                    binding.splashAd.visibility = View.VISIBLE
                    startApp(3000)
                }
                else -> {
                    startApp(1000)
                }
            }
        }
    }
}
