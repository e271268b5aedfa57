/*
 * Action callback for the wallet screen that reloads wallet data through the activity's wallet
 * presenter each time the action fires.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.WalletActivity;

import app.comic.core.ui.view.widget.callback.ActionCallback;

public class WalletCallback implements ActionCallback {

    public final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.walletPresenter.refresh();
    }
}
