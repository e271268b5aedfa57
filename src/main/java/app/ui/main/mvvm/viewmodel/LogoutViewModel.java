/*
 * Sends the logout request through ApiRepository and passes the raw answer, whatever its code, to
 * LogoutCallback.onLogoutResult. Network failures go to onError.
 */
package app.ui.main.mvvm.viewmodel;

import app.repository.ApiRepository;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.LogoutPresenter;
import app.ui.main.mvvm.callback.LogoutCallback;

/**
 * Signs the user out on the server; the screen clears the local state on success.
 */
public class LogoutViewModel extends BaseViewModel<LogoutCallback, ApiRepository> implements LogoutPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void logout() {
        // Nothing local is cleared here, and any check of the code is left to the view.
        AppUtils.request(context, model.api.logout(), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onLogoutResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
