/*
 * InfoPresenterImpl implements it and reports through MineView's badge and error callbacks.
 */
package app.ui.callback;

/**
 * Loads the user's unread message count.
 */
public interface InfoPresenter {
    void load();
}
