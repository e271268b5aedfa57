/*
 * ResetPresenterImpl implements this contract and supplies the phone number itself.
 */
package app.core.main.ui.callback;

public interface ResetPresenter {

    /**
     * Sets a new password with the SMS code last sent to the bound phone.
     */
    void resetPassword(String password, String code);
}
