package com.zeus.recovery.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zeus.recovery.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A 270° gauge open at the bottom: a grey track, the share set by setCompleteDegree drawn over it
 * in the lower, middle or high colour, a scale of ticks labelled every 20, the value as "N%" in the
 * middle and the title in the opening. A text_size_value of 0 leaves the value out, for layouts
 * that show it in their own view.
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val playTime: Int
    private val colorLower: Int
    private val colorMiddle: Int
    private val colorHigh: Int
    private val radiusAttr: Float
    private val strokeWidth: Float
    private val dialTextSize: Float
    private val valueTextSize: Float
    private val titleColor: Int
    private val title: String
    private val titleSize: Float

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()

    /**
     * The percent drawn now (0-100); it follows the last setCompleteDegree value through the
     * animation.
     */
    private var shown = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClockView, defStyleAttr, 0)
        playTime = a.getInt(R.styleable.ClockView_animator_play_time, 1000)
        colorLower = a.getColor(R.styleable.ClockView_color_dial_lower, Color.parseColor("#34b697"))
        colorMiddle = a.getColor(R.styleable.ClockView_color_dial_middle, Color.parseColor("#FFA726"))
        colorHigh = a.getColor(R.styleable.ClockView_color_dial_high, Color.parseColor("#F4511E"))
        radiusAttr = a.getDimension(R.styleable.ClockView_radius_circle_dial, 0f)
        strokeWidth = a.getDimension(R.styleable.ClockView_stroke_width_dial, dp(10f))
        dialTextSize = a.getDimension(R.styleable.ClockView_text_size_dial, sp(10f))
        valueTextSize = a.getDimension(R.styleable.ClockView_text_size_value, sp(26f))
        titleColor = a.getColor(R.styleable.ClockView_text_title_color, Color.parseColor("#999999"))
        title = a.getString(R.styleable.ClockView_text_title_dial) ?: ""
        titleSize = a.getDimension(R.styleable.ClockView_text_title_size, sp(14f))
        a.recycle()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = strokeWidth
        trackPaint.color = Color.parseColor("#E8ECEB")
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.strokeWidth = strokeWidth
        tickPaint.style = Paint.Style.STROKE
        tickPaint.strokeWidth = dp(1f)
        tickPaint.color = Color.parseColor("#C5CCCA")
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Moves the gauge to percent (clamped to 0-100) over animator_play_time ms, from where it is
     * now.
     */
    fun setCompleteDegree(percent: Float) {
        val target = percent.coerceIn(0f, 100f)
        animator?.cancel()
        if (playTime <= 0) {
            shown = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shown, target).apply {
            duration = playTime.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                shown = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a size from the layout the gauge is 200dp square.
        val size = dp(200f).toInt()
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (w <= 0 || h <= 0) return
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        val radius = if (radiusAttr > 0f) radiusAttr else min(w, h) / 2f - strokeWidth / 2f
        if (radius <= 0f) return

        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        if (shown > 0f) {
            arcPaint.color = when {
                shown < 60f -> colorLower
                shown < 85f -> colorMiddle
                else -> colorHigh
            }
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * shown / 100f, false, arcPaint)
        }

        drawScale(canvas, cx, cy, radius)

        if (valueTextSize > 0f) {
            textPaint.textSize = valueTextSize
            textPaint.isFakeBoldText = true
            textPaint.color = arcPaint.color.takeIf { shown > 0f } ?: colorLower
            canvas.drawText("${shown.toInt()}%", cx, baseline(cy), textPaint)
        }
        if (title.isNotEmpty()) {
            textPaint.textSize = titleSize
            textPaint.isFakeBoldText = false
            textPaint.color = titleColor
            // The opening of the arc is below the centre, about 0.8 radius down.
            canvas.drawText(title, cx, baseline(cy + radius * 0.8f), textPaint)
        }
    }

    /**
     * Ticks every 5 along the inside of the track, longer every 10, with labels every 20.
     */
    private fun drawScale(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        val outer = radius - strokeWidth / 2f - dp(4f)
        textPaint.textSize = dialTextSize
        textPaint.isFakeBoldText = false
        textPaint.color = Color.parseColor("#A0A8A6")
        for (i in 0..20) {
            val value = i * 5
            val angle = Math.toRadians((START_ANGLE + SWEEP_ANGLE * value / 100f).toDouble())
            val length = if (value % 10 == 0) dp(6f) else dp(3f)
            val cos = cos(angle).toFloat()
            val sin = sin(angle).toFloat()
            canvas.drawLine(
                cx + outer * cos, cy + outer * sin,
                cx + (outer - length) * cos, cy + (outer - length) * sin,
                tickPaint
            )
            if (value % 20 == 0 && dialTextSize > 0f) {
                val labelRadius = outer - dp(6f) - dialTextSize
                canvas.drawText(
                    value.toString(),
                    cx + labelRadius * cos,
                    baseline(cy + labelRadius * sin),
                    textPaint
                )
            }
        }
    }

    // The baseline that centres textPaint's current text vertically on y.
    private fun baseline(y: Float): Float {
        val fm = textPaint.fontMetrics
        return y - (fm.ascent + fm.descent) / 2f
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        // 0° is three o'clock and angles grow clockwise, so 135° is lower left.
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }
}
