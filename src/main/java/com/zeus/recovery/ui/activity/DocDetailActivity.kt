package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import com.zeus.recovery.databinding.ADocDetailBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.utils.AppUtil
import java.io.File

/**
 * One found document: its icon, name, date and size. Tapping the file previews it in
 * FileReaderActivity; recover and delete work as on VideoDetailActivity, and a deletion returns
 * 259 with the file.
 */
class DocDetailActivity : BaseActivity() {

    private lateinit var binding: ADocDetailBinding

    private val mainList = ArrayList<FileWithType>()
    private var file: FileWithType? = null

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = ADocDetailBinding.inflate(layoutInflater, baseBinding.flBase as ViewGroup, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ll1.setOnClickListener { toFileReaderPage() }
        binding.style.setOnClickListener { toFileReaderPage() }
        binding.includeBottom.recovery.setOnClickListener { nextStep() }
        binding.includeBottom.delete.setOnClickListener { deleteDocs() }
    }

    override fun initData() {
        // Without a "file" extra, mainList stays empty, so the buttons and the preview do nothing.
        file = intent.getParcelableExtra("file")
        if (file != null) {
            mainList.add(file!!)
            binding.docName.text = file!!.name
            var description = AppUtil.timeStamp2Date(file!!.date.toString(), null)
            description += " / ${file!!.size / 1024}KB"
            binding.docDescription.text = description
            Glide.with(this).load(getDocIcon(file!!.name)).into(binding.style)
        }
    }

    /**
     * The same extension table as the scan list's document items; the first match wins.
     */
    private fun getDocIcon(name: String): Int {
        return when {
            name.endsWith(".doc") || name.endsWith(".docx") -> R.drawable.file_word
            name.endsWith(".txt") -> R.drawable.file_txt
            name.endsWith(".ppt") || name.endsWith(".pptx") -> R.drawable.file_ppt
            name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv") -> R.drawable.file_excel
            name.endsWith(".pdf") -> R.drawable.file_pdf
            name.endsWith(".html") || name.endsWith(".xhtml") -> R.drawable.file_html
            name.endsWith(".ai") -> R.drawable.file_ai
            name.endsWith(".cad") -> R.drawable.file_cad
            name.endsWith(".psd") -> R.drawable.file_ps
            name.endsWith(".java") || name.endsWith(".php") || name.endsWith(".exe")
                    || name.endsWith(".python") || name.endsWith(".class")
                    || name.endsWith(".config") || name.endsWith(".json")
                    || name.endsWith(".xml") || name.endsWith(".kt") -> R.drawable.file_html
            name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".tar") -> R.drawable.file_rar
            else -> R.drawable.file_default
        }
    }

    private fun toFileReaderPage() {
        val doc = file ?: return
        val intent = Intent()
        intent.setClass(this, FileReaderActivity::class.java)
        // FileReaderActivity loads nothing unless both extras are present.
        intent.putExtra("title", doc.name)
        intent.putExtra("page", Uri.fromFile(File(doc.path)).toString())
        startActivity(intent)
    }

    private fun nextStep() {
        if (mainList.isEmpty()) return
        doRecoveryTask()
    }

    private fun deleteDocs() {
        if (mainList.isEmpty()) return
        doDeleteTask()
    }

    private fun doRecoveryTask() {
        RecoveryDialog(this) {
            when (it) {
                // LEFT exports with the watermark at once; RIGHT exports without it only after the
                // reward ad succeeds.
                Action.LEFT -> ExportFileDialog(this, mainList, Type.FileType.DOC, true).show()
                Action.RIGHT -> {
                    showLoading("广告加载中")
                    AdManager.get().loadRewordVideoAd(this) { status ->
                        cancelLoading()
                        when (status) {
                            AdStatus.SUCCESS -> ExportFileDialog(this, mainList, Type.FileType.DOC, false).show()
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
            // The deleted file goes back with result code 259, the one the list screen handles.
            override fun onProgress(file: FileWithType, progress: Int) {
                val intent = Intent()
                intent.putExtra("file", file)
                setResult(259, intent)
                finish()
            }

            override fun onFailed(msg: String) {
            }
        })
    }
}
