/*
 * Dismisses the cancel screen's popup through the dialog inside the PopupDialog when clicked. The
 * activity argument is accepted but not kept.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SafeCancelActivity;

import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.SafeCancelActivity}.
 */
public class SafeCancelClickListener implements View.OnClickListener {
  public final PopupDialog dialog;

  public SafeCancelClickListener(SafeCancelActivity activity, PopupDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dialog.dismiss();
  }
}
