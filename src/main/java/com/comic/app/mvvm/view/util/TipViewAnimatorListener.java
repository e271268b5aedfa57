/*
 * Removes the tip's root view from its group 1500 ms after the slide-in animation ends.
 */
package com.comic.app.mvvm.view.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import app.ui.binding.ToastLoadingBinding;

/**
 * Once the tip has slid in it stays 1.5 s, then is taken off the screen.
 */
public class TipViewAnimatorListener extends AnimatorListenerAdapter {

    public final ToastLoadingBinding tip;
    public final ViewGroup group;

    public TipViewAnimatorListener(ToastLoadingBinding tip, ViewGroup group) {
        this.tip = tip;
        this.group = group;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The delay is counted from the end of the animation, not its start, and the removal is
        // posted on the group itself.
        group.postDelayed(() -> group.removeView(tip.getRoot()), 1500);
    }
}
