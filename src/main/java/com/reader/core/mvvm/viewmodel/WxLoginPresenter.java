/*
 * Requests the login config from ApiRepository and gives a successful answer to the view. A
 * failure only shows its message as an error toast, and the view is not told.
 */
package com.reader.core.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;
import com.reader.core.mvvm.view.LoginSmsView;

import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * WeChat login: loads the login config (the WeChat app id and secret) the screen sends the WeChat
 * auth request with.
 */
public class WxLoginPresenter extends BaseViewModel<LoginSmsView, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    /**
     * @param time the moment of the tap; the config doesn't depend on it
     */
    public void requestLogin(String time) {
        AppUtils.request(context, model.api.getLoginConfig(), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                // The bean is passed on as received. Its code and content are not checked here.
                view.onLoginConfig(bean);
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showError(t.getMessage());
            }
        });
    }
}
