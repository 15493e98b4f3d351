package com.zeus.recovery.bean

//微信参数
data class WechatPayParam(
    var prepay_id: String,
    var nonce_str: String,
    var timestamp: Long,
    var sign: String
)
