package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class DeleteConfirmListener implements View.OnClickListener {

    public final WelfareFragment owner;
    public final PopupDialog dialog;
    public final String bookIds;

    public DeleteConfirmListener(WelfareFragment owner, PopupDialog dialog, String bookIds) {
        this.owner = owner;
        this.dialog = dialog;
        this.bookIds = bookIds;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before WelfareFragment.deleteBooks is called with the stored ids.
        this.dialog.dialog.dismiss();
        WelfareFragment.deleteBooks(owner, bookIds, 1);
    }
}
