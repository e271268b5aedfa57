/*
 * Sends the code request through AccountPresenter.request and passes the server's Bean unchanged
 * to the view. The view reads success or failure from that Bean.
 */
package app.comic.main.mvp.presenter;

import app.comic.core.mvvm.presenter.AccountPresenter;
import app.comic.main.mvp.contract.ForgetPasswordView;
import app.comic.main.mvp.contract.SendCodePresenter;

public class SendCodePresenterImpl extends AccountPresenter<ForgetPasswordView> implements SendCodePresenter {

    @Override
    public void sendCode(String mobile, int type) {
        request(model.api.sendCode(mobile, type), view::onSendCodeResult);
    }
}
