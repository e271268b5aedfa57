/*
 * Handles the female choice in SetUpEditActivity's sex dialog by writing to the activity's
 * userInfo and to its textCancel label.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SetUpEditActivity;

import app.widget.dialog.PopupDialog;

/**
 * Sets sex to 2 (女生); the save button shows when the value changes.
 */
public class SexFemaleListener implements View.OnClickListener {
    public final SetUpEditActivity activity;
    public final PopupDialog dialog;

    public SexFemaleListener(SetUpEditActivity activity, PopupDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.userInfo != null) {
            // The save button is shown only on a real change; choosing 2 when the sex is already 2
            // just rewrites the label. With userInfo null nothing changes, but the dialog still
            // closes.
            if (activity.userInfo.getSex() != 2) {
                SetUpEditActivity.showSaveButton(activity);
            }
            activity.userInfo.setSex(2);
            activity.binding.textCancel.setText(activity.getSexText(2));
        }
        dialog.dialog.dismiss();
    }
}
