package com.zeus.recovery.callback

import android.os.Build
import com.zeus.recovery.bean.VLog
import com.zeus.recovery.bean.Value
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.DataManager

/**
 * Reports user actions to the backend log (DataManager.addLog). Logs go without the token, so the
 * value carries the user id.
 */
object LogReportManager {

    /**
     * The behavior_type sent with each log.
     */
    enum class LogType(val code: Int) {
        PURCHASED(1)
    }

    /**
     * Fire and forget: the result, and any failure, are ignored.
     */
    fun logReport(action: String, type: LogType) {
        val log = VLog(type.code, "Android ${Build.VERSION.RELEASE}", Value(action, Config.USER_ID.toString()))
        DataManager.get().addLog(log) {}
    }
}
