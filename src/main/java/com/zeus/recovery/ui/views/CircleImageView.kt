package com.zeus.recovery.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

/**
 * An image view that shows its picture centre-cropped into the largest circle that fits inside
 * the padding. Anything else is transparent.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val shaderMatrix = Matrix()

    // The bitmap drawn for a drawable that is not a BitmapDrawable, kept until the drawable or
    // the size changes.
    private var cachedDrawable: Drawable? = null
    private var cachedBitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        val d = drawable
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (d == null || w <= 0 || h <= 0) {
            super.onDraw(canvas)
            return
        }
        val bitmap = toBitmap(d, w, h) ?: return
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val scale = max(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(
            paddingLeft + (w - bitmap.width * scale) / 2f,
            paddingTop + (h - bitmap.height * scale) / 2f
        )
        shader.setLocalMatrix(shaderMatrix)
        paint.shader = shader
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, min(w, h) / 2f, paint)
    }

    private fun toBitmap(d: Drawable, w: Int, h: Int): Bitmap? {
        if (d is BitmapDrawable && d.bitmap != null) {
            return d.bitmap
        }
        // Colours and shapes have no intrinsic size, so they are drawn at the view's size.
        val bw = if (d.intrinsicWidth > 0) d.intrinsicWidth else w
        val bh = if (d.intrinsicHeight > 0) d.intrinsicHeight else h
        val cached = cachedBitmap
        if (cached != null && cachedDrawable === d && cached.width == bw && cached.height == bh) {
            return cached
        }
        val bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bounds = d.copyBounds()
        d.setBounds(0, 0, bw, bh)
        d.draw(canvas)
        d.bounds = bounds
        cachedDrawable = d
        cachedBitmap = bitmap
        return bitmap
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new picture must not reuse the previous one's rendering.
        cachedDrawable = null
        cachedBitmap = null
    }
}
