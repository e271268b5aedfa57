/*
 * Confirms a cancellation from its dialog. The activity, the text and the dialog are fixed at
 * construction, and a click passes the text to the activity's cancelPresenter.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SafeCancelActivity;

import app.widget.dialog.PopupDialog;

public class SafeCancelConfirmListener implements View.OnClickListener {

    public final SafeCancelActivity activity;

    public final PopupDialog dialog;

    public final String text;

    /**
     * The constructor takes the text before the dialog, so callers must keep that order.
     */
    public SafeCancelConfirmListener(SafeCancelActivity activity, String text, PopupDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Submits the cancellation with the text fixed at construction, then closes the dialog.
        // Later edits elsewhere do not change it.
        activity.cancelPresenter.onValue(text);
        dialog.dialog.dismiss();
    }
}
