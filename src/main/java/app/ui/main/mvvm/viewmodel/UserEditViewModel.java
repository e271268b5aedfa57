/*
 * Makes two independent profile requests, each answered through EditCallback. onMessage sends an
 * avatar address and reports to onUploadResult, and onMessageWithCode sends the text fields and
 * reports to onUpdateResult.
 */
package app.ui.main.mvvm.viewmodel;

import app.repository.ApiRepository;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.MessageCallback;
import app.ui.main.mvvm.callback.EditCallback;

/**
 * Saves the profile: onMessage sets the uploaded avatar's address, onMessageWithCode the
 * nickname, sex and signature.
 */
public class UserEditViewModel extends BaseViewModel<EditCallback, ApiRepository> implements MessageCallback {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void onMessage(String thumb) {
        // thumb is sent as given; no file is read or uploaded here.
        AppUtils.request(context, model.api.setAvatar(thumb), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onUploadResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void onMessageWithCode(String username, int sex, String sign) {
        // All three fields go in one request, so unchanged values must be sent as well. The answer
        // is passed on without a check of its code.
        AppUtils.request(context, model.api.updateUser(username, sex, sign), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onUpdateResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
