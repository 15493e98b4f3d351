/*
 * Asks the user to confirm a spend before running a caller-supplied task. It shows the requested
 * count next to the remaining balance, which is fetched from DataManager while the dialog is being
 * built. Confirm closes the dialog and then runs onTask, and cancel only closes it. The dialog
 * does not show itself, so the caller must call show.
 */
package com.zeus.recovery.ui.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zeus.recovery.R
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.utils.AppUtil

/**
 * @param onTask 需要处理的任务
 */
class PayDialog(private val mContext: Context, private val mCount: Int, private val onTask:() -> Unit) :
    Dialog(mContext, R.style.app_dialog_2) {

    private lateinit var flashCount: TextView
    private lateinit var flashCountOwn: TextView
    private lateinit var cancel: TextView
    private lateinit var confirm: TextView

    init {
        initView()
    }

    private fun initView() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.d_pay, null))
        setCancelable(true)

        flashCount = findViewById(R.id.flash_count)
        flashCountOwn = findViewById(R.id.flash_count_own)
        cancel = findViewById(R.id.pay_cancel)
        confirm = findViewById(R.id.pay_confirm)

        flashCount.text = mCount.toString()

        cancel.setOnClickListener {
            cancel()
        }

        confirm.setOnClickListener {
            // The dialog is cancelled before onTask runs, so whatever the task opens starts with
            // this dialog already closing.
            cancel()
            onTask()
        }
        // The balance request starts during construction, and the "own" label is filled in when
        // the DataManager callback delivers the user info.
        getOwnedTimes()
    }

    private fun getOwnedTimes() {
        DataManager.get().getUserInfo {
            if (it == null) {
                // Missing user info is shown as a balance of zero.
                flashCountOwn.text = "0"
            } else {
                // Remaining balance is total minus used: times 10 and usage_times 3 show 7.
                flashCountOwn.text = (it.times - it.usage_times).toString()
            }


        }
    }

    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // The window takes three quarters of the screen width, so a 1080-pixel screen gives 810
        // pixels.
        wlp.width = AppUtil.getScreenWidth(mContext) * 3 / 4
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        super.show()
    }


}
