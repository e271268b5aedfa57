/*
 * Adds token renewal, given the refresh token, to the DataPresenter contract.
 */
package core.comic.main.mvvm.contract;

import app.ui.callback.DataPresenter;

/**
 * Reloads the signed-in user, and renews its access token.
 */
public interface UserPresenter extends DataPresenter {
    void refreshToken(String refreshToken);
}
