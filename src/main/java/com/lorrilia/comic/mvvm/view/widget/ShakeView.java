/*
 * Runs a repeating rotation animation on the image for as long as it is attached to a window. It
 * builds a fresh animator on each attach and cancels it on detach.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that keeps shaking (a quick wobble, then a rest) while it is on screen, to draw the
 * eye to it.
 */
public class ShakeView extends ImageView {

    private ObjectAnimator shake;

    public ShakeView(Context context) {
        super(context);
    }

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ten evenly spaced keyframes over 1500 ms give nine steps of about 167 ms each. The first
        // five steps swing between -15 and 15 degrees and back to 0, about 833 ms. The trailing
        // zeros hold still for the remaining 667 ms.
        shake = ObjectAnimator.ofFloat(this, "rotation", 0f, -15f, 15f, -15f, 15f, 0f, 0f, 0f, 0f, 0f);
        shake.setDuration(1500);
        shake.setRepeatCount(ValueAnimator.INFINITE);
        shake.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a detach with no earlier attach.
        if (shake != null) {
            shake.cancel();
        }
        super.onDetachedFromWindow();
    }
}
