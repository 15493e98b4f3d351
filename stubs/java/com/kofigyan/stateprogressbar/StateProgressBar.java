/*
 * Stand-in for StateProgressBar (com.kofigyan.stateprogressbar), a step indicator library that is
 * not served. The app only inflates it from XML (its binding field is never used), so this is a
 * plain View that draws nothing.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
