/*
 * Exits the app from a main-screen dialog. It dismisses the dialog, finishes every tracked
 * activity that is not already finishing, and then ends the process with System.exit(0).
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;

import app.base.core.common.ActivityNavigator;
import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.MainActivity}.
 */
public class MainExitClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final PopupDialog dialog;

  public MainExitClickListener(MainActivity activity, PopupDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dialog.dismiss();
    // Walks ActivityNavigator's shared activities collection; the isFinishing check skips
    // activities that are already closing.
    for (Activity act : ActivityNavigator.activities) {
      if (!act.isFinishing()) {
        act.finish();
      }
    }
    System.exit(0);
    activity.finish();
  }
}
