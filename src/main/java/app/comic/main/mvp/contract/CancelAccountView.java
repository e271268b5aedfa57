/*
 * Receives from CancelPresenter the server's reply to an account cancellation.
 */
package app.comic.main.mvp.contract;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

public interface CancelAccountView extends BaseView {

    void onCancelResult(Bean bean);
}
