/*
 * Account security requests: load the current bindings, bind one third-party account, or unbind
 * one account by its type name.
 */
package app.comic.core.mvvm.contract;

public interface SafePresenter {

    void loadSafeInfo();

    /**
     * Binds a WeChat code or a QQ open id to the account; the other argument is null.
     */
    void bindAccount(String wechat, String qq);

    /**
     * @param type "wechat" or "qq"
     */
    void unbind(String type);
}
