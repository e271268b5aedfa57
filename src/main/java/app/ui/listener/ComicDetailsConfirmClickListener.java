/*
 * Confirm button of the details screen's dialog. It saves the screen's comic to history through
 * HistoryManager, then closes confirmDialog.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;

import app.data.HistoryManager;

public class ComicDetailsConfirmClickListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;

    public ComicDetailsConfirmClickListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryManager.saveHistory(ComicDetailsActivity.getComic(activity));
        activity.confirmDialog.dialog.dismiss();
    }
}
