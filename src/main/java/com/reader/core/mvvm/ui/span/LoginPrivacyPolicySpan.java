/*
 * Supplies the privacy policy link span for the password login screen by calling
 * PrivacyPolicySpan's constructor with null.
 */
package com.reader.core.mvvm.ui.span;

import com.lorrilia.comic.mvvm.view.activity.LoginPasswordActivity;

import app.ui.listener.PrivacyPolicySpan;

/**
 * The privacy policy link of the password login screen.
 */
public class LoginPrivacyPolicySpan extends PrivacyPolicySpan {

    public LoginPrivacyPolicySpan(LoginPasswordActivity activity) {
        super(null);
    }
}
