package com.zeus.recovery.bean

// Order created by the backend; order_no identifies it in the pay and reward calls.
data class OrderParam(var order_no: String)
