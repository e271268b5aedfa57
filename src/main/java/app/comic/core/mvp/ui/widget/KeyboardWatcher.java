/*
 * Exposes KeyboardObserver under another name; KeyboardListener adds nothing to Listener, and the
 * constructor registers on the view's layout passes.
 */
package app.comic.core.mvp.ui.widget;

import android.app.Activity;
import android.view.View;

import app.comic.core.mvvm.view.keyboard.KeyboardObserver;

/**
 * The keyboard observer under the name the comment details screen uses.
 */
public class KeyboardWatcher extends KeyboardObserver {

    public interface KeyboardListener extends KeyboardObserver.Listener {
    }

    public KeyboardWatcher(Activity activity, View view) {
        super(activity, view);
    }
}
