package com.google.android.material.circularreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the design library's reveal layout: a plain RelativeLayout, without the reveal.
 */
public class CircularRevealRelativeLayout extends RelativeLayout {
    public CircularRevealRelativeLayout(Context context) {
        super(context);
    }

    public CircularRevealRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
