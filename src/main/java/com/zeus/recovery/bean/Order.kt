package com.zeus.recovery.bean

// A past trade from user/trades; price is a decimal string and create_time is in ms.
data class Order(
    var order_no: String,
    var name: String,
    var price: String,
    var create_time: Long
)
