package com.reader.core.mvvm.viewmodel;

import app.ui.viewmodel.WebContentBinding;

/**
 * Password login; the answer is handled as for SMS-code login.
 */
public class LoginPresenterImpl extends WebContentBinding {

    @Override
    public void login(String mobile, String password) {
        request(model.api.loginByPassword(mobile, password), this::onLogin);
    }
}
