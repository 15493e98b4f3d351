/*
 * Builds FFmpeg argument arrays that burn a text caption into a video with the drawtext filter,
 * and holds helpers for finding a video track and choosing an EGL config. buildFFMpegCommand runs
 * the caption through escapeFFmpegText and takes the x/y expressions that getWatermarkPosition
 * derives from a corner and a padding. getImageWatermarkPosition gives the matching expressions
 * for the overlay filter. The object has no fields, so calls share no state and need no set order.
 */
package com.zeus.recovery.utils

import android.media.MediaExtractor
import android.media.MediaFormat
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLDisplay

// AIGC视频水印工具（FFmpeg命令行）
object AIGCManager {

    // 水印位置枚举
    enum class WatermarkPosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * 构建FFmpeg命令
     */
    private fun buildFFMpegCommand(
        inputPath: String,
        outputPath: String,
        text: String,
        xExpr: String,
        yExpr: String,
        fontSize: Int,
        fontColor: String,
        backgroundColor: String
    ): Array<String> {
        // 转义特殊字符
        val escapedText = escapeFFmpegText(text)

        // 构建drawtext过滤器
        val drawtextFilter =
            "drawtext=fontfile=/system/fonts/NotoSansCJK-Regular.ttc:text='$escapedText':fontcolor=$fontColor:fontsize=$fontSize:box=1:boxcolor=$backgroundColor:boxborderw=5:x='$xExpr':y='$yExpr'"

        // 构建FFmpeg命令
        return arrayOf(
            "-i",
            inputPath,
            "-vf",
            drawtextFilter,
            "-crf",
            "18", // 视频质量（0-51，值越小质量越高）
            "-preset",
            "fast", // 编码速度预设
            "-c:a",
            "copy", // 复制音频流（如果有）
            "-y", // 覆盖输出文件
            outputPath
        )
    }

    /**
     * 转义FFmpeg特殊字符
     */
    private fun escapeFFmpegText(text: String): String {
        // Quotes are replaced first: the later replacements add backslashes but no quotes, so
        // nothing is escaped twice. For example, a:b,c becomes a\\:b\\,c, and each ' becomes
        // '\\''.
        return text.replace("'", "'\\\\''")
            .replace(":", "\\\\:")
            .replace(",", "\\\\,")
    }

    /**
     * 计算文字水印位置
     */
    private fun getWatermarkPosition(
        position: WatermarkPosition,
        padding: Int
    ): Pair<String, String> {
        return when (position) {
            // Top-left uses the padding on both axes, so padding 10 gives ("10", "10").
            WatermarkPosition.TOP_LEFT -> Pair("${padding}", "${padding}")

            // In drawtext, w and h are the frame size and tw and th are the rendered text size.
            // Padding 10 gives x = w-tw-10, which puts the text's right edge 10 pixels inside the
            // frame.
            WatermarkPosition.TOP_RIGHT -> Pair("w-tw-${padding}", "${padding}")

            WatermarkPosition.BOTTOM_LEFT -> Pair("${padding}", "h-th-${padding}")

            WatermarkPosition.BOTTOM_RIGHT -> Pair("w-tw-${padding}", "h-th-${padding}")
        }
    }


    /**
     * 选择视频轨道
     */
    private fun selectVideoTrack(extractor: MediaExtractor): Int {
        // Returns the first track, in index order, whose MIME type starts with video/. A track
        // with no MIME string is skipped, because the safe call makes the test false.
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (mime?.startsWith("video/") == true) {
                return i
            }
        }
        // Returns -1 when no track qualifies, including when the extractor has zero tracks.
        return -1
    }

    /**
     * EGL配置选择
     */
    private fun chooseEglConfig(display: EGLDisplay): EGLConfig {
        val attributes = intArrayOf(
            // 渲染类型
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            // 颜色位数
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            // 深度和模板位数
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 0,
            // 结束标志
            EGL14.EGL_NONE
        )

        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for at most one match. It is written into configs[0], and the count of matches into
        // numConfigs[0].
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, numConfigs, 0)

        // If no config matches, configs[0] stays null and the !! throws a NullPointerException.
        return configs[0]!!
    }

    // 计算图片水印位置
    private fun getImageWatermarkPosition(
        position: WatermarkPosition,
        padding: Int
    ): Pair<String, String> {
        // Uses the same corners in overlay terms: main_w and main_h are the base video size, and
        // overlay_w and overlay_h are the image size. Padding 20 at BOTTOM_LEFT gives ("20",
        // "main_h-overlay_h-20").
        return when (position) {
            WatermarkPosition.TOP_LEFT -> Pair("${padding}", "${padding}")

            WatermarkPosition.TOP_RIGHT -> Pair("main_w-overlay_w-${padding}", "${padding}")

            WatermarkPosition.BOTTOM_LEFT -> Pair("${padding}", "main_h-overlay_h-${padding}")

            WatermarkPosition.BOTTOM_RIGHT -> Pair(
                "main_w-overlay_w-${padding}",
                "main_h-overlay_h-${padding}"
            )
        }
    }

}
