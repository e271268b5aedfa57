/*
 * Contract implemented by UserViewModel. sendCode takes the phone number to send a login code to.
 */
package core.comic.main.mvvm.contract;

/**
 * Sign-in asked for by other screens through the main screen.
 */
public interface SignInPresenter {
    void sendCode(String phone);

    /**
     * Signs in with a WeChat code or a QQ openid; the other is null.
     */
    void loginWith(String wechat, String qq);
}
