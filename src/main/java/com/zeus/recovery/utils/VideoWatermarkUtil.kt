/*
 * Builds a Media3 text overlay and burns it into a video: createWatermark turns the text into a
 * white, fully styled span string and picks anchor settings for the chosen position.
 * exportVideoWithWatermark wraps that overlay in an OverlayEffect, attaches it to an
 * EditedMediaItem and starts a Transformer on the main thread. The outcome is reported only
 * through the onSuccess and onError callbacks. calculateFontSize offers a width-based, clamped
 * size.
 */
package com.zeus.recovery.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.StaticOverlaySettings
import androidx.media3.effect.TextOverlay
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(UnstableApi::class)
object VideoWatermarkUtil {
    
    /**
     * 创建文字Overlay叠加效果
     */
    fun createWatermark(
        context: Context,
        text: String,
        position: WatermarkPosition = WatermarkPosition.BOTTOM_RIGHT,
        fontSizePx: Int = 48,
        fontPath: String? = null
    ): TextOverlay {
        // Each span covers the whole string, from 0 to text.length, so size, colour and font apply
        // to every character.
        val spannableString = SpannableString(text).apply {
            setSpan(AbsoluteSizeSpan(fontSizePx), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            if (!fontPath.isNullOrEmpty()) {

                try {
                    // If the asset font cannot be loaded and the call throws, the catch applies
                    // the same system family used when no path is given.
                    val typeface = Typeface.createFromAsset(context.assets, fontPath)
                    setSpan(CustomTypefaceSpan(typeface), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                } catch (e: Exception) {
                    setSpan(TypefaceSpan("sans-serif-medium"), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }else{
                setSpan(TypefaceSpan("sans-serif-medium"), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        
        return TextOverlay.createStaticTextOverlay(
            spannableString,
            when (position) {
                // Background anchor (0.95, -0.95) sits 2.5% in from the frame's bottom-right
                // corner. Overlay anchor (1, -1) pins the text's own bottom-right corner to that
                // point, so the text grows up and left and stays inside the frame.
                WatermarkPosition.BOTTOM_RIGHT -> StaticOverlaySettings.Builder()
                    .setBackgroundFrameAnchor(0.95f, -0.95f)//支持-1,1形如圆心为 (0, 0),右边为1，左边为-1，上边为1，下边为-1
                    .setOverlayFrameAnchor(1f, -1f)
                    .setAlphaScale(0.85f)
                    .build()
                // Both anchors at (0, 0) place the overlay's centre on the frame's centre.
                WatermarkPosition.CENTER -> StaticOverlaySettings.Builder()
                    .setBackgroundFrameAnchor(0f, 0f)
                    .setOverlayFrameAnchor(0f, 0f)
                    .setAlphaScale(0.85f)
                    .build()
            }
        )
    }

    
    /**
     * 计算字体大小（根据视频宽度）
     */
    fun calculateFontSize(videoWidth: Int): Int {
        // Worked values: a width of 1080 gives 37.8, which truncates to 37. A width of 480 gives
        // 16, which is raised to 24. A width of 4000 gives 140, which is capped at 120.
        return (videoWidth * 0.035f).toInt().coerceAtLeast(24).coerceAtMost(120)
    }
    
    /**
     * 导出带水印的视频
     */
    suspend fun exportVideoWithWatermark(
        context: Context,
        inputPath: String,
        outputPath: String,
        watermarkText: String,
        position: WatermarkPosition,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Size is fixed at 100 px here regardless of video width, and calculateFontSize is not
        // applied.
        val overlay = createWatermark(
            context,
            watermarkText,
            position,
            fontSizePx=100,
            fontPath = "fonts/dou_yin.otf"
        )

        val effects = Effects(
            listOf(), // audio processors
            listOf(OverlayEffect(listOf<TextOverlay>(overlay))) // video effects,
        )

        val mediaItem = MediaItem.fromUri("file://${inputPath}")
        val editedMediaItem = EditedMediaItem.Builder(mediaItem).setEffects(effects).build()

        // Transformer is built, given its listener and started on the main looper, so its
        // callbacks also arrive on the main thread. withContext returns once start is called, so
        // this suspend function completes before the export does.
        withContext(Dispatchers.Main) {
            val transformer = Transformer.Builder(context).build()

            transformer.addListener(object : Transformer.Listener {
                override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                    JLog.d("onCompleted")
                    onSuccess(outputPath)
                }

                override fun onError(
                    composition: Composition,
                    exportResult: ExportResult,
                    exportException: ExportException
                ) {
                    // Falls back to a fixed message when the exception carries none.
                    onError(exportException.message?:"导出失败")
                }
            })

            transformer.start(editedMediaItem, outputPath)

        }

    }


    /**
     * Overrides both the draw and measure hooks so the given Typeface is used for layout as well
     * as rendering. The empty family passed to the parent is never consulted.
     */
    class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    /**
     * createWatermark's when must cover every value, so adding a position needs a matching anchor
     * branch there.
     */
    enum class WatermarkPosition {
        BOTTOM_RIGHT,
        CENTER
    }

}
