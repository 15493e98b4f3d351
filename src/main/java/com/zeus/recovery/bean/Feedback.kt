package com.zeus.recovery.bean

/**
 * Feedback body posted as JSON: text, contact email, uploaded picture URLs and the Android release
 * (e.g. "Android 14").
 */
data class Feedback(
    var description: String,
    var email: String,
    var pics: List<String>,
    var os: String
)
