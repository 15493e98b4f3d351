package com.zeus.recovery.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zeus.recovery.R

/**
 * A one-line notice text. auto3d_textSize, when given, sets the text size; text longer than the
 * view scrolls by itself (marquee), so it needs no focus to move.
 */
class AutoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView, defStyleAttr, 0)
        val size = a.getDimension(R.styleable.AutoTextView_auto3d_textSize, 0f)
        a.recycle()
        if (size > 0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }
}
