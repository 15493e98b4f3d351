/*
 * Shows a document taken from BaseDetailActivity's file. getViewBinding inflates the layout into
 * the base frame, initView wires back, preview, recover and delete, and initData fills in the
 * name, description and icon. Because binding is lateinit, getViewBinding has to run before
 * initView and initData. The name row and the icon both open the same preview.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.bumptech.glide.Glide
import com.zeus.recovery.R
import com.zeus.recovery.config.Type
import com.zeus.recovery.databinding.ADocDetailBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseDetailActivity
import java.io.File

/**
 * One found document: its icon, name, date and size. Tapping the file previews it in
 * FileReaderActivity; a deletion returns 259 with the file.
 */
class DocDetailActivity : BaseDetailActivity(Type.FileType.DOC, 259) {

    private lateinit var binding: ADocDetailBinding

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = ADocDetailBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ll1.setOnClickListener { toFileReaderPage() }
        binding.style.setOnClickListener { toFileReaderPage() }
        binding.includeBottom.recovery.setOnClickListener { recover() }
        binding.includeBottom.delete.setOnClickListener { delete() }
    }

    override fun initData() {
        // With no file the views keep their layout defaults, and the preview handler checks file
        // again on its own.
        val doc = file ?: return
        binding.docName.text = doc.name
        binding.docDescription.text = description(doc)
        Glide.with(this).load(getDocIcon(doc.name)).into(binding.style)
    }

    /**
     * The scan list's icon for each extension the scan finds.
     */
    private fun getDocIcon(name: String): Int {
        // The match is on the text after the last dot, with its case kept: "Report.PDF" gives
        // "PDF" and falls to file_default, and a name with no dot is matched as a whole.
        return when (name.substringAfterLast('.')) {
            "doc", "docx" -> R.drawable.file_word
            "txt" -> R.drawable.file_txt
            "ppt", "pptx" -> R.drawable.file_ppt
            "xls", "xlsx" -> R.drawable.file_excel
            "pdf" -> R.drawable.file_pdf
            "html" -> R.drawable.file_html
            "ai" -> R.drawable.file_ai
            "psd" -> R.drawable.file_ps
            "zip", "rar" -> R.drawable.file_rar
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
}
