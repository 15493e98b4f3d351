package com.zeus.recovery.controller

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.zeus.recovery.BaseApp
import com.zeus.recovery.utils.JLog

/**
 * Process-wide singleton over the ad SDK (splash, banner and rewarded video). The SDK calls back
 * on the main thread.
 */
class AdManager private constructor() {

    /**
     * SUCCESS: the splash ad is shown, or the rewarded video earned its reward. CLOSE: the
     * rewarded video was closed without the reward. FAIL: setup, load or playback failed.
     */
    enum class AdStatus { SUCCESS, CLOSE, FAIL }

    companion object {

        private const val SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"
        private const val BANNER_CODE_ID = "YOUR_BANNER_CODE_ID"
        private const val REWARD_CODE_ID = "YOUR_REWARD_CODE_ID"
        private const val SPLASH_TIMEOUT = 3000

        @Volatile
        private var instance: AdManager? = null

        fun get(): AdManager {
            if (instance == null) {
                synchronized(AdManager::class) {
                    if (instance == null) {
                        instance = AdManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Starts the ad SDK through BaseApp once; a later call reports true at once when it has
     * already started. Calls back with whether the SDK started.
     */
    fun doInit(callback: (Boolean) -> Unit) {
        if (BaseApp.getAdInitSuccess()) {
            callback(true)
            return
        }
        BaseApp.getInstance().initTTAdSdk(callback)
    }

    /**
     * On load the splash view replaces the container's children and SUCCESS is reported; an
     * error or a timeout reports FAIL.
     */
    fun loadSplashAd(activity: Activity, container: ViewGroup, callback: (AdStatus) -> Unit) {
        val slot = AdSlot.Builder()
            .setCodeId(SPLASH_CODE_ID)
            .setImageAcceptedSize(container.width, container.height)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadSplashAd(slot, object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String?) {
                    JLog.i("splash ad error : code = $code , message = $message")
                    callback(AdStatus.FAIL)
                }

                override fun onTimeout() {
                    JLog.i("splash ad timeout")
                    callback(AdStatus.FAIL)
                }

                override fun onSplashAdLoad(ad: TTSplashAd) {
                    container.removeAllViews()
                    container.addView(ad.splashView)
                    callback(AdStatus.SUCCESS)
                }
            }, SPLASH_TIMEOUT)
    }

    /**
     * width and height are in pixels. The callback runs only when a banner has loaded and
     * rendered; a failure is logged and nothing is reported.
     */
    fun loadBannerAd(activity: Activity, width: Int, height: Int, callback: (View) -> Unit) {
        val density = activity.resources.displayMetrics.density
        val slot = AdSlot.Builder()
            .setCodeId(BANNER_CODE_ID)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width / density, height / density)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    JLog.i("banner ad error : code = $code , message = $message")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    val ad = ads?.firstOrNull() ?: return
                    ad.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {}
                        override fun onAdShow(view: View?, type: Int) {}

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            JLog.i("banner render failed : code = $code , message = $msg")
                        }

                        override fun onRenderSuccess(view: View, adWidth: Float, adHeight: Float) {
                            callback(view)
                        }
                    })
                    ad.render()
                }
            })
    }

    /**
     * Loads and shows a rewarded video. SUCCESS when the video closes after the reward was
     * verified, CLOSE when it closes without it, FAIL on a load or playback error.
     */
    fun loadRewardVideoAd(activity: Activity, callback: (AdStatus) -> Unit) {
        val slot = AdSlot.Builder()
            .setCodeId(REWARD_CODE_ID)
            .setAdCount(1)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                private var ad: TTRewardVideoAd? = null

                override fun onError(code: Int, message: String?) {
                    JLog.i("reward ad error : code = $code , message = $message")
                    callback(AdStatus.FAIL)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    this.ad = ad
                }

                override fun onRewardVideoCached() {
                    show(activity, ad ?: return, callback)
                }
            })
    }

    private fun show(activity: Activity, ad: TTRewardVideoAd, callback: (AdStatus) -> Unit) {
        var rewarded = false
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}

            override fun onRewardVerify(
                rewardVerify: Boolean, rewardAmount: Int, rewardName: String?,
                errorCode: Int, errorMsg: String?
            ) {
                rewarded = rewardVerify
            }

            override fun onVideoError() {
                JLog.i("reward ad video error")
                callback(AdStatus.FAIL)
            }

            override fun onAdClose() {
                callback(if (rewarded) AdStatus.SUCCESS else AdStatus.CLOSE)
            }
        })
        ad.showRewardVideoAd(activity)
    }
}
