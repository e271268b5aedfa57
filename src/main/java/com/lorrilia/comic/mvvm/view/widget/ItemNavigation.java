/*
 * Every constructor chains to the three-argument one, so whether built in code or inflated, each
 * instance ends up as a vertical, centred LinearLayout.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One item of the bottom navigation layout: its children (icon, title) stacked and centred.
 */
public class ItemNavigation extends LinearLayout {

    public ItemNavigation(Context context) {
        this(context, null);
    }

    public ItemNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These run after the superclass has read any XML attributes, so an orientation or gravity
        // set in a layout file is overridden.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
