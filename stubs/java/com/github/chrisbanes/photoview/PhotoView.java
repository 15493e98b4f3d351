/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), a zoomable image view library that is
 * not served. The app only inflates it from XML and uses the ImageView API, so this is a plain
 * AppCompatImageView without pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
