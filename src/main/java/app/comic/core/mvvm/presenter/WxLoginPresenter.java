/*
 * Requests the WeChat settings through getLoginConfig and hands the Bean to
 * SafeView.onWechatConfig; a failed request goes to onError.
 */
package app.comic.core.mvvm.presenter;

import app.comic.core.mvvm.contract.SafeView;

/**
 * Fetches the WeChat sign-in settings (encoded app id and secret) before a WeChat request.
 */
public class WxLoginPresenter extends AccountPresenter<SafeView> {

    /**
     * @param time the moment of the tap; the settings don't depend on it
     */
    public void requestLogin(String time) {
        request(model.api.getLoginConfig(), view::onWechatConfig);
    }
}
