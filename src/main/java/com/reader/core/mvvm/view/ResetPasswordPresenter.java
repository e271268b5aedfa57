/*
 * Contract implemented by ResetPasswordPresenterImpl for the reset-password screen.
 */
package com.reader.core.mvvm.view;

/**
 * Sets a new password for the mobile number, proved by its SMS code.
 */
public interface ResetPasswordPresenter {
    void resetPassword(String mobile, String password, String code);
}
