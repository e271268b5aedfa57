/*
 * Sets a password without a code. SetPasswordPresenterImpl sends it as is.
 */
package app.core.main.ui.callback;

public interface SetPasswordPresenter {

    void setPassword(String password);
}
