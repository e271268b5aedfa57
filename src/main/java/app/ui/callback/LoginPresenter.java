/*
 * One call; secret takes either kind, and nothing in the signature says which.
 */
package app.ui.callback;

/**
 * Logs in with the mobile number and a secret: an SMS code or a password.
 */
public interface LoginPresenter {
    void login(String mobile, String secret);
}
