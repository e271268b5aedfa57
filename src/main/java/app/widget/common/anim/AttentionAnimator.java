/*
 * Holds one static factory that builds a pulsing scale animation on a view.
 */
package app.widget.common.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animations that draw the eye to a button.
 */
public class AttentionAnimator {

    /**
     * Scales the view between 1 and scale and back, endlessly; the caller starts it.
     */
    public static AnimatorSet createScaleAnimator(View view, float scale) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f);
        // AnimatorSet has no repeat count of its own, so each animator repeats. The set therefore
        // never ends and must be cancelled to stop.
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        // The duration applies to each child: with scale 1.1 the view grows 10% in about 0.5 s and
        // shrinks back over the next 0.5 s.
        set.setDuration(1000);
        return set;
    }
}
