/*
 * Watches the given view's layout passes to tell listeners when the soft keyboard opens or closes.
 * Callers must add listeners to the list themselves. shown keeps the last state, so each change is
 * reported once.
 */
package app.comic.core.mvvm.view.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes: after each layout of the view, the
 * part of the window the keyboard covers is measured; over a quarter of its height counts as open.
 */
public class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardShown(int space);

        void onKeyboardHidden();
    }

    public final List<Listener> listeners = new ArrayList<>();
    /**
     * The window's decor view; it is measured on every layout pass, whichever view was registered.
     */
    public final View decor;
    /**
     * Starts false, so a keyboard that is already closed at the first layout pass reports nothing.
     */
    public boolean shown;

    public KeyboardObserver(Activity activity, View view) {
        decor = activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // space is the window height below the visible frame. A height of 2000 with frame.bottom
        // at 1200 gives 800, which is over 2000 / 4 = 500, so the keyboard counts as open.
        int space = decor.getHeight() - frame.bottom;
        boolean open = space > decor.getHeight() / 4;
        // Only a change of state notifies; repeated layout passes with the same state return here.
        if (open == shown)
            return;
        shown = open;
        for (Listener listener : listeners) {
            if (open)
                listener.onKeyboardShown(space);
            else
                listener.onKeyboardHidden();
        }
    }
}
