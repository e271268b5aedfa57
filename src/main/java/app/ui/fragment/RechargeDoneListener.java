/*
 * Handles the button of the recharge result dialog that WelfareFragment shows on its return from
 * the wallet. A tap closes that dialog and passes the check to the fragment's PayResultHelper.
 */
package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class RechargeDoneListener implements View.OnClickListener {

    public final WelfareFragment presenter;
    public final PopupDialog dialog;

    public RechargeDoneListener(WelfareFragment presenter, PopupDialog dialog) {

        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog first, then asks the pay result helper to query with "0".
     */
    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        presenter.payResultHelper.query("0");
    }
}
