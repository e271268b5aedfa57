/*
 * The constructor sets one line, marquee ellipsis and endless repeat. isFocused always reports
 * true, so the marquee can run without the button actually holding focus.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A one-line button whose text scrolls endlessly when it is too long to fit.
 */
public class MarqueeButton extends Button {

    public MarqueeButton(Context context) {
        this(context, null);
    }

    public MarqueeButton(Context context, AttributeSet attrs) {
        // Passing the platform button style attribute keeps the default button look when the view
        // is inflated from XML.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MarqueeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee runs only while focused, so the button always reports focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
