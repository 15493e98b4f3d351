/*
 * Uploads local files or content URIs to a Tencent COS bucket and reports each object's access URL
 * through callbacks. Each public method builds its own CosXmlSimpleService and TransferManager
 * from the COSParam's endpoint and a MySessionCredentialProvider, then derives an object key. The
 * key is built from the current day, the fileType, Config.USER_ID, the current millisecond time
 * and an extension. The key goes to one of the beginUpload overloads, which starts the transfer
 * and turns the library's result listener into UploadCallback calls. The multi-file methods wrap
 * each per-file callback so that a counter and a URL list, guarded by one lock, collect results
 * across uploads.
 */
package com.zeus.recovery.controller

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.zeus.recovery.bean.COSParam
import com.zeus.recovery.callback.UploadCallback
import com.zeus.recovery.callback.UploadMutableCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.JLog
import java.io.File

/**
 * Process-wide singleton with no fields of its own; every upload method works only on the objects
 * it creates during that call.
 */
class COSManager private constructor() {

    companion object {

        /**
         * Volatile is needed for the double-checked locking in get(), so that an instance written
         * inside the lock is seen by threads that test it outside the lock.
         */
        @Volatile
        private var cosManager: COSManager? = null

        /**
         * The outer null check skips locking once the instance exists. The inner check stops two
         * threads that both saw null from each creating an instance.
         */
        fun get(): COSManager {
            if (cosManager == null) {
                synchronized(COSManager::class) {
                    if (cosManager == null) {
                        cosManager = COSManager()
                    }
                }
            }
            // The instance is assigned above and never reset to null in this class, so the
            // non-null assertion holds.
            return cosManager!!
        }
    }

    /**
     * 上传单个文件到cos
     */
    fun uploadFileToCOS(
        context: Context,
        stsModel: COSParam,
        filePath: String,
        fileType: String,
        callback: UploadCallback
    ) {

        //腾讯云云存储
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(stsModel.endpoint)
            .isHttps(true)
            .builder()
        // A new service is built on every call, so nothing is reused between uploads. The COSParam
        // endpoint is passed as the region.
        val cosXmlService = CosXmlSimpleService(
            context,
            serviceConfig,
            MySessionCredentialProvider(stsModel)
        )

        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        //设置存储在COS上的url
        val postfix = File(filePath).extension.let {

            // The extension is the text after the last '.' of the file name, e.g. "/sdcard/a.png"
            // gives ".png". It is empty when the name has no '.' or ends in one, and then a
            // default is used: ".jpg" for "image", ".mp4" for any other fileType.
            if (it == "") {
                if (fileType == "image") ".jpg" else ".mp4"
            } else {
                "." + it
            }
        }
        // One timestamp feeds both the day folder and the file name, so the two always agree. The
        // key has the form day/fileType/USER_ID/millis.ext, with the day formatted by
        // AppUtil.timeStamp2Date using the yyyy-MM-dd pattern.
        val timestamp = System.currentTimeMillis()
        val objectKey = AppUtil.timeStamp2Date(timestamp.toString(), "yyyy-MM-dd") +
                "/" + fileType + "/" + Config.USER_ID + "/$timestamp$postfix"

        // Returns as soon as the upload task is set up; the callback fires later, from the
        // library's result listener.
        beginUpload(
            transferManager,
            stsModel,
            objectKey,
            filePath,
            callback
        )

    }

    /**
     * 上传多张图片或视频
     */
    fun uploadFilesToCOS(
        context: Context,
        stsModel: COSParam,
        pathList: List<String>,
        fileType: String,
        callback: UploadMutableCallback
    ) {
        //腾讯云云存储
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(stsModel.endpoint)
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlSimpleService(
            context,
            serviceConfig,
            MySessionCredentialProvider(stsModel)
        )

        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        //设置存储在COS上的url
        val filePathUrlList : ArrayList<String> = arrayListOf()
        // Counts finished uploads, whether they succeed or fail, rather than loop positions.
        // Listener callbacks can arrive at different times, so the counter and filePathUrlList are
        // changed only while holding the lock on the list.
        var currentFileIndex = 0
        // Starts one upload per path without waiting for any of them. URLs are therefore added in
        // the order uploads finish, not in pathList order. With an empty pathList no upload starts
        // and neither callback is called.
        pathList.forEachIndexed { index, filePath->
            val postfix = File(filePath).extension.let {

                if (it == "") {
                    if (fileType == "image") ".jpg" else ".mp4"
                } else {
                    "." + it
                }
            }
            val timestamp = System.currentTimeMillis()
            // The index keeps the keys of files handled in the same millisecond apart.
            val objectKey = AppUtil.timeStamp2Date(timestamp.toString(), "yyyy-MM-dd") +
                    "/" + fileType + "/" + Config.USER_ID + "/${timestamp}_$index$postfix"
            beginUpload(
                transferManager,
                stsModel,
                objectKey,
                filePath,
                object : UploadCallback {
                    override fun onSuccess(path: String) = synchronized(filePathUrlList) {
                        currentFileIndex++
                        filePathUrlList.add(path)
                        // Example with two paths: the first success raises the count to 1, and the
                        // second raises it to 2. That equals pathList.size, so the list with both
                        // URLs is delivered.
                        if (currentFileIndex == pathList.size) {
                            callback.onSuccess(filePathUrlList)
                        }
                    }

                    // Each failure is forwarded at once, one call per failed file, and still
                    // advances the shared count.
                    override fun onFailed(msg: String) = synchronized(filePathUrlList) {
                        currentFileIndex++
                        callback.onFailed(msg)
                    }
                }
            )
        }
    }
    /**
     * 上传uri到cos
     */
    fun uploadUriToCOS(
        context: Context,
        stsModel: COSParam,
        uri: Uri,
        fileType: String,
        callback: UploadCallback
    ) {

        //腾讯云云存储
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(stsModel.endpoint)
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlSimpleService(
            context,
            serviceConfig,
            MySessionCredentialProvider(stsModel)
        )

        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        //设置存储在COS上的url
        val postfix = MimeTypeMap.getSingleton().getExtensionFromMimeType(
            context.contentResolver.getType(uri)
        )?.let {

            // The extension comes from the MIME type the content resolver reports, not from the
            // URI text; "image/png", for example, gives ".png". If the type is null or unknown,
            // getExtensionFromMimeType returns null and the fallback after the elvis applies the
            // fileType default.
            if (it == "") {
                if (fileType == "image") ".jpg" else ".mp4"
            } else {
                "." + it
            }
        } ?: (if (fileType == "image") ".jpg" else ".mp4")
        // The key has the same day/fileType/USER_ID/millis.ext layout as the single-file path
        // upload.
        val timestamp = System.currentTimeMillis()
        val objectKey = AppUtil.timeStamp2Date(timestamp.toString(), "yyyy-MM-dd") +
                "/" + fileType + "/" + Config.USER_ID + "/$timestamp$postfix"

        // Chooses the Uri overload of beginUpload, so the library reads the content through the
        // URI instead of a file path.
        beginUpload(
            transferManager,
            stsModel,
            objectKey,
            uri,
            callback
        )

    }

    /**
     * 上传uri到cos
     */
    fun uploadUrisToCOS(
        context: Context,
        stsModel: COSParam,
        uriList: List<Uri>,
        fileType: String,
        callback: UploadMutableCallback
    ) {
        //腾讯云云存储
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(stsModel.endpoint)
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlSimpleService(
            context,
            serviceConfig,
            MySessionCredentialProvider(stsModel)
        )

        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        //设置存储在COS上的url
        val filePathUrlList : ArrayList<String> = arrayListOf()
        // Same completion counting as in uploadFilesToCOS, compared against uriList.size.
        var currentFileIndex = 0
        // Starts every upload without waiting, so URLs arrive in completion order.
        uriList.forEachIndexed { index, uri->
            val postfix = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                context.contentResolver.getType(uri)
            )?.let {

                if (it == "") {
                    if (fileType == "image") ".jpg" else ".mp4"
                } else {
                    "." + it
                }
            } ?: (if (fileType == "image") ".jpg" else ".mp4")
            val timestamp = System.currentTimeMillis()
            // Feedback uploads use a flat key of the form feedback/day/USER_ID_millis_index.ext.
            // fileType only chooses the default extension here.
            val objectKey = "feedback/" +
                    AppUtil.timeStamp2Date(timestamp.toString(), "yyyy-MM-dd") +
                    "/" + Config.USER_ID + "_${timestamp}_$index$postfix"
            JLog.d("objectKey = $objectKey")
            JLog.d("stsModel = $stsModel")
            beginUpload(
                transferManager,
                stsModel,
                objectKey,
                uri,
                object : UploadCallback {
                    override fun onSuccess(path: String) = synchronized(filePathUrlList) {
                        currentFileIndex++
                        filePathUrlList.add(path)
                        // The collected URL list is delivered only when the count, which includes
                        // failures, equals uriList.size at a success.
                        if (currentFileIndex == uriList.size) {
                            callback.onSuccess(filePathUrlList)
                        }
                    }

                    // Reports each failed URI separately and still counts it toward the total.
                    override fun onFailed(msg: String) = synchronized(filePathUrlList) {
                        currentFileIndex++
                        callback.onFailed(msg)
                    }
                }
            )
        }
    }

    /**
     * 开始上传文件
     */
    private fun beginUpload(
        transferManager: TransferManager,
        stsModel: COSParam,
        objectKey: String,
        srcPath: String,
        callback: UploadCallback
    ) {
        // The bucket comes from the COSParam and the object key from the caller, so the stored
        // object is that key inside that bucket.
        val cosXmlUploadTask = transferManager.upload(
            stsModel.bucketName,
            objectKey,
            srcPath,
            null
        )
        //监听进度
        cosXmlUploadTask.setCosXmlProgressListener { complete, target ->
            JLog.d("cosXmlUploadTask complete = $complete target = $target")
        }
        //获取上传结果
        cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            // The generic result is cast to the upload task result so that accessUrl can be read.
            // A result of any other type would throw ClassCastException here.
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                JLog.i("upload success = ${uploadResult.accessUrl}")
                // The apply block only passes the access URL string to callback.onSuccess.
                uploadResult.accessUrl.apply {
                    //通过回调返回上传完成的url
                    callback.onSuccess(this)
                }
            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                JLog.d("onFail")
                // A client exception is checked first and produces a fixed network-failure
                // message. Otherwise a service exception's own message is appended to the
                // upload-failed text. If both are null, a generic unknown-error message is sent.
                when {
                    clientException != null -> {
                        // The apply block runs after onFailed returns; it uses onFailed's result
                        // only as the receiver for the log call.
                        callback.onFailed("网络连接失败").apply {
                            JLog.d("网络连接失败")
                        }
                    }
                    serviceException != null -> {
                        serviceException.printStackTrace()
                        callback.onFailed("上传图片失败: ${serviceException.message}").apply {
                            JLog.d("上传图片失败: ${serviceException.message}")
                        }

                    }
                    else -> {
                        callback.onFailed("上传图片失败，未知错误")
                    }
                }
            }
        })
    }

    /**
     * 开始上传文件
     */
    private fun beginUpload(
        transferManager: TransferManager,
        stsModel: COSParam,
        objectKey: String,
        srcPath: Uri,
        callback: UploadCallback
    ) {

        // Mirrors the String overload and differs only in taking a Uri source. Its
        // client-exception branch does not log.
        val cosXmlUploadTask = transferManager.upload(
            stsModel.bucketName,
            objectKey,
            srcPath,
            null
        )
        //监听进度
        cosXmlUploadTask.setCosXmlProgressListener { complete, target ->
            JLog.d("cosXmlUploadTask complete = $complete target = $target")
        }
        //获取上传结果
        cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                JLog.i("upload success = ${uploadResult.accessUrl}")
                uploadResult.accessUrl.apply {
                    //通过回调返回上传完成的url
                    callback.onSuccess(this)
                }
            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                JLog.d("onFail")
                when {
                    // The checks run in the same order as the path overload, so the client
                    // exception wins when both exceptions are set.
                    clientException != null -> {
                        callback.onFailed("网络连接失败")
                    }
                    serviceException != null -> {
                        serviceException.printStackTrace()
                        callback.onFailed("上传图片失败: ${serviceException.message}").apply {
                            JLog.d("上传图片失败: ${serviceException.message}")
                        }
                    }
                    else -> {
                        // Reached only when the library reports failure with neither exception
                        // set.
                        callback.onFailed("上传图片失败，未知错误")
                    }
                }
            }
        })

    }

}
