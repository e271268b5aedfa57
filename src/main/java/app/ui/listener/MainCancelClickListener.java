/*
 * Closes the main screen's popup by dismissing the dialog held inside the PopupDialog. The
 * activity argument is not kept, and the click does nothing else.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;

import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.MainActivity}.
 */
public class MainCancelClickListener implements View.OnClickListener {
  public final PopupDialog dialog;

  public MainCancelClickListener(MainActivity activity, PopupDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dialog.dismiss();
  }
}
