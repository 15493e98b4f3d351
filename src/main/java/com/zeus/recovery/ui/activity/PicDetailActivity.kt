package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zeus.recovery.R
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.config.Action
import com.zeus.recovery.config.AdStatus
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.PicsDetailBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.utils.AppUtil
import java.io.File

/**
 * One found picture with its name, date and size. The watermark overlay covers it while the "pay"
 * extra is false; recover and delete work as on VideoDetailActivity.
 */
class PicDetailActivity : BaseActivity() {

    private lateinit var binding: PicsDetailBinding

    private val mainList = ArrayList<FileWithType>()
    private var file: FileWithType? = null

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = PicsDetailBinding.inflate(layoutInflater, baseBinding.flBase as ViewGroup, true)
    }

    override fun initView() {
        binding.fl.ivBack.setOnClickListener { finish() }
        binding.includeBottom.recovery.setOnClickListener { nextStep() }
        binding.includeBottom.delete.setOnClickListener { deletePics() }
    }

    override fun initData() {
        binding.fl.tvTitleName.text = getString(R.string.pics_title_detail)
        val pay = intent.getBooleanExtra("pay", false)
        binding.shuiyin.visibility = if (pay) View.GONE else View.VISIBLE
        // Without a "file" extra, mainList stays empty, so the recover and delete buttons do
        // nothing.
        file = intent.getParcelableExtra("file")
        if (file != null) {
            mainList.add(file!!)
            binding.picName.text = file!!.name
            var description = AppUtil.timeStamp2Date(file!!.date.toString(), null)
            description += " / ${file!!.size / 1024}KB"
            binding.picDetail.text = description
            Glide.with(this).load(File(file!!.path)).into(binding.ivImg)
        }
    }

    private fun nextStep() {
        if (mainList.isEmpty()) return
        doRecoveryTask()
    }

    private fun deletePics() {
        if (mainList.isEmpty()) return
        doDeleteTask()
    }

    private fun doRecoveryTask() {
        RecoveryDialog(this) {
            when (it) {
                // LEFT exports with the watermark at once; RIGHT exports without it only after the
                // reward ad succeeds.
                Action.LEFT -> ExportFileDialog(this, mainList, Type.FileType.PIC, true).show()
                Action.RIGHT -> {
                    showLoading("广告加载中")
                    AdManager.get().loadRewordVideoAd(this) { status ->
                        cancelLoading()
                        when (status) {
                            AdStatus.SUCCESS -> ExportFileDialog(this, mainList, Type.FileType.PIC, false).show()
                            else -> {
                            }
                        }
                    }
                }
            }
        }.show()
    }

    private fun doDeleteTask() {
        WxManager.get().deleteFile(mainList, object : FileDeleteCallback {
            // The first progress callback returns result code 769 with that file and closes the
            // screen, as VideoDetailActivity does. onFailed leaves the screen open.
            override fun onProgress(file: FileWithType, progress: Int) {
                val intent = Intent()
                intent.putExtra("file", file)
                setResult(769, intent)
                finish()
            }

            override fun onFailed(msg: String) {
            }
        })
    }
}
