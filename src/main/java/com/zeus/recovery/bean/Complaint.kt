/*
 * Pairs a user id with a username in one value.
 */
package com.zeus.recovery.bean

data class Complaint(
    var uid: String,
    var username: String
)
