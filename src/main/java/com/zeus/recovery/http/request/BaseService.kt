/*
 * Declares the Retrofit HTTP API behind the app's login, user and VIP status, products, orders and
 * payments, usage and feedback, upload credentials, image processing, backgrounds and customer
 * service. Each method maps to one path resolved against the Retrofit base URL. Each returns an
 * Observable of the Response envelope that holds the typed payload. Most calls send the token
 * string verbatim as the Authorization header; the two login calls and the product list, log,
 * background and customer-service calls send none. Bodies are prebuilt RequestBody objects, so
 * callers choose their content type.
 */
package com.zeus.recovery.http.request

import com.zeus.recovery.bean.AccountStatus
import com.zeus.recovery.bean.BaseParam
import com.zeus.recovery.bean.COSParam
import com.zeus.recovery.bean.CustomerService
import com.zeus.recovery.bean.HomePagePic
import com.zeus.recovery.bean.Order
import com.zeus.recovery.bean.OrderParam
import com.zeus.recovery.bean.OssParam
import com.zeus.recovery.bean.Product
import com.zeus.recovery.bean.Token
import com.zeus.recovery.bean.Usage
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.bean.WechatPayParam
import com.zeus.recovery.http.response.Response
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseService {

    @POST("auth/login/wechat")
    fun wechatAuth(@Body body: RequestBody): Observable<Response<Token>>

    @POST("auth/login/visitor")
    fun visitAuth(@Body body: RequestBody): Observable<Response<Token>>

    /**
     * No prefix is added to the header, so any scheme the server expects must already be inside
     * token.
     */
    @GET("user")
    fun getUserInfo(@Header("Authorization") token: String): Observable<Response<UserInfo>>

    @GET("user/vip")
    fun getStatus(@Header("Authorization") token: String): Observable<Response<AccountStatus>>

    /**
     * The platform value becomes a query string, e.g. 2 requests product?platform=2.
     */
    @GET("product")
    fun getProductList(@Query("platform") platform: Int): Observable<Response<List<Product>>>

    @GET("user/trades")
    fun getTrades(@Header("Authorization") token: String): Observable<Response<List<Order>>>

    @GET("user/usages")
    fun getUsages(@Header("Authorization") token: String): Observable<Response<List<Usage>>>

    @POST("order/create")
    fun createOrder(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<OrderParam>>

    @POST("order/pay/ali")
    fun aliPay(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("order/pay/aliSign")
    fun aliPaySign(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("order/pay/wechat")
    fun wechatPay(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<WechatPayParam>>

    /**
     * The Boolean sits in the nullable data field, so callers must handle null as well as false.
     */
    @POST("order/pay/google")
    fun googleValidate(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<Boolean>>

    @POST("order/pay/reward")
    fun adReward(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<Boolean>>

    /**
     * Same user path as getUserInfo, told apart only by the DELETE method.
     */
    @DELETE("user")
    fun accountDelete(@Header("Authorization") token: String): Observable<Response<Boolean>>

    @POST("log/add")
    fun addLog(@Body body: RequestBody): Observable<Response<Boolean>>

    /**
     * Shares its path with the GET overload below; Kotlin picks by argument type, so a RequestBody
     * posts and a String name queries with ?name=.
     */
    @POST("user/usage")
    fun usage(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<Boolean>>

    @GET("user/usage")
    fun usage(@Header("Authorization") token: String, @Query("name") name: String): Observable<Response<Boolean>>

    @POST("user/feedback")
    fun feedback(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<Boolean>>

    @GET("oss/token")
    fun getOSSToken(@Header("Authorization") token: String): Observable<Response<OssParam>>

    @GET("cos/token")
    fun getCOSToken(@Header("Authorization") token: String): Observable<Response<COSParam>>

    /**
     * The header name is lowercase here, but HTTP header names are case-insensitive, so the server
     * receives it like the other Authorization headers.
     */
    @POST("idPhoto/make")
    fun makeIDPhoto(@Header("authorization") token: String, @Body body: RequestBody): Observable<Response<List<String>>>

    @POST("image/process/segment")
    fun segment(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<List<String>>>

    @POST("image/process/removeImageWatermark")
    fun removeImageSign(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("image/process/superResolution")
    fun superResolution(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("image/process/cartoon")
    fun cartoon(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("image/process/enhance")
    fun imageEnhance(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * Same path as imageEnhance but with GET; taskId is URL-encoded and sent as task_id.
     */
    @GET("image/process/enhance")
    fun getEnhanceResult(@Header("Authorization") token: String, @Query("task_id") taskId: String): Observable<Response<String>>

    @POST("user/proReport")
    fun pointRelease(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<Boolean>>

    /**
     * Paging goes in the query, e.g. page 1 and size 20 request background/latest?page=1&size=20.
     */
    @GET("background/latest")
    fun getHomePagePicList(@Query("page") page: Int, @Query("size") size: Int): Observable<Response<BaseParam<HomePagePic>>>

    /**
     * id is URL-encoded into the path, so id 7, page 2 and size 10 request
     * background/category/7?page=2&size=10.
     */
    @GET("background/category/{id}")
    fun getCategoryList(@Path("id") id: String, @Query("page") page: Int, @Query("size") size: Int): Observable<Response<BaseParam<HomePagePic>>>

    @POST("image/process/blind/pic/add")
    fun addPicWatermark(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    @POST("image/process/blind/text/add")
    fun addTextWatermark(@Header("Authorization") token: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * The image URL travels as a query value, so Retrofit percent-encodes its own ? and &
     * characters.
     */
    @GET("image/process/blind/pic/extract")
    fun getPicWatermark(@Header("Authorization") token: String, @Query("image_url") imageUrl: String): Observable<Response<String>>

    @GET("image/process/blind/text/extract")
    fun getTextWatermark(@Header("Authorization") token: String, @Query("image_url") imageUrl: String): Observable<Response<String>>

    /**
     * Sent to the server as order_no, whatever the Kotlin parameter is called.
     */
    @GET("order/pay/status")
    fun getPayStatus(@Header("Authorization") token: String, @Query("order_no") orderSn: String): Observable<Response<Boolean>>

    @GET("customerService/accounts")
    fun getCustomerServiceList(): Observable<Response<List<CustomerService>>>
}
