/*
 * Confirm action of a popup on the details screen. It asks the favorite presenter to remove the
 * screen's comic by comicId, then dismisses the dialog given at construction rather than one
 * looked up on the activity.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;

import app.widget.dialog.PopupDialog;

public class ComicDetailsDialogListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;

    public final PopupDialog dialog;

    public ComicDetailsDialogListener(ComicDetailsActivity activity, PopupDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.favoritePresenter.removeFavorite(activity.comicId);
        dialog.dialog.dismiss();
    }
}
