/*
 * Draws a rounded track, then a bar over it whose length follows the percentage, then the number
 * centred on top. setPosition clamps the value and asks for a redraw.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar with its percentage written in the middle (the update download).
 */
public class PercentView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int position;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFE0E0E0);
        barPaint.setColor(0xFF428EFF);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param percent 0 to 100
     */
    public void setPosition(int percent) {
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0, and the bar never runs past the
        // track.
        position = Math.max(0, Math.min(percent, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The same rect is reused with only its right edge moved. At width 200 and 40 percent the
        // bar ends at 80. The radius stays at half the height, so both ends of the bar are round.
        rect.right = getWidth() * position / 100f;
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent from the middle line puts the text's visual
        // centre on the view's vertical centre.
        canvas.drawText(position + "%", getWidth() / 2f, radius - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
