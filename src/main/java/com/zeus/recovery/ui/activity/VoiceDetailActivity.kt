package com.zeus.recovery.ui.activity

import android.graphics.Color
import android.media.MediaPlayer
import com.zeus.recovery.R
import com.zeus.recovery.config.Type
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.VoiceDetailBinding
import com.zeus.recovery.ui.base.BaseDetailActivity
import com.zeus.recovery.utils.ToastUtil
import java.io.IOException

/**
 * One found voice file with its date and size. The play button plays it and, pressed again,
 * stops it; a deletion returns 769 with the file, as VideoDetailActivity does.
 */
class VoiceDetailActivity : BaseDetailActivity(Type.FileType.AUDIO, 769) {

    private lateinit var binding: VoiceDetailBinding

    /**
     * Set only while the voice plays.
     */
    private var player: MediaPlayer? = null

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = VoiceDetailBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.play.setOnClickListener { if (player != null) stopPlay() else startPlay() }
        binding.includeBottom.recovery.setOnClickListener { recover() }
        binding.includeBottom.delete.setOnClickListener { delete() }
    }

    override fun initData() {
        binding.voiceDescription.text = description(file ?: return)
    }

    private fun startPlay() {
        val voice = file ?: return
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(voice.path)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            // WeChat's own voice format (silk) and missing files end here.
            mediaPlayer.release()
            ToastUtil.show(this, "无法播放该语音")
            return
        }
        // Without an error listener, an error during playback also ends in the completion one.
        mediaPlayer.setOnCompletionListener { stopPlay() }
        mediaPlayer.start()
        player = mediaPlayer
        binding.play.setImageResource(R.drawable.pause_big)
    }

    private fun stopPlay() {
        player?.release()
        player = null
        binding.play.setImageResource(R.drawable.play_big)
    }

    override fun onDestroy() {
        stopPlay()
        super.onDestroy()
    }
}
