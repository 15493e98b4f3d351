package com.zeus.recovery.ui.base

import android.content.Intent
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.AdManager.AdStatus
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.utils.AppUtil

/**
 * Base of the document, picture and voice detail screens: the "file" extra, recover and delete as
 * on VideoDetailActivity. Without a "file" extra recover and delete do nothing.
 */
abstract class BaseDetailActivity(
    private val fileType: Type.FileType,
    private val deleteResult: Int
) : BaseActivity() {

    protected val file: FileWithType? by lazy { intent.getParcelableExtra<FileWithType>("file") }

    /**
     * The date and the size in KB, e.g. "... / 2000KB".
     */
    protected fun description(file: FileWithType): String =
        AppUtil.timeStamp2Date(file.date.toString(), null) + " / ${file.size / 1024}KB"

    protected fun recover() {
        val list = listOf(file ?: return)
        RecoveryDialog(this) {
            when (it) {
                // LEFT exports with the watermark at once; RIGHT exports without it only after the
                // reward ad succeeds.
                Type.Direction.LEFT -> ExportFileDialog(this, list, fileType, true).show()
                Type.Direction.RIGHT -> {
                    showLoading("广告加载中")
                    AdManager.get().loadRewardVideoAd(this) { status ->
                        cancelLoading()
                        if (status == AdStatus.SUCCESS) ExportFileDialog(this, list, fileType, false).show()
                    }
                }
            }
        }.show()
    }

    protected fun delete() {
        WxManager.get().deleteFile(listOf(file ?: return), object : FileDeleteCallback {
            // The deleted file goes back with deleteResult and the screen closes; onFailed leaves
            // it open.
            override fun onProgress(file: FileWithType, progress: Int) {
                setResult(deleteResult, Intent().putExtra("file", file))
                finish()
            }

            override fun onFailed(msg: String) {
            }
        })
    }
}
