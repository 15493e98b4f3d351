/*
 * Builds and sends the app's backend requests, one method per endpoint, and returns the service
 * call's Observable without subscribing to it. Most methods put their fields in a map, turn it
 * into JSON with GsonUtils, wrap that in a UTF-8 JSON RequestBody and pass it to the service from
 * RetrofitServiceManager. Calls that need a login also pass Config.CLIENT_TOKEN. The two auth
 * calls return a Token and send a device id that is kept in MMKV, so the same id is reused from
 * call to call.
 */
package com.zeus.recovery.http.loader

import android.content.Context
import android.os.Build
import android.util.ArrayMap

import com.tencent.mmkv.MMKV
import com.zeus.recovery.bean.AccountStatus
import com.zeus.recovery.bean.BaseParam
import com.zeus.recovery.bean.COSParam
import com.zeus.recovery.bean.CustomerService
import com.zeus.recovery.bean.Feedback
import com.zeus.recovery.bean.HomePagePic
import com.zeus.recovery.bean.Order
import com.zeus.recovery.bean.OrderParam
import com.zeus.recovery.bean.OssParam
import com.zeus.recovery.bean.Product
import com.zeus.recovery.bean.Token
import com.zeus.recovery.bean.Usage
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.bean.VLog
import com.zeus.recovery.bean.WechatPayParam
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.RetrofitServiceManager
import com.zeus.recovery.http.response.Response
import com.zeus.recovery.utils.DeviceUtil
import com.zeus.recovery.utils.GsonUtils

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * A Kotlin object, so there is one shared instance; it has no fields of its own, and each method
 * reads Config and MMKV again every time it runs.
 */
object BaseLoader {

    // 认证
    fun visitAuth(context: Context): Observable<Response<Token>> {
        val brand = Build.BRAND
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        // The device id is read from the default MMKV store under "uuid". It is created and saved
        // only when missing, so later calls to visitAuth and wechatAuth send the same id. If
        // defaultMMKV gives null, nothing is read or saved, and a new id comes from DeviceUtil on
        // every call.
        val kv = MMKV.defaultMMKV()
        var uuid = kv?.decodeString("uuid")
        if (uuid == null) {
            uuid = DeviceUtil.getUUID(context)
            kv?.encode("uuid", uuid)
        }

        // The map's keys are the JSON field names the server gets; renaming a key changes the
        // request.
        val ap = ArrayMap<String, Any?>()
        ap["brand"] = brand
        ap["channel"] = Config.CHANNEL_ID
        ap["device_id"] = uuid
        ap["device_mode"] = model
        // Built from the release string, so release "12" is sent as "Android 12".
        ap["os"] = "Android $version"

        val json = GsonUtils.toJson(ap)

        // The charset in the media type sets how the JSON string is encoded into the body's bytes.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // The Observable is returned unsubscribed; the caller picks the schedulers and handles
        // errors.
        return  RetrofitServiceManager.get().getBaseService().visitAuth(body)
    }

    // 微信认证
    fun wechatAuth(context: Context, code: String): Observable<Response<Token>> {
        val brand = Build.BRAND
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val kv = MMKV.defaultMMKV()
        // Same device-id lookup as visitAuth; the two methods share the "uuid" key, so both send
        // the same device_id.
        var uuid = kv?.decodeString("uuid")
        if (uuid == null) {
            uuid = DeviceUtil.getUUID(context)
            kv?.encode("uuid", uuid)
        }

        val ap = ArrayMap<String, Any?>()
        ap["brand"] = brand
        ap["channel"] = Config.CHANNEL_ID
        ap["device_id"] = uuid
        // The only field that visitAuth does not send; the rest of the body matches it.
        ap["code"] = code
        ap["device_mode"] = model
        ap["os"] = "Android $version"

        val json = GsonUtils.toJson(ap)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return  RetrofitServiceManager.get().getBaseService().wechatAuth(body)
    }

    // 用户信息获取
    fun getUserInfo(): Observable<Response<UserInfo>> {
        // CLIENT_TOKEN is read when this method runs, not at subscription, so a token set later
        // does not reach an Observable that was already built.
        return RetrofitServiceManager.get().getBaseService().getUserInfo(Config.CLIENT_TOKEN)
    }

    // 意见反馈
    fun feedback(feedback: Feedback): Observable<Response<Boolean>> {
        // The whole Feedback object is serialized, so its field names as GsonUtils maps them
        // become the body's keys.
        val json = GsonUtils.toJson(feedback)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return RetrofitServiceManager.get().getBaseService().feedback(Config.CLIENT_TOKEN, body)
    }

    // 获取订单列表
    fun getTrades(): Observable<Response<List<Order>>> {
         return RetrofitServiceManager.get().getBaseService().getTrades(Config.CLIENT_TOKEN)
    }

    // 获取用户产品列表
    fun getUsages(): Observable<Response<List<Usage>>> {
         return RetrofitServiceManager.get().getBaseService().getUsages(Config.CLIENT_TOKEN)
    }

    // 获取账号状态
    fun getAccountStatus(): Observable<Response<AccountStatus>> {
         return RetrofitServiceManager.get().getBaseService().getStatus(Config.CLIENT_TOKEN)
    }

    // 用户产品扣减 POST
    fun usagePost(name: String): Observable<Response<Boolean>> {
        // Same service method name as usageGet; this overload sends name in a JSON body instead of
        // as a plain argument.
        val ap = ArrayMap<String, Any?>()
        ap["name"] = name

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().usage(Config.CLIENT_TOKEN, body)
    }

    // 用户产品扣减 GET
    fun usageGet(name: String): Observable<Response<Boolean>> {
        // name goes to the service as is, with no JSON wrapping; how it is placed in the request
        // is set by the service interface.
        return RetrofitServiceManager.get().getBaseService().usage(Config.CLIENT_TOKEN, name)
    }

    // 创建订单
    fun createOrder(productId: Int): Observable<Response<OrderParam>> {
        val ap = ArrayMap<String, Any?>()
        // productId is an Int, so it goes out as a JSON number, not a string.
        ap["product_id"] = productId

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().createOrder(Config.CLIENT_TOKEN, body)
    }

    // google验证
    fun googleValidate(orderId: Int, token: String): Observable<Response<Boolean>> {
        // Sends the order id together with the token the caller got, and returns the server's
        // Boolean answer.
        val ap = ArrayMap<String, Any?>()
        ap["order_id"] = orderId
        ap["token"] = token
        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return RetrofitServiceManager.get().getBaseService().googleValidate(Config.CLIENT_TOKEN, body)
    }

    // 微信
    fun wechatPay(orderSn: String): Observable<Response<WechatPayParam>> {
        val ap = ArrayMap<String, Any?>()
        // The parameter is called orderSn, but the JSON key is "order_no"; wechatPay, adReward,
        // aliPay and aliPaySign all use this key.
        ap["order_no"] = orderSn
        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return RetrofitServiceManager.get().getBaseService().wechatPay(Config.CLIENT_TOKEN, body)
    }

    // 广告奖励
    fun adReward(productId: Int, orderSn: String): Observable<Response<Boolean>> {
        // Both the product id and the order number are sent in one body.
        val ap = ArrayMap<String, Any?>()
        ap["product_id"] = productId
        ap["order_no"] = orderSn
        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return RetrofitServiceManager.get().getBaseService().adReward(Config.CLIENT_TOKEN, body)
    }

    // 支付宝
    fun aliPay(orderSn: String): Observable<Response<String>> {
        val ap = ArrayMap<String, Any?>()
        ap["order_no"] = orderSn
        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // Same body as aliPaySign; the two differ only in the service method they call.
        return RetrofitServiceManager.get().getBaseService().aliPay(Config.CLIENT_TOKEN, body)
    }

    // 支付宝签名
    fun aliPaySign(orderSn: String): Observable<Response<String>> {
        val ap = ArrayMap<String, Any?>()
        ap["order_no"] = orderSn
        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        return RetrofitServiceManager.get().getBaseService().aliPaySign(Config.CLIENT_TOKEN, body)
    }

    // 获取支付状态
    fun getPayStatus(orderSn: String): Observable<Response<Boolean>> {
        // orderSn is passed straight through with the token, without a JSON body.
        return RetrofitServiceManager.get().getBaseService().getPayStatus(Config.CLIENT_TOKEN, orderSn)
    }

    // 获取产品列表
    fun getProductList(platform: Int): Observable<Response<List<Product>>> {
        // No client token is sent; the product list depends only on the platform value.
        return RetrofitServiceManager.get().getBaseService().getProductList(platform)
    }

    // 添加日志
    fun addLog(log: VLog): Observable<Response<Boolean>> {
        val json = GsonUtils.toJson(log)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // Sent without CLIENT_TOKEN, unlike feedback, which also posts a serialized object.
        return RetrofitServiceManager.get().getBaseService().addLog(body)
    }

    // 获取ossToken
    fun getOssToken(): Observable<Response<OssParam>> {
        // Returns OssParam from the server; this method only requests it and reads nothing from
        // it.
        return RetrofitServiceManager.get().getBaseService().getOSSToken(Config.CLIENT_TOKEN)
    }

    // 获取cosToken
    fun getCOSToken(): Observable<Response<COSParam>> {
        return RetrofitServiceManager.get().getBaseService().getCOSToken(Config.CLIENT_TOKEN)
    }

    // 获取客服列表
    fun getCustomerServiceList(): Observable<Response<List<CustomerService>>> {
        // Sent without a token, like the product and picture lists.
        return RetrofitServiceManager.get().getBaseService().getCustomerServiceList()
    }

    // 首页图片列表
    fun getHomePagePicList(page: Int, size: Int): Observable<Response<BaseParam<HomePagePic>>> {
        // page and size are passed unchanged; they are not checked or defaulted here.
        return RetrofitServiceManager.get().getBaseService().getHomePagePicList(page, size)
    }
    
    // 分类图片列表
    fun getCategoryList(id: String, page: Int, size: Int): Observable<Response<BaseParam<HomePagePic>>> {
        return RetrofitServiceManager.get().getBaseService().getCategoryList(id, page, size)
    }

    // 分割
    fun segment(imageUrl: String, segmentType: String): Observable<Response<List<String>>> {
        // From here on the methods use HashMap instead of ArrayMap; both are serialized the same
        // way, as a JSON object of their entries.
        val ap = HashMap<String, Any?>()
        ap["image_url"] = imageUrl
        ap["segment_type"] = segmentType

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().segment(Config.CLIENT_TOKEN, body)
    }

    // 结果
    fun getEnhanceResult(taskId: String): Observable<Response<String>> {
        // taskId is passed as is; this method reads nothing from it.
        return RetrofitServiceManager.get().getBaseService().getEnhanceResult(Config.CLIENT_TOKEN, taskId)
    }

    // 图片水印
    fun addPicWatermark(imageUrl: String, logoUrl: String): Observable<Response<String>> {
        val ap = HashMap<String, Any?>()
        ap["image_url"] = imageUrl
        ap["logo_url"] = logoUrl

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().addPicWatermark(Config.CLIENT_TOKEN, body)
    }

    // 文字加水印
    fun addTextWatermark(imageUrl: String, text: String): Observable<Response<String>> {
        val ap = HashMap<String, Any?>()
        ap["image_url"] = imageUrl
        ap["text"] = text

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().addTextWatermark(Config.CLIENT_TOKEN, body)
    }

    // 图片水印结果
    fun getPicWatermark(imageUrl: String): Observable<Response<String>> {
        // Asks for the result with the same image URL, instead of a task id.
        return RetrofitServiceManager.get().getBaseService().getPicWatermark(Config.CLIENT_TOKEN, imageUrl)
    }

    // 文字加水印结果
    fun getTextWatermark(imageUrl: String): Observable<Response<String>> {
        return RetrofitServiceManager.get().getBaseService().getTextWatermark(Config.CLIENT_TOKEN, imageUrl)
    }

    // 底纹去除
    fun removeImageSign(imageUrl: String): Observable<Response<String>> {
        val ap = HashMap<String, Any?>()
        ap["image_url"] = imageUrl

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().removeImageSign(Config.CLIENT_TOKEN, body)
    }

    // 超清
    fun superResolution(imageUrl: String): Observable<Response<String>> {
        val ap = HashMap<String, Any?>()
        ap["image_url"] = imageUrl

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().superResolution(Config.CLIENT_TOKEN, body)
    }

    // 卡通化
    fun cartoon(algoType: String, imageUrl: String): Observable<Response<String>> {
        val ap = HashMap<String, Any?>()
        // This key is camelCase while the others here are snake_case; the spelling must match what
        // the server reads.
        ap["algoType"] = algoType
        ap["image_url"] = imageUrl

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().cartoon(Config.CLIENT_TOKEN, body)
    }

    // 埋点上报
    fun pointRelease(actionType: String): Observable<Response<Boolean>> {
        val ap = HashMap<String, Any?>()
        // actionType is sent as given; this code sets no list of allowed values.
        ap["action_type"] = actionType

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().pointRelease(Config.CLIENT_TOKEN, body)
    }

    // 账号注销
    fun accountDelete(): Observable<Response<Boolean>> {
        // Sends only the token, with no body.
        return RetrofitServiceManager.get().getBaseService().accountDelete(Config.CLIENT_TOKEN)
    }

    /**
     * 数字人像
     */
    fun makeIDPhoto(clothesId: Int?, fileNames: List<String>): Observable<Response<List<String>>> {
        val ap = HashMap<String, Any?>()
        // clothesId may be null; whether a null entry ends up in the JSON depends on how GsonUtils
        // is set up.
        ap["clothes_id"] = clothesId
        // The whole list goes under the singular key "filename" and is serialized as a JSON array,
        // for example ["a.jpg","b.jpg"].
        ap["filename"] = fileNames

        val json = GsonUtils.toJson(ap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        return RetrofitServiceManager.get().getBaseService().makeIDPhoto(Config.CLIENT_TOKEN, body)
    }

}
