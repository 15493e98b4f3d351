/*
 * A confirmation dialog whose title is the caller's content string. Agree closes the dialog and
 * then runs func, while cancel only closes it. It can be cancelled and does not show itself.
 */
package com.zeus.recovery.ui.views

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.zeus.recovery.R

class QuitDialog(private val activity: Activity, private val content: String, private val func: () -> Unit) :
    Dialog(activity, R.style.app_dialog) {

    private lateinit var title: TextView
    private lateinit var agree: TextView
    private lateinit var cancel: TextView

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.d_quit, null)
        setContentView(view)
        setCancelable(true)
        title = view.findViewById(R.id.quit_title)
        agree = view.findViewById(R.id.quit_ok)
        cancel = view.findViewById(R.id.quite_cancel)


        // The caller's text goes into the title view.
        title.text = content

        cancel.setOnClickListener {
            cancel()
        }
        agree.setOnClickListener {
            // The dialog is cancelled before func runs, so the callback acts with the dialog
            // already closing.
            cancel()
            func()
        }
    }

    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // Only the gravity changes here, so width and height stay as the dialog style gives them.
        window.attributes = wlp
        super.show()
    }


}
