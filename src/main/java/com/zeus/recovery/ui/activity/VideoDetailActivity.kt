/*
 * Displays and plays a single video received in the "file" intent extra, with an ExoPlayer
 * instance created in initView. mainList holds that one file so the export and delete APIs can
 * take a list. It stays empty when no extra arrived, and then both buttons do nothing. Recovery
 * goes through RecoveryDialog: the left choice opens ExportFileDialog directly with a true flag,
 * while the right choice needs a rewarded ad to report SUCCESS before ExportFileDialog opens with
 * false. Deletion goes through WxManager, and its first progress callback returns the file to the
 * caller and closes the screen.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zeus.recovery.R
import com.zeus.recovery.bean.FileWithPay
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.AdManager.AdStatus
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.controller.PayManager
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.VideoDetailBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.ui.views.PayDialog
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.JLog

class VideoDetailActivity : BaseActivity() {

    private lateinit var binding: VideoDetailBinding

    /**
     * Only initData adds to this list, so it holds at most one file.
     */
    private val mainList = ArrayList<FileWithType>()
    private var file: FileWithType? = null

    /**
     * Built in initializePlayer. initData and onDestroy both use it, so initView must have run
     * first.
     */
    private lateinit var player: SimpleExoPlayer

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = VideoDetailBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.fl.ivBack.setOnClickListener { finish() }
        binding.includeBottom.recovery.setOnClickListener { nextStep() }
        binding.includeBottom.delete.setOnClickListener { deleteVideos() }
        initializePlayer()
    }

    override fun initData() {
        binding.fl.tvTitleName.text = getString(R.string.video_title_detail)
        // Null when the extra is missing, and then the description and player stay unset.
        file = intent.getParcelableExtra("file")
        if (file != null) {
            JLog.i("path = $file")
            mainList.add(file!!)
            var description = AppUtil.timeStamp2Date(file!!.date.toString(), null)
            description += " / ${file!!.size / 1024}KB"
            binding.videoDescription.text = description
            // prepare() loads the media, but with playWhenReady left at its default, playback
            // starts only when the user presses play in the view.
            val mediaItem = MediaItem.fromUri(file!!.path)

            player.setMediaItem(mediaItem)
            player.prepare()
        }
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this).build()
        // Attaching the player to the view lets its on-screen controls drive playback.
        binding.vvVideo.player = player
    }

    private fun nextStep() {
        // An empty list means no file was received, so there is nothing to recover.
        if (mainList.isEmpty()) return
        doRecoveryTask()
    }

    private fun deleteVideos() {
        if (mainList.isEmpty()) return
        doDeleteTask()
    }

    private fun doRecoveryTask() {
        RecoveryDialog(this) {
            when (it) {
                Type.Direction.LEFT -> ExportFileDialog(this, mainList, Type.FileType.VIDEO, true).show()
                Type.Direction.RIGHT -> {
                    showLoading("广告加载中")
                    // cancelLoading runs for every status. Only SUCCESS opens the export dialog,
                    // so a failed ad simply closes the loading indicator.
                    AdManager.get().loadRewardVideoAd(this) { status ->
                        cancelLoading()
                        when (status) {
                            AdStatus.SUCCESS -> ExportFileDialog(this, mainList, Type.FileType.VIDEO, false).show()
                            else -> {
                            }
                        }
                    }
                }
            }
        }.show()
    }

    private fun doDeleteTask() {
        // The deleted file is sent back under the same "file" key with result code 769, and the
        // activity finishes on that first onProgress call.
        WxManager.get().deleteFile(mainList, object : FileDeleteCallback {
            override fun onProgress(file: FileWithType, progress: Int) {
                val intent = Intent()
                intent.putExtra("file", file)
                setResult(769, intent)
                finish()
            }

            override fun onFailed(message: String) {
            }
        })
    }

    /**
     * checkTimes(1) true leads to usagePost("video"). If that succeeds, the path is stored as a
     * FileWithPay record and func runs. If usagePost fails, nothing happens, and a false
     * checkTimes opens PayActivity.
     */
    private fun showPayDialog(path: String, func: () -> Unit) {
        PayDialog(this, 1) {
            PayManager.get().checkTimes(1) { status ->
                if (status) {
                    DataManager.get().usagePost("video") { result ->
                        if (result) {
                            val pay = FileWithPay(path)
                            DBManager.insert(this, pay)
                            func()
                        }
                    }
                } else {
                    toPayPage()
                }
            }
        }.show()
    }

    private fun toPayPage() {
        val intent = Intent()
        intent.setClass(this, PayActivity::class.java)
        // PayActivity receives its title through the "title" extra.
        intent.putExtra("title", "微信视频恢复")
        startActivity(intent)
    }

    override fun onDestroy() {
        // The player is paused and released before super.onDestroy(), and must not be used after
        // release.
        player.pause()
        player.release()
        super.onDestroy()
    }
}
