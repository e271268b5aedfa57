/*
 * Adds no behaviour: each constructor forwards its arguments unchanged to the matching FrameLayout
 * constructor, so layout and drawing are FrameLayout's own.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout as the layouts declare it; nothing calls more than a FrameLayout has.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
