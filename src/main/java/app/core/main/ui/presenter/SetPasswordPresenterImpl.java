/*
 * Sends only the new password, with no code or phone number, and passes the server's Bean straight
 * to the view.
 */
package app.core.main.ui.presenter;

import app.comic.core.mvvm.presenter.AccountPresenter;
import app.core.main.ui.callback.SetPasswordPresenter;
import app.core.main.ui.callback.SetPasswordView;

public class SetPasswordPresenterImpl extends AccountPresenter<SetPasswordView> implements SetPasswordPresenter {

    @Override
    public void setPassword(String password) {
        request(model.api.setPassword(password), view::onSetResult);
    }
}
