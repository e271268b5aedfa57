/*
 * Handles the sex dialog's cancel button and keeps only the dialog it closes. The user's sex and
 * the save button stay as they were.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SetUpEditActivity;

import app.widget.dialog.PopupDialog;

/**
 * The sex dialog's cancel: closes it and changes nothing.
 */
public class SexCancelListener implements View.OnClickListener {
    public final PopupDialog dialog;

    public SexCancelListener(SetUpEditActivity activity, PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
