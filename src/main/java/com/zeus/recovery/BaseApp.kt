/*
 * Sets up app-wide services at startup and exposes the application object and the ad SDK status
 * through a companion object. Android calls attachBaseContext before onCreate, so MMKV is ready
 * before onCreate stores the instance, sets the debug flag, records the ROM name and initialises
 * the Retrofit service manager. The ad SDK is not started here: callers run initTTAdSdk and learn
 * the outcome from its callback or from getAdInitSuccess.
 */
package com.zeus.recovery

import android.app.Application
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.tencent.mmkv.MMKV
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.RetrofitServiceManager
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.JLog
import com.zeus.recovery.utils.RomUtil
import org.json.JSONObject

class BaseApp : Application() {
    companion object {
        /**
         * Starts false and becomes true only after a successful ad start or through
         * setAdInitSuccess.
         */
        private var adInitSuccess = false
        /**
         * Because it is lateinit, calling getInstance before onCreate assigns it throws an
         * exception.
         */
        private lateinit var instance: BaseApp

        fun getAdInitSuccess(): Boolean {
            return adInitSuccess
        }

        fun setAdInitSuccess(value: Boolean) {
            adInitSuccess = value
        }

        fun getInstance(): BaseApp {
            return instance
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        initMMKV()
    }

    override fun onCreate() {
        super.onCreate()
        // Stored before the other init steps, so anything they reach through getInstance finds a
        // value.
        instance = this
        initData()
        initRom()
        initHttpRequest()
    }

    private fun initData() {
        //判断是Debug模式或者是Release模式
        Config.isDebug = AppUtil.isDebuggable(this)
    }

    /**
     * 初始化rom
     */
    private fun initRom() {
        val name = RomUtil.getName()
        JLog.i("name = $name")
        // An empty name leaves Config.ROM unchanged.
        if (name != "") {
            Config.ROM = name
        }
    }

    /**
     * 初始化网络请求
     */
    private fun initHttpRequest() {
        RetrofitServiceManager.get().initRetrofitService(this)
    }

    /**
     * init mmkv
     */
    private fun initMMKV() {
        MMKV.initialize(this)
    }

    /**
     * 初始化穿山甲
     */
    fun initTTAdSdk(callback: (Boolean) -> Unit) {
        val sdkConfig = """{"cypher":2,"message":"2J4tY7Wzc7CLkooZc0H9YX9K1+D+044oAW/8WvGRUYFawBVInlyxRree1E52Rar+JoCwlKzfuV9ItlPLRpoYZs0wosC58E8DlbThLjHRFY3VUi3NjQy5tu1oq4BThdFzIbRO/kVI74X5I+tnpsQwyKCmofb4oDVmBmzWS+y4uY3d6AoUUZbcQgQVLZwGbPrbRdyr2heANLQnqtMwM3w9SVTCg4ert08kmrf8AkCz4E02Eph7gDYimAz4LZoCRVRvLtCXM1fRaYzpwc2nlk2q3n+7mc6vBDLfrVvp7DrvYfU8oS8PlAj3JZAHo0tYyu+BGvZ4ZeXXStl/7Zn6u1UlGCgtAGN558BezQyGpcntsqMebqwXP72jy5TgAEgiRk35Kizw8Dt285X0+4akL3SR1XgY+gIAsN8N+mAY+0aVmM6OGeHiqqunUbBydWqNJ0+BIw1kC88QxjrAOC4dbOFfPf8Q6/bmckN0kQubC+XgsFtF0CPTKcVI+lHAgsKAnkh4ZLIMNegu/MfAHLOgRSMPqaH5hecRfAgwAswttVjieDHs8ZhEaXpu9lQd8QirKAVpnYnAl9QeppFe5Xo8spHsJ7LIDaz+JLJhOlqE2czUTjJ6qYJXr2Tvs6as1og8="}"""
        // JSONObject throws if sdkConfig is not valid JSON, which stops the whole method.
        val config = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .useMediation(true)
            .supportMultiProcess(false)
            .customController(object : TTCustomController() {

                // All three checks return false, denying the SDK Android ID, phone state and
                // location.
                override fun isCanUseAndroidId(): Boolean {
                    return false
                }

                override fun isCanUsePhoneState(): Boolean {
                    return false
                }

                override fun isCanUseLocation(): Boolean {
                    return false
                }
            })
            .setMediationConfig(
                MediationConfig.Builder()
                    .setCustomLocalConfig(JSONObject(sdkConfig))
                    .build()
            )
            .debug(true)
            .build()
        TTAdSdk.init(this, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                JLog.i("Ad init success")
                // The flag is set before the callback runs, so the callback can already read true
                // from getAdInitSuccess.
                adInitSuccess = true
                callback(true)
            }

            override fun fail(code: Int, msg: String?) {
                //启动失败
                JLog.i("init failed : code = $code , message = $msg")
                // A failure only logs and passes false, and adInitSuccess keeps its earlier value.
                callback(false)
            }
        })
    }
}
