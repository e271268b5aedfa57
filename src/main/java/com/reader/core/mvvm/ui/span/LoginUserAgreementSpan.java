/*
 * Supplies the user agreement link span for the password login screen by calling
 * UserAgreementSpan's constructor with null.
 */
package com.reader.core.mvvm.ui.span;

import com.lorrilia.comic.mvvm.view.activity.LoginPasswordActivity;

import app.ui.listener.UserAgreementSpan;

/**
 * The user agreement link of the password login screen.
 */
public class LoginUserAgreementSpan extends UserAgreementSpan {

    public LoginUserAgreementSpan(LoginPasswordActivity activity) {
        super(null);
    }
}
