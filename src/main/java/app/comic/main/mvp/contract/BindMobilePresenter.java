/*
 * The contract for binding a phone number after its SMS code was sent. VerifyPresenter implements
 * it and reports to a BindMobileView.
 */
package app.comic.main.mvp.contract;

public interface BindMobilePresenter {

    /**
     * Binds mobile to the account with the SMS code; password is the login password when a bound
     * phone is replaced, null when the first one is bound.
     */
    void verify(String mobile, String password, String code);
}
