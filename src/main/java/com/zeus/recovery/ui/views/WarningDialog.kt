/*
 * Shows the service agreement text from a string resource in a dialog that cannot be cancelled and
 * appears as soon as it is constructed. Refuse only closes it. Agree closes it and then runs func,
 * so the callback runs only after explicit agreement. The window is nearly screen-wide with height
 * wrapped.
 */
package com.zeus.recovery.ui.views

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zeus.recovery.R
import com.zeus.recovery.utils.AppUtil

class WarningDialog(private val activity: Activity, private val func: () -> Unit) : Dialog(activity, R.style.app_dialog) {

    private lateinit var content: TextView
    private lateinit var refuse: TextView
    private lateinit var agree: TextView

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.d_warning, null)
        setContentView(view)
        // Not cancelable, so the user must press refuse or agree.
        setCancelable(false)

        content = view.findViewById(R.id.service_content)
        refuse = view.findViewById(R.id.service_refuse)
        agree = view.findViewById(R.id.service_agree)

        // The resource text is wrapped in a SpannableString before it is set on the view.
        content.text = SpannableString(activity.getString(R.string.auth_service_content))


        refuse.setOnClickListener {
            cancel()
        }

        agree.setOnClickListener {
            cancel()
            // func runs after cancel, so the agreement flow continues with the dialog already
            // closing.
            func()

        }
        // The dialog is shown during construction, so callers only create it.
        show()
    }

    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER

        // The width is the screen width minus 50, so a 1080-pixel screen gives 1030 pixels.
        wlp.width = AppUtil.getScreenWidth(context) - 50
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        super.show()
    }


}
