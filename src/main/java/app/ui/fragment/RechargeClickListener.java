/*
 * Click handler that closes the popup dialog first and then starts a recharge through the static
 * WelfareFragment.recharge, passing the held fragment, null and 2.
 */
package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class RechargeClickListener implements View.OnClickListener {

    public final WelfareFragment presenter;
    public final PopupDialog dialog;

    public RechargeClickListener(WelfareFragment presenter, PopupDialog dialog) {

        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        WelfareFragment.recharge(presenter, null, 2);
    }
}
