/*
 * Holds storage endpoint, bucket and access key settings with start and expiry times. The
 * SerializedName annotations let Gson map snake_case JSON keys onto these camelCase fields.
 */
package com.zeus.recovery.bean

import com.google.gson.annotations.SerializedName

data class COSParam(
    var endpoint: String,
    @SerializedName("bucket_name")
    var bucketName: String,
    @SerializedName("access_key_id")
    var accessKeyId: String,
    @SerializedName("access_key_secret")
    var accessKeySecret: String,
    var scheme: String,
    @SerializedName("security_token")
    var securityToken: String,
    @SerializedName("start_time")
    var startTime: Long,
    @SerializedName("expired_time")
    var expiredTime: Long
)
