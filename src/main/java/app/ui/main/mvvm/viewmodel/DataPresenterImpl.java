/*
 * Makes two requests through ApiRepository's api and hands each answer or failure to the
 * UserInfoCallback view.
 */
package app.ui.main.mvvm.viewmodel;

import app.repository.ApiRepository;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.DataPresenter;
import app.ui.callback.UserInfoCallback;
import core.comic.main.mvvm.contract.UserPresenter;

/**
 * Reloads the signed-in user; a fresh user replaces the shared one, so every screen observing
 * AdCache.userLiveData redraws.
 */
public class DataPresenterImpl extends BaseViewModel<UserInfoCallback, ApiRepository> implements DataPresenter, UserPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void refresh() {
        // The view hears every answer, success or not. A failed code or null data leaves the
        // shared user untouched, and network failures go to onError.
        AppUtils.request(context, model.api.getUserInfo(), new ResultCallback<Bean<UserInfo>>() {
            @Override
            public void onSuccess(Bean<UserInfo> bean) {
                if (bean.getCode() == 200 && bean.getData() != null) {
                    // AdCache.userInfo is written before the bean is published, so observers that
                    // read AdCache.userInfo already see the new user. setValue must run on the
                    // main thread, so this callback is expected to arrive there.
                    AdCache.userInfo = bean.getData();
                    AdCache.userLiveData.setValue(bean);
                }
                view.onUserInfoLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    /**
     * A new access token for the refresh token; the view gets the answer.
     */
    @Override
    public void refreshToken(String refreshToken) {
        // The answer is passed on whatever its code; storing the new token is left to the view.
        AppUtils.request(context, model.api.refreshToken(refreshToken), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                view.onTokenLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
