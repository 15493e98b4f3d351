/*
 * Holds an access_token string and its type, both mutable.
 */
package com.zeus.recovery.bean

data class Token(var access_token: String,var type:String)
