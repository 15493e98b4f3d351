/*
 * Bundles the settings for drawing a watermark label, defaulting to white text on a
 * half-transparent black box in the top-right corner.
 */
package com.dallezo.yixiao.aimagictools.utils

import android.graphics.Color

data class WatermarkConfig(
    val text: String = "内容由AI生成",
    val position: WatermarkPosition = WatermarkPosition.TOP_RIGHT,
    val textSize: Float = 36f,
    val textColor: Int = Color.WHITE,
    val backgroundColor: Int = Color.argb(128, 0, 0, 0),
    val padding: Float = 16f,
)
