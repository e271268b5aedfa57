/*
 * Keeps a scale and an x/y translation that dispatchDraw applies to all children in one canvas
 * transform, leaving the list's own layout untouched. A ScaleGestureDetector changes the scale
 * around the fingers, and a GestureDetector pans horizontally and reports vertical moves to the
 * listener. onTouchEvent feeds both detectors and lets a pinch in progress keep events from the
 * list's own scrolling.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The reader's page list. With scaling enabled, two fingers zoom the pages (1x to 3x, around the
 * fingers) and a zoomed page can be dragged sideways. Mostly vertical drags and flings are
 * reported to the OnSwipeListener.
 */
public class ComicReadRecyclerView extends RecyclerView {

    public interface OnSwipeListener {
        void onVerticalSwipe(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onVerticalFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    private static final float MAX_SCALE = 3f;

    private boolean enableScale;
    private float scale = 1f;
    private float translateX;
    private float translateY;
    private OnSwipeListener swipeListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ComicReadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComicReadRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is clamped to 1 to 3, and factor is the change actually applied;
                // for example, 2.5 times 1.5 is 3.75, which clamps to 3, giving a factor of 1.2.
                float next = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                float factor = next / scale;
                // The content point under the fingers stays under them.
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * factor;
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * factor;
                scale = next;
                clampTranslation();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only horizontal panning happens here; translateY changes only through scaling.
                if (enableScale && scale > 1f) {
                    translateX -= distanceX;
                    clampTranslation();
                    invalidate();
                }
                // Vertical moves are reported whatever the zoom, and only when the gesture has a
                // start event.
                if (swipeListener != null && e1 != null && Math.abs(distanceY) > Math.abs(distanceX)) {
                    swipeListener.onVerticalSwipe(e1, e2, distanceX, distanceY);
                }
                // onTouchEvent ignores this result, so returning false has no effect on event
                // flow.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swipeListener != null && e1 != null && Math.abs(velocityY) > Math.abs(velocityX)) {
                    swipeListener.onVerticalFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        // Disabling scaling also drops any zoom and pan back to the plain view.
        if (!enableScale) {
            scale = 1f;
            translateX = translateY = 0;
            invalidate();
        }
    }

    public void setOnEventListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The gesture detector sees every event, including those inside a pinch.
        gestureDetector.onTouchEvent(e);
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
            // During a pinch the list's own scrolling gets no events.
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating and then scaling draws a child point x at translateX + x * scale.
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private void clampTranslation() {
        // Keeps the scaled content covering the view; for a width of 1000 at scale 2, translateX
        // stays between -1000 and 0, and at scale 1 both limits are 0.
        translateX = Math.max(getWidth() - getWidth() * scale, Math.min(translateX, 0));
        translateY = Math.max(getHeight() - getHeight() * scale, Math.min(translateY, 0));
    }
}
