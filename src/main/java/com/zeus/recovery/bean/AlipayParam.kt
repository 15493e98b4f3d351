/*
 * Holds an order serial string and a body string together.
 */
package com.zeus.recovery.bean

data class AlipayParam(
    var body: String,
    var orderSn: String
)
