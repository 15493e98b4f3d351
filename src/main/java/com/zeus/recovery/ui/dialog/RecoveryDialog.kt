package com.zeus.recovery.ui.dialog

import android.app.Activity
import com.zeus.recovery.R
import com.zeus.recovery.config.Type
import com.zeus.recovery.databinding.DRecoveryBinding
import com.zeus.recovery.ui.base.BaseDialog

/**
 * Asks how the chosen files are recovered: LEFT exports them with a watermark, RIGHT after a
 * rewarded ad without one. Either button closes the dialog before direction runs; back and outside
 * taps close it without a choice.
 */
class RecoveryDialog(
    private val activity: Activity,
    private val direction: (Type.Direction) -> Unit
) : BaseDialog(activity) {

    private val binding: DRecoveryBinding by lazy {
        DRecoveryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setContentView(binding.root)
        setCancelable(true)

        binding.left.setOnClickListener {
            cancel()
            direction(Type.Direction.LEFT)
        }
        binding.right.setOnClickListener {
            cancel()
            direction(Type.Direction.RIGHT)
        }
    }

    override fun initData() {
        binding.tvTitle.text = activity.getString(R.string.recovery_tips)
        binding.tvContent.text = activity.getString(R.string.recovery_pay_content1_1) + "\n" +
                activity.getString(R.string.recovery_pay_content2_1)
        binding.left.text = activity.getString(R.string.recovery_pay_content1)
        binding.right.text = activity.getString(R.string.recovery_pay_content2)
    }

    override fun show() {
        centreWindow()
        super.show()
    }
}
