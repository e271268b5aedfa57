package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SetUpActivity;

import app.widget.dialog.PopupDialog;

public class SetUpDialogClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public final PopupDialog dialog;

    public SetUpDialogClickListener(SetUpActivity activity, PopupDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Logs out through the screen's logout presenter, then closes the dialog passed in at
        // construction.
        activity.logoutPresenter.logout();
        dialog.dialog.dismiss();
    }
}
