package com.zeus.recovery.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.zeus.recovery.callback.DCallback
import com.zeus.recovery.databinding.ItemVideoBinding

/**
 * Receives the frame FileUtil.getVideoBackground reads and shows it in the video item's image on
 * the UI thread. Loading it through Glide replaces the placeholder request on the same view. No
 * frame leaves the placeholder, and a frame for another video than the cell now shows is dropped.
 */
class VideoBackgroundCallback(
    private val activity: WeChatFileRecoveryActivity,
    private val videoBinding: ItemVideoBinding,
    private val path: String
) : DCallback {

    override fun onSuccess(p: Any?) {
        val bitmap = p as Bitmap
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            if (videoBinding.video.tag != path) return@runOnUiThread
            Glide.with(activity).load(bitmap).into(videoBinding.video)
        }
    }

    override fun onCancel() {
    }
}
