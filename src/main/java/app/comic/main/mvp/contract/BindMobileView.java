/*
 * Receives from VerifyPresenter the server's reply to a bind request.
 */
package app.comic.main.mvp.contract;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

public interface BindMobileView extends BaseView {

    void onBindResult(Bean bean);
}
