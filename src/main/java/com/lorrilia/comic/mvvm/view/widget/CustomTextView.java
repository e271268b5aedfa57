/*
 * Adds no behaviour: each constructor passes its arguments straight to TextView, so it measures
 * and draws exactly as a TextView.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The category label's text view; nothing calls more than a TextView has.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
