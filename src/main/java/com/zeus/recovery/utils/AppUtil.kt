package com.zeus.recovery.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen, package and date helpers; static so SortPop (Java) can call them. Dates use the
 * device's time zone.
 */
object AppUtil {

    private const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DAY_FORMAT = "yyyy-MM-dd"

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    // Rounded to the nearest pixel, e.g. 30 dp at density 3 gives 90.
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    // "" when the package has no version name.
    @JvmStatic
    fun getPackageVersionName(context: Context, packageName: String): String {
        return context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }

    /**
     * millis is a millisecond timestamp as text. A null or empty format means
     * "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun timeStamp2Date(millis: String, format: String?): String {
        val pattern = if (format.isNullOrEmpty()) DEFAULT_FORMAT else format
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis.toLong()))
    }

    // Today as "yyyy-MM-dd".
    @JvmStatic
    fun getTodayDate(): String {
        return SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).format(Date())
    }

    // Parses "yyyy-MM-dd" to the millisecond timestamp of that day's midnight.
    @JvmStatic
    fun date2TimeStamp(date: String): Long {
        return SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).parse(date)!!.time
    }

    // True for a debuggable build of the application.
    @JvmStatic
    fun isDebuggable(context: Context): Boolean {
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
