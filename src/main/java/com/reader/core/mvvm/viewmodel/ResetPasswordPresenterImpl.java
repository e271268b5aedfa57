/*
 * Sends the reset request through the inherited request helper and hands the server's answer
 * straight to the view's onResetResult.
 */
package com.reader.core.mvvm.viewmodel;

import com.reader.core.mvvm.view.ResetPasswordPresenter;

import app.comic.core.mvvm.presenter.AccountPresenter;
import app.core.main.ui.callback.ResetView;

/**
 * Resets the password of a mobile number with the SMS code sent to it.
 */
public class ResetPasswordPresenterImpl extends AccountPresenter<ResetView> implements ResetPasswordPresenter {

    @Override
    public void resetPassword(String mobile, String password, String code) {
        // The API takes the code before the password, the reverse of this method's parameter
        // order.
        request(model.api.resetPassword(mobile, code, password), view::onResetResult);
    }
}
