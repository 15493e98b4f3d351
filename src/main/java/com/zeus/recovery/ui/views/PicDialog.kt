/*
 * Displays a drawable resource full screen. Each call to show sizes the window to the display
 * metrics and loads resourceId into the image view with Glide. Back presses and outside touches
 * cannot dismiss it, only the close icon can, and the caller must call show.
 */
package com.zeus.recovery.ui.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zeus.recovery.R

class PicDialog(private val mContext: Context, private var resourceId: Int) : Dialog(mContext,R.style.app_dialog) {

    private lateinit var pic: ImageView
    private lateinit var cancel: ImageView

    init {
        initView(mContext)
    }

    private fun initView(mContext: Context) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.d_pics, null)
        setContentView(view)
        // Not cancelable, so the close icon is the only way out.
        setCancelable(false)

        pic = view.findViewById(R.id.full_size_pic)
        cancel = view.findViewById(R.id.dialog_cancel)


        cancel.setOnClickListener {
            // this.cancel is needed because the lateinit field named cancel would otherwise hide
            // the Dialog method.
            this.cancel()
        }
    }

    override fun onStart() {
        super.onStart()

    }


    override fun show() {
        val resources = mContext.resources
        val dm = resources.displayMetrics
        // The display size is read on every show, so the window follows the display as it is at
        // that moment.
        val width = dm.widthPixels
        val height = dm.heightPixels

        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.width = width
        wlp.height = height
        window.attributes = wlp
        // The image is requested in show rather than initView, so every show loads resourceId into
        // pic again.
        Glide.with(mContext).load(resourceId)
            .into(pic)
        super.show()
    }


}
