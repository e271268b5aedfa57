/*
 * On click, opens SafeChangeBindMobileActivity through ActivityNavigator and then dismisses the
 * security screen's popup. The activity argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SafeActivity;
import com.lorrilia.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.base.core.common.ActivityNavigator;
import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.SafeActivity}.
 */
public class SafeBindMobileClickListener implements View.OnClickListener {
  public final PopupDialog dialog;

  public SafeBindMobileClickListener(SafeActivity activity, PopupDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Only the target class is passed, so the new screen is started without any extras from this
    // click.
    ActivityNavigator.start(SafeChangeBindMobileActivity.class);
    dialog.dialog.dismiss();
  }
}
