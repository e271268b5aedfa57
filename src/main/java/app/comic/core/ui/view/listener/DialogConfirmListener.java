/*
 * Handles the confirm button of the clear-history dialog. It empties the activity's tag view,
 * switches the screen's state, and only then closes the dialog. It keeps the activity because it
 * writes straight into the activity's binding.
 */
package app.comic.core.ui.view.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SearchActivity;

import java.util.ArrayList;

import app.widget.dialog.PopupDialog;

/**
 * Clears the search history, then shows the history panel again (now without its history part).
 */
public class DialogConfirmListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final PopupDialog dialog;

    public DialogConfirmListener(SearchActivity activity, PopupDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clearing means setting an empty list on the tag view; this listener changes only what
        // the tag view holds.
        activity.binding.tagView.setTags(new ArrayList<>());
        activity.showState(0);
        dialog.dialog.dismiss();
    }
}
