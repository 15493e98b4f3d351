/*
 * Shows a picture from BaseDetailActivity's file. getViewBinding inflates the layout into the base
 * frame, initView wires back, recover and delete, and initData sets the title, the watermark
 * overlay and the image.
 */
package com.zeus.recovery.ui.activity

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.zeus.recovery.R
import com.zeus.recovery.config.Type
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.PicsDetailBinding
import com.zeus.recovery.ui.base.BaseDetailActivity
import java.io.File

/**
 * One found picture with its name, date and size. The watermark overlay covers it while the "pay"
 * extra is false; a deletion returns 769 with the file.
 */
class PicDetailActivity : BaseDetailActivity(Type.FileType.PIC, 769) {

    private lateinit var binding: PicsDetailBinding

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = PicsDetailBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.fl.ivBack.setOnClickListener { finish() }
        binding.includeBottom.recovery.setOnClickListener { recover() }
        binding.includeBottom.delete.setOnClickListener { delete() }
    }

    override fun initData() {
        binding.fl.tvTitleName.text = getString(R.string.pics_title_detail)
        // The overlay is set before the file check, so it follows the extra even when there is no
        // file, and a missing extra counts as unpaid.
        val pay = intent.getBooleanExtra("pay", false)
        binding.shuiyin.visibility = if (pay) View.GONE else View.VISIBLE
        val pic = file ?: return
        binding.picName.text = pic.name
        binding.picDetail.text = description(pic)
        // Glide decodes the picture from its path off the main thread and then puts it into the
        // view.
        Glide.with(this).load(File(pic.path)).into(binding.ivImg)
    }
}
