/*
 * A single callback with no arguments that a dialog invokes once its action has completed.
 */
package app.comic.core.ui.view.widget.callback;

/**
 * Told when a dialog's action is done.
 */
public interface ActionCallback {

    void onAction();
}
