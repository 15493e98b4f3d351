package com.zeus.recovery.utils

import com.google.gson.Gson

/**
 * One shared Gson with default settings, so null fields are left out of the JSON.
 */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }
}
