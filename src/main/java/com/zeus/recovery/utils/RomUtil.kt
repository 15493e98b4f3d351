package com.zeus.recovery.utils

import android.os.Build
import java.util.Locale

/**
 * Names the phone's make for the backup tips: "HUAWEI" (Huawei, Honor), "XIAOMI" (Xiaomi, Redmi,
 * POCO), "OPPO" (OPPO, realme, OnePlus), "VIVO" (vivo, iQOO), "FLYME" (Meizu), else "".
 */
object RomUtil {

    @JvmStatic
    fun getName(): String {
        val maker = (Build.MANUFACTURER + " " + Build.BRAND).lowercase(Locale.ROOT)
        return when {
            maker.contains("huawei") || maker.contains("honor") -> "HUAWEI"
            maker.contains("xiaomi") || maker.contains("redmi") || maker.contains("poco") -> "XIAOMI"
            maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus") -> "OPPO"
            maker.contains("vivo") || maker.contains("iqoo") -> "VIVO"
            maker.contains("meizu") -> "FLYME"
            else -> ""
        }
    }
}
