/*
 * Holds a user's image flag, update time and two reserved strings.
 */
package com.zeus.recovery.bean

data class Avatar(
    var userName: String,
    var imgflag: Int,
    var lastupdatetime: Int,
    var reserved1: String,
    var reserved2: String
)
