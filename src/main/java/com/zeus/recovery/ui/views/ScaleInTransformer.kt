/*
 * A ViewPager2 page transformer that shrinks pages as they move away from the centre, down to
 * DEFAULT_MIN_SCALE. It also shifts each page's horizontal pivot so the shrunken page stays
 * against the edge facing the current page. Elevation falls with distance, so the centred page
 * draws above its neighbours.
 */
package com.zeus.recovery.ui.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInTransformer : ViewPager2.PageTransformer {

    private val mMinScale = DEFAULT_MIN_SCALE

    override fun transformPage(view: View, position: Float) {
        // The centred page has elevation 0, and pages further out go lower, so overlapping
        // neighbours draw beneath it.
        view.elevation = -abs(position)
        val pageWidth = view.width
        val pageHeight = view.height
        // Both pivots are reset to the centre on each call, and each branch below then overrides
        // pivotX.
        view.pivotY = (pageHeight / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.scaleX = mMinScale
                view.scaleY = mMinScale
                // With the pivot on the right edge, the page shrinks toward the side nearest the
                // centre.
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                if (position < 0) {
                    // Scale is linear in position: -1 gives 0.85, 0 gives 1.0 and -0.5 gives
                    // 0.925.
                    val scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // pivotX moves from the centre at position 0 to the right edge at -1, so -0.5
                    // gives width × 0.75.
                    view.pivotX = pageWidth * ((DEFAULT_CENTER + DEFAULT_CENTER * -position))
                } else {
                    // This mirrors the left side, so position 0.5 gives 0.925.
                    val scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // pivotX moves from the centre at 0 to the left edge at 1, so 0.5 gives width
                    // × 0.25.
                    view.pivotX = pageWidth * ((DEFAULT_CENTER * (1 - position)))
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.pivotX = 0f
                view.scaleX = mMinScale
                view.scaleY = mMinScale
            }
        }
    }

    companion object {
        /**
         * 页面缩放到原始的0.85倍
         */
        const val DEFAULT_MIN_SCALE = 0.85f

        /**
         * 缩放中心
         */
        const val DEFAULT_CENTER = 0.5f
    }
}
