/*
 * Draws text watermarks onto bitmaps and saves bitmaps as JPEG files. Each drawing function copies
 * the input into a mutable ARGB_8888 bitmap, paints with a configured Paint on a Canvas over that
 * copy, and returns the copy, leaving the original unchanged. The layouts are a single line
 * (corner or centred, sized from image width), a right-aligned stack of lines, and a rotated tiled
 * grid. saveBitmapToFile writes to the public Pictures directory and returns null on any failure.
 */
package com.zeus.recovery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object WatermarkUtil {
    
    /**
     * 添加文字水印
     * @param context 上下文
     * @param originalBitmap 原始图片
     * @param text 水印文字
     * @param textColor 文字颜色
     * @param paddingRight 右边距（dp）
     * @param paddingBottom 底边距（dp）
     * @param alpha 透明度（0-255）
     * @param scaleRatio 文字大小比例（相对于图片宽度）
     * @param minTextSize 最小字体大小（dp）
     * @param maxTextSize 最大字体大小（dp）
     * @param shadow 是否添加阴影
     * @return 带水印的Bitmap
     */
    fun addTextWatermark(
        context: Context,
        originalBitmap: Bitmap,
        text: String,
        textColor: Int = Color.WHITE,
        paddingRight: Float = 16f,
        paddingBottom: Float = 16f,
        alpha: Int = 200,
        scaleRatio: Float = 0.1f,
        minTextSize: Float = 12f,
        maxTextSize: Float = 120f,
        shadow: Boolean = true,
        center: Boolean = false
    ): Bitmap {
        // Canvas needs a mutable bitmap, so drawing happens on this copy, never on the caller's
        // bitmap.
        val result = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        
        val density = context.resources.displayMetrics.density
        // Size is computed in dp and clamped to the dp bounds, then converted back. Example: width
        // 1080 at density 2.75 gives 392.7 dp, times 0.1 is 39.27 dp, within 12 to 120, so about
        // 108 px.
        val calculatedTextSize = result.width / density * scaleRatio
        val finalTextSize = calculatedTextSize.coerceIn(minTextSize, maxTextSize)
        val finalTextSizePx = finalTextSize * density

        // 创建Typeface
        val typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/dou_yin.otf"
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = finalTextSizePx
            // Alpha is set after color because setting the colour also replaces alpha with the
            // colour's own alpha.
            this.alpha = alpha
            isDither = true
            this.typeface = typeface
            if (shadow) {
                setShadowLayer(3f, 1f, 1f, Color.BLACK)
            }
        }
        
        val fontMetrics = paint.fontMetrics
        val textWidth = paint.measureText(text)

        val x: Float
        val y: Float



        if (center) {
            x = ((result.width - textWidth) / 2f)
            // Ascent is negative, so this centres the ascent-to-descent box. Example: height 1000,
            // ascent -80, descent 20 gives a baseline of 450 + 80 = 530, so the text spans 450 to
            // 550.
            y = (result.height - (fontMetrics.descent - fontMetrics.ascent)) / 2f - fontMetrics.ascent
        } else {
            x = result.width - textWidth - paddingRight * density
            // Paddings are dp converted to px. The baseline is raised by descent so descenders end
            // exactly at the bottom padding. Text wider than the image gives a negative x.
            y = result.height - paddingBottom * density - fontMetrics.descent
        }
        
        canvas.drawText(
            text,
            x,
            y,
            paint
        )
        
        return result
    }
    
    /**
     * 添加多行文字水印（右下角）
     */
    fun addMultiLineWatermark(
        originalBitmap: Bitmap,
        lines: List<String>,
        textSize: Float = 12f,
        textColor: Int = Color.WHITE,
        lineSpacing: Float = 4f,
        paddingRight: Float = 16f,
        paddingBottom: Float = 16f
    ): Bitmap {
        val result = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        
        // Unlike addTextWatermark, textSize, spacing and paddings here are raw pixels with no
        // density scaling.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            this.textSize = textSize
            alpha = 180
        }
        
        val bounds = Rect()
        // Line height comes from the bounds of "A" plus spacing, so it excludes descenders.
        paint.getTextBounds("A", 0, 1, bounds)
        val lineHeight = bounds.height() + lineSpacing
        
        // 从下往上绘制
        lines.forEachIndexed { index, line ->
            val lineWidth = paint.measureText(line)
            val x = result.width - lineWidth - paddingRight
            // Index 0 sits on the lowest baseline and each later entry moves up one lineHeight, so
            // list order reads bottom to top. With lineHeight 13, the baselines are height-16,
            // height-29, and so on.
            val y = result.height - paddingBottom - (lineHeight * index)
            
            canvas.drawText(line, x, y, paint)
        }
        
        return result
    }
    
    /**
     * 添加平铺水印（半透明遍布整个画面）
     * @param angle 旋转角度
     */
    fun addTileWatermark(
        originalBitmap: Bitmap,
        text: String,
        angle: Float = -30f,
        density: Float = 0.3f
    ): Bitmap {
        val result = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 24f
            alpha = 60
            style = Paint.Style.FILL
            setShadowLayer(1f, 1f, 1f, Color.BLACK)
        }
        
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = paint.measureText(text)
        val textHeight = bounds.height()
        
        canvas.save()
        // Rotation is about the top-left origin, so the loops cover -size to 2×size on each axis
        // to keep the rotated grid over every corner.
        canvas.rotate(angle)
        
        // step requires a positive value, so the text must measure with non-zero width and
        // non-zero bound height. Empty or blank text makes step throw.
        val stepX = (textWidth * 3).toInt()
        val stepY = (textHeight * 3f).toInt()
        
        for (i in (-result.width..result.width * 2).step(stepX)) {
            for (j in (-result.height..result.height * 2).step(stepY)) {
                canvas.drawText(text, i.toFloat(), j.toFloat(), paint)
            }
        }
        
        // Restores the unrotated matrix saved before the tiling loop.
        canvas.restore()
        return result
    }
    
    /**
     * 保存Bitmap到文件
     */
    fun saveBitmapToFile(
        bitmap: Bitmap,
        filename: String = "watermark_${System.currentTimeMillis()}.jpg"
    ): File? {
        return try {
            val picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            // The default filename is evaluated per call, so each save gets a new timestamped
            // name.
            val file = File(picturesDir, filename)
            
            // JPEG at quality 100 drops any transparency in the bitmap. The stream is closed by
            // use even if compress throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
