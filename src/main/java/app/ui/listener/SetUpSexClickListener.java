/*
 * Sets the edited user's sex to 1 from a choice dialog and updates the label through getSexText.
 * The save button is shown only when the value actually changes, and the dialog is dismissed in
 * every case.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SetUpEditActivity;

import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.SetUpEditActivity}.
 */
public class SetUpSexClickListener implements View.OnClickListener {
  public final SetUpEditActivity activity;
  public final PopupDialog dialog;

  public SetUpSexClickListener(SetUpEditActivity activity, PopupDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // With no user info loaded, the click only closes the dialog.
    if (activity.userInfo != null) {
      // Comparing before the assignment means that picking the value already stored leaves the
      // save button as it was.
      if (activity.userInfo.getSex() != 1) {
        SetUpEditActivity.showSaveButton(activity);
      }
      activity.userInfo.setSex(1);
      activity.binding.textCancel.setText(activity.getSexText(activity.userInfo.getSex()));
    }
    dialog.dialog.dismiss();
  }
}
