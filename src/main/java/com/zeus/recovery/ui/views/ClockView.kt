package com.zeus.recovery.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zeus.recovery.R
import kotlin.math.min

/**
 * A 270° gauge open at the bottom: a grey track, the percent set by setCompleteDegree drawn over
 * it, and the title in the opening. The percent itself is shown by the layout's own text.
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val title: String
    private val arcRect = RectF()
    private var percent = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClockView)
        val stroke = a.getDimension(R.styleable.ClockView_stroke_width_dial, 10 * resources.displayMetrics.density)
        arcPaint.color = a.getColor(R.styleable.ClockView_color_dial_lower, Color.parseColor("#34b697"))
        titlePaint.color = a.getColor(R.styleable.ClockView_text_title_color, Color.parseColor("#999999"))
        titlePaint.textSize = a.getDimension(R.styleable.ClockView_text_title_size, 14 * resources.displayMetrics.scaledDensity)
        title = a.getString(R.styleable.ClockView_text_title_dial) ?: ""
        a.recycle()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = stroke
        trackPaint.color = Color.parseColor("#E8ECEB")
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.strokeWidth = stroke
        titlePaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Shows percent (0-100) of the gauge filled.
     */
    fun setCompleteDegree(percent: Float) {
        this.percent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f - trackPaint.strokeWidth / 2f
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // 0° is three o'clock and angles grow clockwise, so 135° is lower left.
        canvas.drawArc(arcRect, 135f, 270f, false, trackPaint)
        canvas.drawArc(arcRect, 135f, 270f * percent / 100f, false, arcPaint)
        canvas.drawText(title, cx, cy + radius * 0.8f, titlePaint)
    }
}
