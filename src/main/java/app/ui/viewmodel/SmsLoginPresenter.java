/*
 * Signs a user in, by SMS code or by a third-party token, and records the result. Both paths end
 * in the static signIn, which fills AdCache, the persistent cache and the user LiveData. The SMS
 * path then passes the Bean to the LoginPasswordView, while the third-party path only shows a
 * toast for a refusal or an error.
 */
package app.ui.viewmodel;

import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.comic.core.config.AdCache;
import app.comic.core.mvvm.presenter.AccountPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;
import app.ui.ResultCallback;
import app.ui.callback.LoginPasswordView;
import app.ui.callback.LoginPresenter;
import app.repository.ApiRepository;

/**
 * SMS-code login; the user the server answers with becomes the signed-in user.
 */
public class SmsLoginPresenter extends AccountPresenter<LoginPasswordView> implements LoginPresenter {

    @Override
    public void login(String mobile, String code) {
        // request comes from AccountPresenter and hands the answer to onLogin.
        request(model.api.loginBySms(mobile, code), this::onLogin);
    }

    public void onLogin(Bean<UserInfo> bean) {
        // signIn runs before the view hears the result, so onLoginResult already finds the new
        // user in AdCache.
        signIn(bean);
        view.onLoginResult(bean);
    }

    /**
     * Keeps a signed-in user in AdCache, the cache and the shared LiveData, then posts event 103,
     * which closes the login screens. Any other answer changes nothing.
     */
    public static void signIn(Bean<UserInfo> bean) {
        if (bean.getCode() != 200 || bean.getData() == null)
            return;
        UserInfo user = bean.getData();
        AdCache.userInfo = user;
        AdCache.userId = user.getId();
        AdCache.accessToken = user.getAccess_token();
        AppUtils.putCache(App.instance, "userInfo", user);
        // The LiveData is set after the AdCache fields, so an observer reacting to it reads the
        // new id and token.
        AdCache.userLiveData.setValue(bean);
        AppUtils.post(new ApiException(103, null));
    }

    /**
     * Signs in with a QQ openid or a one-key sign-in token (type "qq" or "mobile"); a refusal is
     * shown.
     */
    public static void loginByThird(String type, String openid) {
        AppUtils.request(App.instance, new ApiRepository().api.loginByThird(type, openid), new ResultCallback<Bean<UserInfo>>() {
            @Override
            public void onSuccess(Bean<UserInfo> bean) {
                // A refusal shows the server's message. signIn then returns at its own code check,
                // so nothing is stored.
                if (bean.getCode() != 200)
                    ToastUtils.showToast(bean.getMsg());
                signIn(bean);
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }
        });
    }
}
