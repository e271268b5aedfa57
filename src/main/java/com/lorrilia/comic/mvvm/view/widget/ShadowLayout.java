/*
 * Paints its own background in onDraw: a white rounded rectangle inset by the shadow width, with a
 * shadow layer on the paint. The constructor switches on drawing and a software layer, and adds
 * the shadow width to every side of the padding.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a white rounded card with a soft shadow around it; the shadow's width is added
 * to the padding so the children stay on the card.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadow;
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadow = 6 * density;
        radius = 8 * density;
        cardPaint.setColor(Color.WHITE);
        // The shadow comes from the paint's shadow layer, with the blur equal to the shadow width
        // and shifted down by a third of it. The software layer set on the next line is what lets
        // this shadow render on the shape.
        cardPaint.setShadowLayer(shadow, 0, shadow / 3, 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default. Without this line the card would never be painted.
        setWillNotDraw(false);
        int s = (int) shadow;
        // Each side of the padding grows by the shadow width, matching the inset used in onDraw.
        // At density 2, 6 dp adds 12 px per side.
        setPadding(getPaddingLeft() + s, getPaddingTop() + s, getPaddingRight() + s, getPaddingBottom() + s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(shadow, shadow, getWidth() - shadow, getHeight() - shadow, radius, radius, cardPaint);
    }
}
