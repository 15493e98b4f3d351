package com.zeus.recovery.bean

// Temporary upload credentials from oss/token; expiration is in ms.
data class OssParam(
    var endpoint: String,
    var bucket: String,
    var access_key_id: String,
    var access_key_secret: String,
    var security_token: String,
    var expiration: Long
)
