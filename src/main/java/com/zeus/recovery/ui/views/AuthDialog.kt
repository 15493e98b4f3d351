package com.zeus.recovery.ui.views

import android.app.Activity
import android.content.Intent
import com.zeus.recovery.callback.Callback
import com.zeus.recovery.databinding.DServiceAuthBinding
import com.zeus.recovery.ui.activity.AgreementActivity
import com.zeus.recovery.ui.base.BaseDialog

/**
 * Explains why a permission is asked for before the system prompt. Agree closes and calls
 * onSuccess, refuse closes and calls onCancel; back and outside taps are ignored, so one of the two
 * always answers.
 */
class AuthDialog(
    private val activity: Activity,
    private val description: String,
    private val callback: Callback
) : BaseDialog(activity) {

    private val binding: DServiceAuthBinding by lazy {
        DServiceAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setContentView(binding.root)
        setCancelable(false)

        binding.serviceAgree.setOnClickListener {
            cancel()
            callback.onSuccess()
        }
        binding.serviceRefuse.setOnClickListener {
            cancel()
            callback.onCancel()
        }
        // 0 opens the privacy policy and 1 the user agreement, as AgreementActivity reads "index".
        binding.privacyAgreement.setOnClickListener { toAgreementPage(0) }
        binding.userAgreement.setOnClickListener { toAgreementPage(1) }
    }

    override fun initData() {
        binding.serviceContent.text = description
    }

    private fun toAgreementPage(index: Int) {
        val intent = Intent(activity, AgreementActivity::class.java)
        intent.putExtra("index", index)
        activity.startActivity(intent)
    }

    override fun show() {
        centreWindow()
        super.show()
    }
}
