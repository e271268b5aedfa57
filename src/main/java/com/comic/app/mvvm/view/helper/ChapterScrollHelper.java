/*
 * Registers a global layout listener on the root view at construction. It keeps the last state in
 * showing, so callbacks hear only changes and never a repeat of the same state. Callbacks are
 * added to the public list after construction.
 */
package com.comic.app.mvvm.view.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the root view's visible height: when the soft keyboard covers more than a quarter of it
 * the callbacks hear onShow with the covered height, and onHide once it is gone again.
 */
public class ChapterScrollHelper {

    public interface ScrollCallback {
        void onShow(int offset);

        void onHide();
    }

    public final List<ScrollCallback> callbacks = new ArrayList<>();
    public boolean showing;

    public ChapterScrollHelper(Activity activity, View root) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // The covered height is the part of the root view below the visible frame's bottom.
            // With a root 2000 px high and a visible bottom at 1200, covered is 800, which is over
            // the 500 px quarter, so onShow(800) is sent.
            int covered = root.getRootView().getHeight() - visible.bottom;
            boolean shown = covered > root.getRootView().getHeight() / 4;
            if (shown == showing)
                return;
            showing = shown;
            for (ScrollCallback callback : callbacks) {
                if (shown)
                    callback.onShow(covered);
                else
                    callback.onHide();
            }
        });
    }
}
