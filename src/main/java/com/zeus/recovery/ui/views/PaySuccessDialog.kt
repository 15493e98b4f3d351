/*
 * Shows a success dialog that cannot be cancelled and appears as soon as it is constructed. Its
 * only button calls func, and the handler does nothing else, so closing the dialog or moving on is
 * up to that callback. The window wraps its content on both axes.
 */
package com.zeus.recovery.ui.views

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zeus.recovery.R

class PaySuccessDialog(private val activity: Activity, private val func: () -> Unit) :
    Dialog(activity, R.style.app_dialog) {

    private lateinit var agree: TextView
    private lateinit var payLayout: FrameLayout

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.d_pay_success, null)
        setContentView(view)
        // Not cancelable, so the back key and touches outside the dialog leave it open.
        setCancelable(false)

        agree = findViewById(R.id.success_ok)
        payLayout = findViewById(R.id.fl_pay)

        agree.setOnClickListener {
            func()
        }

        // The dialog is shown during construction, so the caller never needs to call show.
        show()
    }



    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // Both dimensions wrap content, so the size comes entirely from the layout.
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        super.show()
    }


}
