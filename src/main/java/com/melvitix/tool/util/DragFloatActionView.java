/*
 * Handles each gesture in raw screen coordinates. Down records the start point. Move turns into
 * dragging once the finger passes the touch slop, then moves the view by each step's change, kept
 * inside the parent. Up either slides the view to the nearer side or counts as a tap. The listener
 * gets onDrag for each moved step and onClick for a tap, before performClick.
 */
package com.melvitix.tool.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating button the user can drag around its parent; on release it settles against the
 * nearer side edge. A tap (a touch that never moved past the touch slop) is a click.
 */
public class DragFloatActionView extends ImageView {

    public interface OnFloatClickListener {
        void onClick();

        void onDrag();
    }

    private final int touchSlop;
    /**
     * downX and downY keep the gesture's start point for the slop test. lastX and lastY keep the
     * previous event for the step-by-step movement.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private OnFloatClickListener floatClickListener;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Takes an OnFloatClickListener, so it overloads View.setOnClickListener instead of replacing
     * it. An ordinary click listener can still be set and is called through performClick.
     */
    public void setOnClickListener(OnFloatClickListener listener) {
        floatClickListener = listener;
    }

    /**
     * Makes the button visible, growing it in from nothing.
     */
    public void show() {
        setVisibility(VISIBLE);
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f).scaleY(1f).setDuration(250).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view moves under the finger, and
                // coordinates relative to the view would shift with it.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the distance from the start point exceeds the slop (3 px right and 4 px
                // down gives 5), dragging stays on for the rest of the gesture.
                if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // clamp keeps x between 0 and the parent width minus the view width, and
                    // likewise for y.
                    setX(clamp(getX() + event.getRawX() - lastX, parent.getWidth() - getWidth()));
                    setY(clamp(getY() + event.getRawY() - lastY, parent.getHeight() - getHeight()));
                    if (floatClickListener != null) {
                        floatClickListener.onDrag();
                    }
                }
                // Updated on every move, even below the slop. The first drag step therefore moves
                // the view only by the change since the previous event, not since the finger went
                // down.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // Compares the view's centre with the parent's centre. In a 1080 px
                        // parent, a 100 px view at x 400 has its centre at 450, which is less than
                        // 540, so it slides to x 0.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    }
                } else {
                    if (floatClickListener != null) {
                        floatClickListener.onClick();
                    }
                    // Passes the tap on to the normal click handling as well, after the float
                    // listener.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }
}
