/*
 * Gathers app helpers behind one lazily created singleton reached through get(): local file paths,
 * saving camera images, filter and help lists built from resources, backend calls, WeChat sharing
 * and image compression. Most backend methods start a new thread, build a BaseLoader request, pass
 * it through ResponseTransformer.handleResult and SchedulerProvider's schedulers, then hand the
 * unwrapped value to a result lambda. getAccountStatus and getCOSToken instead subscribe on the
 * caller's thread. A few methods report failure with null or false, while the rest never call
 * result on error. State shared with other code includes the user_info entry in default MMKV,
 * written by getUserInfo, and the Config.api handle read by the share methods.
 */
package com.zeus.recovery.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.net.Uri
import com.nanchen.compresshelper.CompressHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.bean.AccountStatus
import com.zeus.recovery.bean.COSParam
import com.zeus.recovery.bean.CustomerService
import com.zeus.recovery.bean.Feedback
import com.zeus.recovery.bean.Order
import com.zeus.recovery.bean.OrderParam
import com.zeus.recovery.bean.OssParam
import com.zeus.recovery.bean.Product
import com.zeus.recovery.bean.Sort
import com.zeus.recovery.bean.Token
import com.zeus.recovery.bean.Usage
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.bean.VLog
import com.zeus.recovery.bean.WechatPayParam
import com.zeus.recovery.callback.FileCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.http.loader.BaseLoader
import com.zeus.recovery.http.response.ResponseTransformer
import com.zeus.recovery.http.schedulers.SchedulerProvider
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.FileUtil
import com.zeus.recovery.utils.JLog
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashMap
import kotlin.concurrent.thread

/**
 * Holds no instance fields. Every method works only from its arguments, resources, BaseLoader,
 * MMKV or Config, so the single instance from get() carries nothing from one call to the next.
 */
class DataManager private constructor() {

    /**
     * Returns the absolute path of the app-specific external "picture" directory with no trailing
     * separator. Returns an empty string when getExternalFilesDir gives null, for example when
     * external storage is unavailable.
     */
    fun getPicturePath(activity: Activity) : String {
        val externalFilesDirs = activity.getExternalFilesDir("picture")
        if (externalFilesDirs != null) {
            return externalFilesDirs.absolutePath
        }
        return ""
    }

    /**
     * Appends File.separator, so a file name can be concatenated directly; compress uses this path
     * as its output directory. Returns an empty string when externalCacheDir is null.
     */
    fun getCachePath(activity: Activity) : String {
        val externalCacheDir = activity.externalCacheDir
        if (externalCacheDir != null) {
            return externalCacheDir.absolutePath + File.separator
        }
        return ""
    }

    /**
     * Work runs on a new thread, and the callback is posted to the UI thread. When the files dir
     * is null or the bytes fail to decode, the method returns with no callback at all (an
     * undecodable image leaves no file), so callers must not wait on it.
     */
    fun addNewFile(activity: Activity, image: Image, orientation: Float, callback: FileCallback) {
        thread {
            val externalFilesDirs = activity.getExternalFilesDir("pictures")
            if (externalFilesDirs != null) {
                // The file is named after the current time in milliseconds plus .jpg. Two saves in
                // the same millisecond get the same path, and the later one overwrites the earlier
                // because FileOutputStream truncates an existing file.
                val filePath = externalFilesDirs.path + File.separator + System.currentTimeMillis() + ".jpg"
                val file = File(filePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                JLog.i("orientation = $orientation")
                val fos = FileOutputStream(file)
                // Only plane 0 is read. decodeByteArray needs encoded image bytes, so this expects
                // an Image whose first plane holds the whole compressed picture, as a JPEG Image
                // from ImageReader does. Copying into byteArray must happen before image.close(),
                // which releases the buffer.
                val buffer = image.planes[0].buffer
                val byteArray = ByteArray(buffer.remaining())
                buffer.get(byteArray)

                val bitmap =
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, BitmapFactory.Options())

                // On this path the stream is closed before delete so the handle is released, and
                // the image is closed so its buffer goes back to its producer.
                if (bitmap == null) {
                    fos.close()
                    file.delete()
                    image.close()
                    return@thread
                }

                // rotate, then mirror horizontally
                val matrix = Matrix()
                // Because postScale follows postRotate, the mirror is applied after the rotation.
                // createBitmap shifts the transformed bounds back to the origin, so the negative x
                // scale does not push pixels out of frame. For orientation 90, a 4000x3000 input
                // becomes a mirrored 3000x4000 bitmap.
                matrix.postRotate(orientation)
                matrix.postScale(-1F, 1F)
                val target = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width,bitmap.height, matrix, true)
                // The rotated and mirrored copy is re-encoded at JPEG quality 100, so the file
                // holds this copy and not the original plane bytes.
                target.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                image.close()
                // The callback gets the same path string that was built above, after the stream
                // and the image are both closed.
                activity.runOnUiThread {
                    callback.onSuccess(filePath)
                }
            }
        }
    }

    /**
     * Maps each file type to its screen title. The when is an expression over the enum, so adding
     * a FileType value without a matching branch stops compilation.
     */
    fun getTitle(context: Context, type: Type.FileType) : String {
        return when(type) {
            Type.FileType.CHAT -> {
                context.getString(R.string.recovery_tips_title)
            }
            Type.FileType.CONSTANT -> {
                context.getString(R.string.recovery_tips_title_1)
            }
            Type.FileType.DOC -> {
                context.getString(R.string.doc_list_title)
            }
            Type.FileType.VIDEO -> {
                context.getString(R.string.video_list_title)
            }
            Type.FileType.PIC -> {
                context.getString(R.string.pics_list_title)
            }
            Type.FileType.AUDIO -> {
                context.getString(R.string.voice_list_title)
            }
            Type.FileType.BILL -> {
                context.getString(R.string.bill_recovery_title)
            }
            Type.FileType.DEL -> {
                context.getString(R.string.delete_a_title)
            }
        }
    }

    /**
     * Pairs each display string from a resource array with a fixed query value chosen by its
     * position. Only the listed indexes produce entries: extra array items are skipped and a
     * shorter array gives a shorter list, so the order of each resource array must match these
     * branches.
     */
    fun getTypeList(context: Context, type: Type.SortType) : List<Sort> {
        val list = arrayListOf<Sort>()
        when(type) {
            Type.SortType.CLASSIFY -> {
                val from = context.resources.getStringArray(R.array.from)
                from.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            list.add(Sort(s, "default"))
                        }
                        1 -> {
                            list.add(Sort(s, "album"))
                        }
                        2 -> {
                            list.add(Sort(s, "wechat"))
                        }
                        3 -> {
                            list.add(Sort(s, "qq"))
                        }
                        4 -> {
                            list.add(Sort(s, "soul"))
                        }
                        5 -> {
                            list.add(Sort(s, "momo"))
                        }
                        6 -> {
                            list.add(Sort(s, "other"))
                        }
                    }
                }
            }
            Type.SortType.SIZE -> {
                val size = context.resources.getStringArray(R.array.size)
                size.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            // Values are written as lower-upper ranges. Index 0 spans from 0 to
                            // the top bound of index 4, so it covers the four narrower ranges,
                            // which meet end to end at 1024, 102400 and 1048576.
                            list.add(Sort(s, "0-536870912"))
                        }
                        1 -> {
                            list.add(Sort(s, "0-1024"))
                        }
                        2 -> {
                            list.add(Sort(s, "1024-102400"))
                        }
                        3 -> {
                            list.add(Sort(s, "102400-1048576"))
                        }
                        4 -> {
                            list.add(Sort(s, "1048576-536870912"))
                        }
                    }
                }
            }
            Type.SortType.DATE -> {
                val time = context.resources.getStringArray(R.array.time)
                // startTime is the timestamp AppUtil returns for today's date. Each window
                // subtracts N days' worth of milliseconds from it and ends at the current
                // millisecond, so index 1 covers the three days before today's date plus today up
                // to now.
                val startTime = AppUtil.date2TimeStamp(AppUtil.getTodayDate())
                val timestamp = System.currentTimeMillis()
                time.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            list.add(Sort(s, "0-$timestamp"))
                        }
                        1 -> {
                            // 1000 * 60 * 60 * 24 * 3 is 259200000 and the seven-day product is
                            // 604800000. Both fit in Int, so plain Int arithmetic is enough for
                            // these two.
                            list.add(Sort(s, "${startTime - 1000 * 60 * 60 * 24 * 3}-" + timestamp))
                        }
                        2 -> {
                            list.add(Sort(s, "${startTime - 1000 * 60 * 60 * 24 * 7}-" + timestamp))
                        }
                        3 -> {
                            // The 30-day product is 2592000000, which exceeds Int.MAX_VALUE
                            // (2147483647), so 24L makes the multiplication Long. In Int it would
                            // wrap to -1702967296, and subtracting that would put the range start
                            // in the future.
                            list.add(Sort(s, "${startTime - 1000 * 60 * 60 * 24L * 30}-" + timestamp))
                        }
                        4 -> {
                            // Index 4 is the complement of index 3: everything from 0 up to the
                            // start of the 30-day window.
                            list.add(Sort(s, "0-" + (startTime - 1000 * 60 * 60 * 24L * 30)))
                        }
                    }
                }
            }
            // These values name a field and a direction for ordering instead of a range.
            Type.SortType.SORT -> {
                val sort = context.resources.getStringArray(R.array.sort)
                sort.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            list.add(Sort(s, "default"))
                        }
                        1 -> {
                            list.add(Sort(s, "date_desc"))
                        }
                        2 -> {
                            list.add(Sort(s, "date_asc"))
                        }
                        3 -> {
                            list.add(Sort(s, "size_desc"))
                        }
                        4 -> {
                            list.add(Sort(s, "size_asc"))
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Builds the 13 bill recovery steps as image id to caption and calls result at once on the
     * caller's thread. LinkedHashMap keeps insertion order, so steps come out 1 to 13. If two
     * steps shared one image id, they would collapse into one entry.
     */
    fun getBillDescription(context: Context, result: (list: LinkedHashMap<Int, String>) -> Unit) {
        val map = linkedMapOf<Int, String>()
        map[R.mipmap.ic_bill_1] = context.getString(R.string.bill_recovery_step1)
        map[R.mipmap.ic_bill_2] = context.getString(R.string.bill_recovery_step2)
        map[R.mipmap.ic_bill_3] = context.getString(R.string.bill_recovery_step3)
        map[R.mipmap.ic_bill_4] = context.getString(R.string.bill_recovery_step4)
        map[R.mipmap.ic_bill_5] = context.getString(R.string.bill_recovery_step5)
        map[R.mipmap.ic_bill_6] = context.getString(R.string.bill_recovery_step6)
        map[R.mipmap.ic_bill_7] = context.getString(R.string.bill_recovery_step7)
        map[R.mipmap.ic_bill_8] = context.getString(R.string.bill_recovery_step8)
        map[R.mipmap.ic_bill_9] = context.getString(R.string.bill_recovery_step9)
        map[R.mipmap.ic_bill_10] = context.getString(R.string.bill_recovery_step10)
        map[R.mipmap.ic_bill_11] = context.getString(R.string.bill_recovery_step11)
        map[R.mipmap.ic_bill_12] = context.getString(R.string.bill_recovery_step12)
        map[R.mipmap.ic_bill_13] = context.getString(R.string.bill_recovery_step13)
        result.invoke(map)
    }

    /**
     * Calls result at once on the caller's thread with the two delete-guide image ids in display
     * order.
     */
    fun getDeleteDescription(result: (list: List<Int>) -> Unit) {
        val list = arrayListOf<Int>()
        list.add(R.mipmap.delete_01)
        list.add(R.mipmap.delete_02)
        result.invoke(list)
    }

    /**
     * Shows the pattern most network methods below follow. The thread only builds the request and
     * subscribes. The value reaches result after handleResult unwraps it, on whatever thread
     * applySchedulers observes on. Errors go to the empty consumer, so result is never called on
     * failure.
     */
    fun visitAuth(activity: Activity, result: (token: Token) -> Unit) {
        thread {
            BaseLoader
                .visitAuth(activity)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Same flow as visitAuth, but exchanges authCode for a Token.
     */
    fun getWechatToken(activity: Activity, authCode: String, result: (token: Token) -> Unit) {
        thread {
            BaseLoader
                .wechatAuth(activity, authCode)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun getUserInfo(result: (user: UserInfo?) -> Unit) {
        thread {
            BaseLoader
                .getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    // Caches the user under the user_info key of default MMKV before result runs,
                    // so code that reads that key inside result already sees the new value.
                    MMKV.defaultMMKV().encode("user_info", it)
                    result.invoke(it)
                }, Consumer{
                    // A failed request reports null here instead of leaving result uncalled.
                    result.invoke(null)
                })
        }
    }

    fun getTrades(result: (list: List<Order>) -> Unit) {
        thread {
            BaseLoader
                .getTrades()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun getUsages(result: (list: List<Usage>) -> Unit) {
        thread {
            BaseLoader
                .getUsages()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * No thread wrapper: the request is built and subscribed on the caller's thread. Result gets
     * null on error.
     */
    fun getAccountStatus(context: Context, result: (user: AccountStatus?) -> Unit) {
        BaseLoader
            .getAccountStatus()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(Consumer {
                result.invoke(it)
            }, Consumer{
                result.invoke(null)
            })
    }

    fun createOrder(productId: Int, result: (order: OrderParam) -> Unit) {
        thread {
            BaseLoader
                .createOrder(productId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Passes the backend's Boolean verdict for orderId and token to result. On error nothing is
     * called, which callers can tell apart from a false verdict only by the missing callback.
     */
    fun googleValidate(orderId: Int, token: String, result: (result: Boolean) -> Unit) {
        thread {
            BaseLoader
                .googleValidate(orderId, token)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Passes to result the WechatPayParam the backend returns for orderSn. Nothing in this method
     * calls the WeChat SDK itself.
     */
    fun wechatPay(activity: Activity, orderSn: String, result: (weChatPay: WechatPayParam) -> Unit) {
        thread {
            BaseLoader
                .wechatPay(orderSn)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Turns orderSn into an order info string through aliPay. Result is not called on error.
     */
    fun alipay(activity: Activity, orderSn: String, result: (orderInfo: String) -> Unit) {
        thread {
            BaseLoader
                .aliPay(orderSn)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Same as alipay, but goes through aliPaySign.
     */
    fun alipaySign(activity: Activity, orderSn: String, result: (orderInfo: String) -> Unit) {
        thread {
            BaseLoader
                .aliPaySign(orderSn)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun adReward(productId: Int, orderSn: String, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .adReward(productId, orderSn)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * A failed request maps to false, so the caller cannot tell a network error from a false
     * status.
     */
    fun getPayStatus(activity: Activity, orderSn: String, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .getPayStatus(orderSn)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                    result.invoke(false)
                })
        }
    }

    fun feedback(activity: Activity, feedback: Feedback, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .feedback(feedback)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * usagePost and usageGet below both take a name and report a Boolean. Neither calls result on
     * error.
     */
    fun usagePost(name: String, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .usagePost(name)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun usageGet(name: String, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .usageGet(name)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun getCustomerServiceList(result: (list: List<CustomerService>) -> Unit) {
        thread {
            BaseLoader
                .getCustomerServiceList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    fun addLog(log: VLog, result: (status: Boolean) -> Unit) {
        thread {
            BaseLoader
                .addLog(log)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * The loader is always called with 2 here, so callers cannot choose that argument.
     */
    fun getProductList(result: (list: List<Product>) -> Unit) {
        thread {
            BaseLoader
                .getProductList(2)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                })
        }
    }

    /**
     * Runs on a new thread, while getCOSToken below subscribes on the caller's thread. Both report
     * failure as null.
     */
    fun getOSSToken(result: (token: OssParam?) -> Unit) {
        thread {
            BaseLoader
                .getOssToken()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    result.invoke(it)
                }, Consumer{
                    result.invoke(null)
                })
        }
    }

    fun getCOSToken(result: (token: COSParam?) -> Unit) {
        BaseLoader
            .getCOSToken()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(Consumer {
                result.invoke(it)
            }, Consumer{
                result.invoke(null)
            })
    }

    /**
     * Shares the bitmap as an image to a single WeChat chat through Config.api. When api is null,
     * nothing is sent and no error is raised. The thumbnail is forced to 50x50, so non-square
     * images appear stretched in the preview.
     */
    fun shareToWX(message: String, bitmap: Bitmap) {
        val img = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = img
        msg.description = message
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
        msg.thumbData = FileUtil.bitmapToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        Config.api?.sendReq(req)
    }

    /**
     * Shares a video link, not a file. The thumbnail is the launcher icon decoded from resources,
     * and message fills both the title and the description.
     */
    fun shareVideoToWX(context: Context, message: String, url: String) {
        val videoObject = WXVideoObject()
        videoObject.videoUrl = url
        val msg = WXMediaMessage()
        msg.mediaObject = videoObject
        msg.title = message
        msg.description = message
        val thumbBmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        msg.thumbData = FileUtil.bitmapToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "videos"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        Config.api?.sendReq(req)
    }

    /**
     * Same as shareToWX, except the scene is the timeline instead of a chat.
     */
    fun shareToPyq(message: String, bitmap: Bitmap) {
        val img = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = img
        msg.description = message
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
        msg.thumbData = FileUtil.bitmapToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline

        Config.api?.sendReq(req)
    }

    /**
     * Same as shareVideoToWX, except the scene is the timeline.
     */
    fun shareVideoToPyq(context: Context, message: String, url: String) {
        val videoObject = WXVideoObject()
        videoObject.videoUrl = url
        val msg = WXMediaMessage()
        msg.mediaObject = videoObject
        msg.title = message
        msg.description = message
        val thumbBmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        msg.thumbData = FileUtil.bitmapToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "videos"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline

        Config.api?.sendReq(req)
    }

    /**
     * Opens the customer service page with ACTION_VIEW. startActivity throws
     * ActivityNotFoundException when no installed app can handle the link.
     */
    fun openCustomerService(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER")
        context.startActivity(intent)
    }

    /**
     * Runs synchronously on the caller's thread and calls the callback before returning. The image
     * is scaled to fit within 1280 by 1280 at quality 80 and written to the cache directory, named
     * after the current millisecond. The callback gets that path, or the fixed failure message
     * when the output file does not exist.
     */
    fun compress(activity: Activity, filePath: String, callback: FileCallback) {
        val file =
            CompressHelper.Builder(activity)
                .setMaxWidth(1280f)
                .setMaxHeight(1280f)
                .setQuality(80)
                .setFileName(System.currentTimeMillis().toString())
                .setDestinationDirectoryPath(getCachePath(activity))
                .build()
                .compressToFile(File(filePath))
        if (file.exists()) {
            callback.onSuccess(file.absolutePath)
        } else {
            callback.onFailed("文件未找到")
        }
    }

    companion object {

        @Volatile
        private var instance: DataManager? = null

        /**
         * Double-checked locking: once an instance exists, the unlocked check skips the lock. The
         * second check inside synchronized stops two threads that both saw null from building two
         * instances. The private constructor makes this the only way to obtain one.
         */
        fun get(): DataManager {
            if (instance == null) {
                synchronized(DataManager::class) {
                    if (instance == null) {
                        instance = DataManager()
                    }
                }
            }
            return instance!!
        }
    }
}
