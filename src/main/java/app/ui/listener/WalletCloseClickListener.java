package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.WalletActivity;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.WalletActivity}.
 */
public class WalletCloseClickListener implements View.OnClickListener {
  public final WalletActivity activity;

  public WalletCloseClickListener(WalletActivity activity) {
    this.activity = activity;
  }

  /**
   * Dismisses the activity's dialogHolder dialog; nothing else happens.
   */
  @Override
  public void onClick(View v) {
    activity.dialogHolder.dialog.dismiss();
  }
}
