/*
 * A payment outcome listener. Success receives an orderId string, and failure receives a message.
 */
package com.zeus.recovery.callback

interface PayCallback {
    fun success(orderId: String)
    fun failed(msg: String)
}
