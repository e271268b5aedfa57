/*
 * Resets the password by pairing the screen's code and new password with the number in
 * AdCache.lastMobile. That field is read when the request is made, so whatever code last set it
 * decides which phone the code is checked against.
 */
package app.core.main.ui.presenter;

import app.comic.core.config.AdCache;
import app.comic.core.mvvm.presenter.AccountPresenter;
import app.core.main.ui.callback.ResetPresenter;
import app.core.main.ui.callback.ResetView;

public class ResetPresenterImpl extends AccountPresenter<ResetView> implements ResetPresenter {

    /**
     * The code belongs to the phone it was last sent to (AdCache.lastMobile).
     */
    @Override
    public void resetPassword(String password, String code) {
        // The api takes mobile, code and password in that order, unlike this method's password,
        // code order.
        request(model.api.resetPassword(AdCache.lastMobile, code, password), view::onResetResult);
    }
}
