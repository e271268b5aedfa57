package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class DialogClickListener implements View.OnClickListener {
    public final WelfareFragment owner;
    public final PopupDialog dialog;
    public final String comicId;

    public DialogClickListener(WelfareFragment owner, PopupDialog dialog, String comicId) {
        this.owner = owner;
        this.dialog = dialog;
        this.comicId = comicId;
    }

    @Override
    public void onClick(View view) {
        // Dismisses the confirm dialog first, then deletes the record for comicId, passing the
        // fixed string "0".
        dialog.dialog.dismiss();
        owner.presenter.deleteRecord(comicId, "0");
    }
}
