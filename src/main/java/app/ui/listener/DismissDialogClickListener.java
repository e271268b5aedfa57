/*
 * Click handler that only closes the given popup dialog. The activity passed to the constructor is
 * not stored, so the listener holds no reference to the screen.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;

import app.widget.dialog.PopupDialog;

public class DismissDialogClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public DismissDialogClickListener(ComicDetailsActivity activity, PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
