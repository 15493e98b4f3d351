/*
 * Shows a cancelable notice dialog that puts itself on screen as soon as it is constructed, and
 * its single button cancels it. The overridden show widens the window to almost the full screen
 * before displaying it.
 */
package com.zeus.recovery.ui.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.zeus.recovery.R
import com.zeus.recovery.utils.AppUtil

class NotFindFileDialog(private val mContext: Context) : Dialog(mContext, R.style.app_dialog) {

    private lateinit var ok: Button

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.d_not_find_file, null)
        setContentView(view)
        setCancelable(true)

        ok = view.findViewById(R.id.ok)

        ok.setOnClickListener {
            cancel()
        }
        // Construction ends by calling show, so creating an instance is enough to display the
        // dialog.
        show()
    }


    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // Width is the screen width from AppUtil minus 50, so a 1080-pixel-wide screen gives a
        // 1030-pixel window, and the layout sets the height.
        wlp.width = AppUtil.getScreenWidth(context) - 50
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        super.show()
    }


}
