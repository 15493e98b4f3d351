/*
 * Reads an optional auto3d_textSize from the layout and, when it is positive, applies it in
 * pixels; otherwise the inherited text size stays.
 */
package com.zeus.recovery.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zeus.recovery.R

/**
 * A notice text whose size, when given, comes from auto3d_textSize.
 */
class AutoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView)
        val size = a.getDimension(R.styleable.AutoTextView_auto3d_textSize, 0f)
        a.recycle()
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; the 0f default means the
        // attribute is unset, so a zero or negative value is ignored.
        if (size > 0f) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
