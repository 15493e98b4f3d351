package com.zeus.recovery.ui.activity

import android.graphics.Color
import com.zeus.recovery.R
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.databinding.AWechatRecoveryTipsBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseActivity

/**
 * Backup tips before a chat (serviceId 1) or friends (serviceId 2) recovery. beginBackup and
 * goAna have no target yet, so they get no listener.
 */
class WeChatTipsActivity : BaseActivity() {

    private lateinit var binding: AWechatRecoveryTipsBinding

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, Color.parseColor("#34b697"))
        binding = AWechatRecoveryTipsBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.includeTitle.ivBack.setOnClickListener { finish() }
        binding.includeTitle.tvTitleName.setOnClickListener { finish() }
    }

    override fun initData() {
        // Any serviceId other than 2 is the chat recovery, the first tile's.
        val type = when (intent.getIntExtra("serviceId", 1)) {
            2 -> Type.FileType.CONSTANT
            else -> Type.FileType.CHAT
        }
        binding.includeTitle.tvTitleName.text = DataManager.get().getTitle(this, type)
        binding.recoveryTipsDescription.text = getString(getDescription(Config.ROM))
    }

    /**
     * Config.ROM holds RomUtil's name for the make; an unknown or empty name gets the general
     * backup advice.
     */
    private fun getDescription(rom: String): Int {
        return when (rom) {
            "HUAWEI" -> R.string.recovery_tips_huawei_description
            "XIAOMI" -> R.string.recovery_tips_mi_description
            "OPPO" -> R.string.recovery_tips_oppo_description
            "VIVO" -> R.string.recovery_tips_vivo_description
            "FLYME" -> R.string.recovery_tips_flyme_description
            else -> R.string.recovery_tips_step1_content
        }
    }
}
