/*
 * Sends the mobile number and password to the password-login endpoint and passes the answer to the
 * inherited onLogin.
 */
package com.reader.core.mvvm.viewmodel;

import app.ui.viewmodel.SmsLoginPresenter;

/**
 * Password login; the answer is handled as for SMS-code login.
 */
public class LoginPresenterImpl extends SmsLoginPresenter {

    @Override
    public void login(String mobile, String password) {
        request(model.api.loginByPassword(mobile, password), this::onLogin);
    }
}
