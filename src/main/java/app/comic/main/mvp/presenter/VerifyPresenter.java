/*
 * Sends the bind request with mobile, password and code in that order. The reply Bean goes
 * straight to the BindMobileView, which reads the result from it.
 */
package app.comic.main.mvp.presenter;

import app.comic.core.mvvm.presenter.AccountPresenter;
import app.comic.main.mvp.contract.BindMobileView;
import app.comic.main.mvp.contract.BindMobilePresenter;

public class VerifyPresenter extends AccountPresenter<BindMobileView> implements BindMobilePresenter {

    @Override
    public void verify(String mobile, String password, String code) {
        request(model.api.bindMobile(mobile, password, code), view::onBindResult);
    }
}
