/*
 * Wraps one integer default_uin, so equality compares only that value.
 */
package com.zeus.recovery.bean

data class Uin(val default_uin: Int)
