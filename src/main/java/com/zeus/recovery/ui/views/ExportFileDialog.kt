/*
 * Shows a non-cancelable progress dialog that exports a list of files according to their type and
 * reports the outcome. Audio and document files go to an export folder, while pictures and videos
 * are saved to the album, optionally with the hasWm flag. Each branch gives WxManager a
 * StepCallback whose success, progress and failure hooks update the title, progress bar and button
 * label. show() sizes and centres the window before it appears.
 */
package com.zeus.recovery.ui.views

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.zeus.recovery.bean.FileStatus
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.StepCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.databinding.DExportFilesBinding
import com.zeus.recovery.ui.base.BaseDialog
import com.zeus.recovery.utils.AppUtil

/**
 * A null mType makes the dialog export nothing. hasWm is passed on only for pictures and videos.
 */
class ExportFileDialog(
    private val activity: Activity,
    private val mList: List<FileWithType>,
    private val mType: Type.FileType?,
    private val hasWm: Boolean = false,
) : BaseDialog(activity) {

    /**
     * Inflated lazily on first access. Every callback below writes into these views, so the
     * content view set in initView must hold this same binding.
     */
    val binding: DExportFilesBinding by lazy {
        DExportFilesBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setContentView(binding.root)
        // Back presses and outside taps do not close the dialog, so the cancel button is the only
        // way out.
        setCancelable(false)

        binding.dialogCancel.setOnClickListener {
            cancel()
        }
    }

    /**
     * Each call to initData starts a new export of the whole list.
     */
    override fun initData() {
        beginExport()
    }

    private fun beginExport() {
        // With no type, the dialog stays open with the bar at its layout default until the button
        // is pressed.
        mType ?: return
        when (mType) {
            Type.FileType.AUDIO -> {
                // The location label joins Config.EXPORT_PATH with the type's string form.
                binding.exportPath.text = "位置：文件管理" + Config.EXPORT_PATH + mType
                launchMain {
                    WxManager.get().exportVoiceFile(
                        activity,
                        "audio",
                        mList,
                        object :
                            StepCallback {
                            // On success the bar keeps the last reported index rather than being
                            // forced to 100. The picture and video branches force it to 100.
                            override fun onSuccess(step: Enum<FileStatus>) {
                                binding.exportTitle.text = "导出完成"
                                binding.dialogCancel.text = "确定"
                            }

                            // The index is written straight into the bar, so it must fall within
                            // the bar's maximum from the layout.
                            override fun onProgress(step: Enum<FileStatus>, index: Int) {
                                binding.exportProgress.progress = index
                            }

                            // The failure message replaces the title. The button is relabelled but
                            // still only calls cancel().
                            override fun onFailed(step: Enum<FileStatus>, message: String) {
                                binding.exportTitle.text = message
                                binding.dialogCancel.text = "确定"
                            }
                        })
                }
            }
            Type.FileType.DOC -> {
                binding.exportPath.text = "位置：文件管理" + Config.EXPORT_PATH + mType
                // Same flow as the audio branch, but routed through exportDocFile with the "doc"
                // tag.
                launchMain {
                    WxManager.get().exportDocFile(
                        activity,
                        "doc",
                        mList,
                        object :
                            StepCallback {
                            override fun onSuccess(step: Enum<FileStatus>) {
                                binding.exportTitle.text = "导出完成"
                                binding.dialogCancel.text = "确定"
                            }

                            override fun onProgress(step: Enum<FileStatus>, index: Int) {
                                binding.exportProgress.progress = index
                            }

                            override fun onFailed(step: Enum<FileStatus>, message: String) {
                                binding.exportTitle.text = message
                                binding.dialogCancel.text = "确定"
                            }
                        })
                }
            }
            // Pictures are saved to the album instead of the export folder, so the label shows no
            // path.
            Type.FileType.PIC -> {
                binding.exportPath.text = "导出到相册"
                launchMain {
                    WxManager.get().savePicsOrVideoToAlbum(activity, "pic", mList, hasWm,
                        object :
                            StepCallback {
                            override fun onSuccess(step: Enum<FileStatus>) {
                                // Forcing 100 shows a full bar even if the last progress index
                                // fell short.
                                binding.exportProgress.progress = 100
                                binding.exportTitle.text = "导出完成"
                                binding.dialogCancel.text = "确定"
                            }

                            override fun onProgress(step: Enum<FileStatus>, index: Int) {
                                binding.exportProgress.progress = index
                            }

                            override fun onFailed(step: Enum<FileStatus>, message: String) {
                                binding.exportTitle.text = message
                                binding.dialogCancel.text = "确定"
                            }
                        })
                }
            }
            // Same as the picture branch, except that every callback update goes through
            // launchMain instead of touching views directly.
            Type.FileType.VIDEO -> {
                binding.exportPath.text = "导出到相册"
                launchMain {
                    WxManager.get()
                        .savePicsOrVideoToAlbum(activity, "video", mList, hasWm, object :
                            StepCallback {
                            override fun onSuccess(step: Enum<FileStatus>) {
                                launchMain {
                                    binding.exportProgress.progress = 100
                                    binding.exportTitle.text = "导出完成"
                                    binding.dialogCancel.text = "确定"
                                }
                            }

                            override fun onProgress(step: Enum<FileStatus>, index: Int) {
                                launchMain {
                                    binding.exportProgress.progress = index
                                }
                            }

                            override fun onFailed(step: Enum<FileStatus>, message: String) {
                                launchMain {
                                    binding.exportTitle.text = message
                                    binding.dialogCancel.text = "确定"
                                }
                            }
                        })
                }
            }
            else -> {}
        }
    }

    override fun show() {
        // Throws if the dialog has no window yet.
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.gravity = Gravity.CENTER

        // The multiplication happens before the integer division, so a 1080-pixel-wide screen
        // gives 3240 / 4 = 810.
        lp.width = AppUtil.getScreenWidth(context) * 3 / 4
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The edited attributes are written back before super.show() so the size and gravity apply
        // on first display.
        window.attributes = lp
        super.show()
    }
}
