/*
 * One no-argument call that returns nothing, so any result must arrive another way.
 */
package app.ui.callback;

/**
 * Reloads the signed-in user from the server.
 */
public interface DataPresenter {
    void refresh();
}
