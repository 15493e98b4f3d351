package com.zeus.recovery.ui.activity

import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.utils.ToastUtil

/**
 * Drops each deleted file from the scan screen's lists on the UI thread; a failure is shown as a
 * toast.
 */
class DeleteFileCallback(private val activity: WeChatFileRecoveryActivity) : FileDeleteCallback {

    override fun onProgress(file: FileWithType, progress: Int) {
        activity.runOnUiThread { activity.notify(file) }
    }

    override fun onFailed(msg: String) {
        activity.runOnUiThread { ToastUtil.showShort(activity, msg) }
    }
}
