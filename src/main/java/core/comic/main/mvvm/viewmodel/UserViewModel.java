/*
 * Sends both requests through AccountPresenter's request helper. A code request shows the server
 * message only when the answer's code is not 200. A third-party login stores the answer through
 * SmsLoginPresenter.signIn, then hands it to the view.
 */
package core.comic.main.mvvm.viewmodel;

import app.comic.core.mvvm.presenter.AccountPresenter;
import app.comic.main.data.type.SmsScene;
import app.tool.core.toast.ToastUtils;
import app.ui.viewmodel.SmsLoginPresenter;
import core.comic.main.mvvm.contract.SignInPresenter;
import core.comic.main.mvvm.contract.SignInView;

/**
 * Sign-in the main screen does for other screens: sends a login code, or signs in with a WeChat
 * code or a QQ openid.
 */
public class UserViewModel extends AccountPresenter<SignInView> implements SignInPresenter {

    @Override
    public void sendCode(String phone) {
        request(model.api.sendCode(phone, SmsScene.NORMAL.code), bean -> {
            if (bean.getCode() != 200)
                ToastUtils.showError(bean.getMsg());
        });
    }

    @Override
    public void loginWith(String wechat, String qq) {
        // The login type follows which argument is non-null. If both are set, wechat wins; if both
        // are null, the call goes out as qq with a null id.
        request(model.api.loginByThird(wechat != null ? "wechat" : "qq", wechat != null ? wechat : qq), bean -> {
            SmsLoginPresenter.signIn(bean);
            view.onUserInfoFailed(bean);
        });
    }
}
