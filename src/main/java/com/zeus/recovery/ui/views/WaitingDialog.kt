/*
 * A cancelable waiting dialog holding a content-loading progress bar tinted with the app's blue.
 * It does not show itself, and callers call show, which widens the window to the screen width
 * minus 50 and wraps the height. Back presses or outside touches can dismiss it.
 */
package com.zeus.recovery.ui.views

import android.app.Activity
import android.app.Dialog
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.zeus.recovery.R
import com.zeus.recovery.utils.AppUtil

class WaitingDialog(private val activity: Activity) : Dialog(activity, R.style.app_dialog) {

    private lateinit var progress: ContentLoadingProgressBar

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.d_waiting, null)
        setContentView(view)
        setCancelable(true)

        progress = view.findViewById(R.id.progress)
        // Filtering the indeterminate drawable with MULTIPLY tints the spinning indicator with
        // color_blue instead of the theme colour.
        progress.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context, R.color.color_blue),
            PorterDuff.Mode.MULTIPLY
        )

    }

    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // The width matches the other dialogs: a 1080-pixel screen gives 1030 pixels.
        wlp.width = AppUtil.getScreenWidth(context) - 50
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        super.show()
    }


}
