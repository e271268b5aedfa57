/*
 * Handles the cancel button of the clear-history confirm dialog. It only dismisses the dialog and
 * leaves the tag view as it was.
 */
package app.comic.core.ui.view.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SearchActivity;

import app.widget.dialog.PopupDialog;

/**
 * Closes the search history's clear-confirm dialog without clearing.
 */
public class DialogCancelListener implements View.OnClickListener {

    /**
     * The PopupDialog whose inner dialog onClick dismisses.
     */
    public final PopupDialog dialog;

    public DialogCancelListener(SearchActivity activity, PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
