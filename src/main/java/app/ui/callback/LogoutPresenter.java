/*
 * A single no-argument call that returns nothing.
 */
package app.ui.callback;

/**
 * Signs the user out on the server.
 */
public interface LogoutPresenter {
    void logout();
}
