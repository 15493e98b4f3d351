package com.zeus.recovery.ui.activity

import android.content.Intent
import com.zeus.recovery.R
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.databinding.ALoginBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.utils.ToastUtil

/**
 * Visitor login. The token is stored under "access_token" and the user under "user_info" (by
 * DataManager.getUserInfo) before the screen closes, so the screen below sees the session on
 * resume.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ALoginBinding
    private var privacyChecked: Boolean = false

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, null)
        binding = ALoginBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.checkbox.setOnClickListener { changeChecked() }
        binding.privacyAgreement.setOnClickListener { toAgreementPage(0) }
        binding.userAgreement.setOnClickListener { toAgreementPage(1) }
        binding.login.setSafeListener { login() }
    }

    override fun initData() {}

    private fun login() {
        // Login is refused until the agreement box has been toggled on by changeChecked.
        if (!privacyChecked) {
            ToastUtil.show(this, "请阅读并勾选隐私政策和用户协议")
            return
        }
        DataManager.get().visitAuth(this) { token ->
            getStorage().encode("access_token", token.access_token)
            Config.CLIENT_TOKEN = token.access_token
            DataManager.get().getUserInfo { user ->
                // null when the request failed; the screen then stays open.
                if (user == null) return@getUserInfo
                Config.USER_ID = user.id
                Config.USER_NAME = user.nickname
                finish()
            }
        }
    }

    private fun toAgreementPage(index: Int) {
        val intent = Intent(this, AgreementActivity::class.java)
        // 0 opens the privacy policy and 1 opens the user agreement.
        intent.putExtra("index", index)
        startActivity(intent)
    }

    private fun changeChecked() {
        if (privacyChecked) {
            privacyChecked = false
            binding.checkbox.setImageResource(R.drawable.checkbox_unchecked)
        } else {
            privacyChecked = true
            binding.checkbox.setImageResource(R.drawable.checkbox_checked)
        }
    }
}
