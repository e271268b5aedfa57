/*
 * Click handler that dismisses the underlying dialog of the given popup and does nothing else.
 */
package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class CancelClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public CancelClickListener(ShelfCollectionFragment shelfCollectionFragment, PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();

    }
}
