/*
 * Receives a cancellation reason as a single value and sends it as the cancel request. A 200 reply
 * also posts an ApiException with code 402 on the event bus, before the view is told the result.
 * Every reply, successful or not, still reaches the view's onCancelResult.
 */
package app.comic.main.mvp.presenter;

import app.base.core.net.ApiException;
import app.comic.core.mvvm.presenter.AccountPresenter;
import app.comic.main.mvp.contract.CancelAccountView;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.callback.SingleValueCallback;

/**
 * Sends the account cancellation; once the server has closed the account the app signs out
 * through the lost-session event (402).
 */
public class CancelPresenter extends AccountPresenter<CancelAccountView> implements SingleValueCallback {

    @Override
    public void onValue(String reason) {
        request(model.api.cancelAccount(reason), bean -> {
            // Only code 200 triggers the sign-out event. Any other code goes to the view alone,
            // which decides what to show.
            if (bean.getCode() == 200)
                AppUtils.post(new ApiException(402, null));
            view.onCancelResult(bean);
        });
    }
}
