package com.zeus.recovery.bean

// Membership state from user/vip; expired_time is in ms, 0 when not a member.
data class AccountStatus(var vip: Boolean, var expired_time: Long)
