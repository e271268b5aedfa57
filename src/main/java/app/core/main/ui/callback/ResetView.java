/*
 * Receives from ResetPresenterImpl the server's reply to a password reset.
 */
package app.core.main.ui.callback;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

public interface ResetView extends BaseView {

    void onResetResult(Bean bean);
}
