/*
 * Closes the given popup dialog on click and does nothing else. The SafeActivity argument is
 * accepted but not stored.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SafeActivity;

import app.widget.dialog.PopupDialog;

public class SafeDialogClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public SafeDialogClickListener(SafeActivity activity, PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
