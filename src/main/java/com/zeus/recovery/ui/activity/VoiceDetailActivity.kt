package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.view.ViewGroup
import com.zeus.recovery.R
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.FileDeleteCallback
import com.zeus.recovery.config.Action
import com.zeus.recovery.config.AdStatus
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.VoiceDetailBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.JLog
import com.zeus.recovery.utils.ToastUtil

/**
 * One found voice file with its date and size. The play button plays it and, pressed again,
 * stops it; recover and delete work as on VideoDetailActivity.
 */
class VoiceDetailActivity : BaseActivity() {

    private lateinit var binding: VoiceDetailBinding

    private val mainList = ArrayList<FileWithType>()
    private var file: FileWithType? = null

    /**
     * Set only while the voice plays; null when stopped, finished or failed.
     */
    private var player: MediaPlayer? = null

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = VoiceDetailBinding.inflate(layoutInflater, baseBinding.flBase as ViewGroup, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.play.setOnClickListener { togglePlay() }
        binding.includeBottom.recovery.setOnClickListener { nextStep() }
        binding.includeBottom.delete.setOnClickListener { deleteVoices() }
    }

    override fun initData() {
        // Without a "file" extra, mainList stays empty, so the buttons do nothing.
        file = intent.getParcelableExtra("file")
        if (file != null) {
            mainList.add(file!!)
            var description = AppUtil.timeStamp2Date(file!!.date.toString(), null)
            description += " / ${file!!.size / 1024}KB"
            binding.voiceDescription.text = description
        }
        binding.play.setImageResource(R.drawable.play_big)
    }

    private fun togglePlay() {
        if (player != null) {
            stopPlay()
        } else {
            startPlay()
        }
    }

    private fun startPlay() {
        val voice = file ?: return
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(voice.path)
            mediaPlayer.setOnCompletionListener { stopPlay() }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                stopPlay()
                true
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            // Formats the system player cannot read end here, as do missing files.
            JLog.e("play ${voice.path}: $e")
            mediaPlayer.release()
            ToastUtil.show(this, "无法播放该语音")
            return
        }
        player = mediaPlayer
        binding.play.setImageResource(R.drawable.pause_big)
    }

    private fun stopPlay() {
        player?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                }
            } catch (e: IllegalStateException) {
                // A player in its error state cannot be asked; releasing it is still valid.
            }
            it.release()
        }
        player = null
        binding.play.setImageResource(R.drawable.play_big)
    }

    private fun nextStep() {
        if (mainList.isEmpty()) return
        doRecoveryTask()
    }

    private fun deleteVoices() {
        if (mainList.isEmpty()) return
        stopPlay()
        doDeleteTask()
    }

    private fun doRecoveryTask() {
        RecoveryDialog(this) {
            when (it) {
                // LEFT exports with the watermark at once; RIGHT exports without it only after the
                // reward ad succeeds.
                Action.LEFT -> ExportFileDialog(this, mainList, Type.FileType.AUDIO, true).show()
                Action.RIGHT -> {
                    showLoading("广告加载中")
                    AdManager.get().loadRewordVideoAd(this) { status ->
                        cancelLoading()
                        when (status) {
                            AdStatus.SUCCESS -> ExportFileDialog(this, mainList, Type.FileType.AUDIO, false).show()
                            else -> {
                            }
                        }
                    }
                }
            }
        }.show()
    }

    private fun doDeleteTask() {
        WxManager.get().deleteFile(mainList, object : FileDeleteCallback {
            // The first progress callback returns result code 769 with that file and closes the
            // screen, as VideoDetailActivity does. onFailed leaves the screen open.
            override fun onProgress(file: FileWithType, progress: Int) {
                val intent = Intent()
                intent.putExtra("file", file)
                setResult(769, intent)
                finish()
            }

            override fun onFailed(msg: String) {
            }
        })
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        stopPlay()
        super.onDestroy()
    }
}
