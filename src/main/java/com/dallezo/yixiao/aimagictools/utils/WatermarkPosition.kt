/*
 * Names the four image corners a watermark can sit in; WatermarkConfig uses TOP_RIGHT by default.
 */
package com.dallezo.yixiao.aimagictools.utils

enum class WatermarkPosition {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
