/*
 * Envelope that every BaseService reply is parsed into, payload nullable.
 */
package com.zeus.recovery.http.response

data class Response<T>(
    var code: Int = 0,
    var message: String?,
    var data: T?,
)
