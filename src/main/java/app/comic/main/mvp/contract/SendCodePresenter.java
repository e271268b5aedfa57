/*
 * Asks the server to text a code to mobile. SendCodePresenterImpl implements it.
 */
package app.comic.main.mvp.contract;

public interface SendCodePresenter {

    void sendCode(String mobile, int type);
}
