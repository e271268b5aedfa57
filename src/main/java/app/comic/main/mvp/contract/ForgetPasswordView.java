/*
 * The reply comes from SendCodePresenterImpl, which passes the server's Bean through unchanged.
 */
package app.comic.main.mvp.contract;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

/**
 * A screen that sends an SMS code.
 */
public interface ForgetPasswordView extends BaseView {

    void onSendCodeResult(Bean bean);
}
