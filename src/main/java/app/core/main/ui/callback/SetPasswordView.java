/*
 * Receives from SetPasswordPresenterImpl the server's reply to setPassword.
 */
package app.core.main.ui.callback;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

public interface SetPasswordView extends BaseView {

    void onSetResult(Bean data);
}
