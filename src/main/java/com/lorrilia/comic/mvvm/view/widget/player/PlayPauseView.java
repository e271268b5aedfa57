/*
 * onDraw draws a translucent circle filling the smaller side of the view, then either two bars or
 * a triangle in white, depending on the playing flag. setPlaying stores the flag and asks for a
 * redraw.
 */
package com.lorrilia.comic.mvvm.view.widget.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round button showing the pause bars while playing and the play triangle otherwise.
 */
public class PlayPauseView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private boolean playing;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(0x80000000);
        iconPaint.setColor(Color.WHITE);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the smaller dimension, so the circle stays round in a view that is not
        // square.
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, circlePaint);
        // The icon's half-size is 40 percent of the radius. For r = 50, s = 20: each bar is 40 px
        // tall and about 13.3 px wide, with a 13.3 px gap between them.
        float s = r * 0.4f;
        if (playing) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, iconPaint);
            canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, iconPaint);
        } else {
            // The triangle's flat side sits 0.6 s left of centre and its tip s to the right. The
            // one Path object is reset and reused on every draw.
            triangle.reset();
            triangle.moveTo(cx - s * 0.6f, cy - s);
            triangle.lineTo(cx + s, cy);
            triangle.lineTo(cx - s * 0.6f, cy + s);
            triangle.close();
            canvas.drawPath(triangle, iconPaint);
        }
    }
}
