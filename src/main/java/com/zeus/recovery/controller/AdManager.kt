package com.zeus.recovery.controller

import android.app.Activity
import android.os.Handler
import android.os.Looper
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
 * Process-wide singleton over the ad SDK (splash, banner and rewarded video). Every callback runs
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

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts the ad SDK through BaseApp once; a later call reports true at once when it has
     * already started. Calls back exactly once with whether the SDK started, also when the set-up
     * throws.
     */
    fun doInit(callback: (Boolean) -> Unit) {
        if (BaseApp.getAdInitSuccess()) {
            onMain { callback(true) }
            return
        }
        try {
            BaseApp.getInstance().initTTAdSdk { started -> onMain { callback(started) } }
        } catch (e: Exception) {
            JLog.i("Ad init error : ${e.message}")
            onMain { callback(false) }
        }
    }

    /**
     * On load the splash view replaces the container's children and SUCCESS is reported; an
     * error or a timeout reports FAIL. Calls back exactly once.
     */
    fun loadSplashAd(activity: Activity, container: ViewGroup, callback: (AdStatus) -> Unit) {
        val once = Once(callback)
        val slot = AdSlot.Builder()
            .setCodeId(SPLASH_CODE_ID)
            .setImageAcceptedSize(container.width, container.height)
            .build()
        loadSafely(once) {
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadSplashAd(slot, object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String?) {
                        JLog.i("splash ad error : code = $code , message = $message")
                        once.call(AdStatus.FAIL)
                    }

                    override fun onTimeout() {
                        JLog.i("splash ad timeout")
                        once.call(AdStatus.FAIL)
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd) {
                        if (activity.isFinishing || activity.isDestroyed) {
                            once.call(AdStatus.FAIL)
                            return
                        }
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {}
                            override fun onAdShow(view: View?, type: Int) {}
                            override fun onAdSkip() {}
                            override fun onAdTimeOver() {}
                        })
                        container.removeAllViews()
                        container.addView(ad.splashView)
                        once.call(AdStatus.SUCCESS)
                    }
                }, SPLASH_TIMEOUT)
        }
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
        try {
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
                                if (activity.isFinishing || activity.isDestroyed) return
                                onMain { callback(view) }
                            }
                        })
                        ad.render()
                    }
                })
        } catch (e: Exception) {
            JLog.i("banner ad error : ${e.message}")
        }
    }

    /**
     * Loads and shows a rewarded video. SUCCESS only when the reward is verified and the video
     * closes, CLOSE when it closes without the reward, FAIL on a load or playback error. Calls
     * back exactly once.
     */
    fun loadRewordVideoAd(activity: Activity, callback: (AdStatus) -> Unit) {
        val once = Once(callback)
        val slot = AdSlot.Builder()
            .setCodeId(REWARD_CODE_ID)
            .setAdCount(1)
            .build()
        loadSafely(once) {
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                    private var ad: TTRewardVideoAd? = null

                    override fun onError(code: Int, message: String?) {
                        JLog.i("reward ad error : code = $code , message = $message")
                        once.call(AdStatus.FAIL)
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        this.ad = ad
                    }

                    override fun onRewardVideoCached() {
                        val loaded = ad ?: return
                        ad = null
                        if (activity.isFinishing || activity.isDestroyed) {
                            once.call(AdStatus.FAIL)
                            return
                        }
                        show(activity, loaded, once)
                    }
                })
        }
    }

    private fun show(activity: Activity, ad: TTRewardVideoAd, once: Once) {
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
                once.call(AdStatus.FAIL)
            }

            override fun onAdClose() {
                once.call(if (rewarded) AdStatus.SUCCESS else AdStatus.CLOSE)
            }
        })
        ad.showRewardVideoAd(activity)
    }

    /**
     * A load that throws reports FAIL instead of leaving the caller waiting.
     */
    private fun loadSafely(once: Once, load: () -> Unit) {
        try {
            load()
        } catch (e: Exception) {
            JLog.i("ad load error : ${e.message}")
            once.call(AdStatus.FAIL)
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    /**
     * Passes on only the first status, on the main thread.
     */
    private inner class Once(private val callback: (AdStatus) -> Unit) {
        private var done = false

        fun call(status: AdStatus) {
            onMain {
                if (!done) {
                    done = true
                    callback(status)
                }
            }
        }
    }
}
