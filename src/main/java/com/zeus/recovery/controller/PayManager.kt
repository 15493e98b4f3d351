package com.zeus.recovery.controller

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zeus.recovery.callback.PayCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.utils.JLog
import kotlin.concurrent.thread

/**
 * Process-wide singleton for the Alipay and WeChat payments and the points check. Each payment
 * first creates an order on the backend; success always carries that order's order_no.
 */
class PayManager private constructor() {

    companion object {

        /**
         * WeChat merchant id for PayReq.partnerId; the backend's WechatPayParam does not carry it.
         */
        private const val WECHAT_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID"

        @Volatile
        private var instance: PayManager? = null

        fun get(): PayManager {
            if (instance == null) {
                synchronized(PayManager::class) {
                    if (instance == null) {
                        instance = PayManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * createOrder, then the signed order string from alipay, then the Alipay SDK on a background
     * thread. The callback runs on that thread: success only for resultStatus "9000", failed
     * otherwise. A failed backend call reports nothing here (the server message is toasted).
     */
    fun doAliPay(activity: Activity, productId: Int, callback: PayCallback) {
        DataManager.get().createOrder(productId) { order ->
            DataManager.get().alipay(activity, order.order_no) { orderInfo ->
                payWithAlipay(activity, order.order_no, orderInfo, callback)
            }
        }
    }

    /**
     * Same as doAliPay, with the signing order string from alipaySign.
     */
    fun doAliPaySign(activity: Activity, productId: Int, callback: PayCallback) {
        DataManager.get().createOrder(productId) { order ->
            DataManager.get().alipaySign(activity, order.order_no) { orderInfo ->
                payWithAlipay(activity, order.order_no, orderInfo, callback)
            }
        }
    }

    /**
     * createOrder, then the WeChat pay parameters, then a PayReq through Config.api. success means
     * only that WeChat took the request; the caller checks the pay status later. failed when
     * WeChat is missing (no api or not installed, checked before any order is made) or refuses.
     */
    fun doWechatPay(activity: Activity, productId: Int, callback: PayCallback) {
        val api = Config.api
        if (api == null || !api.isWXAppInstalled) {
            callback.failed("请先安装微信")
            return
        }
        DataManager.get().createOrder(productId) { order ->
            DataManager.get().wechatPay(activity, order.order_no) { param ->
                val req = PayReq()
                req.appId = Config.TENCENT_APP_ID
                req.partnerId = WECHAT_PARTNER_ID
                req.prepayId = param.prepay_id
                req.nonceStr = param.nonce_str
                req.timeStamp = param.timestamp.toString()
                req.packageValue = "Sign=WXPay"
                req.sign = param.sign
                if (api.sendReq(req)) {
                    callback.success(order.order_no)
                } else {
                    callback.failed("微信支付发起失败")
                }
            }
        }
    }

    /**
     * Reports whether the user's remaining points (times - usage_times) cover times, on the main
     * thread. No user info (not logged in, request failed) reports false.
     */
    fun checkTimes(times: Int, callback: (Boolean) -> Unit) {
        DataManager.get().getUserInfo { user ->
            callback(user != null && user.times - user.usage_times >= times)
        }
    }

    private fun payWithAlipay(activity: Activity, orderNo: String, orderInfo: String, callback: PayCallback) {
        // payV2 blocks until the payment ends, so it must not run on the UI thread.
        thread {
            val status = PayTask(activity).payV2(orderInfo, true)["resultStatus"]
            JLog.i("alipay resultStatus = $status")
            when (status) {
                "9000" -> callback.success(orderNo)
                "6001" -> callback.failed("支付已取消")
                else -> callback.failed("支付失败")
            }
        }
    }
}
