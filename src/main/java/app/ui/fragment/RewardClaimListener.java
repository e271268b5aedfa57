/*
 * Handles the claim button of the dialog shown after a verified reward video. A tap closes that
 * dialog and asks the fragment's WelfareViewModel to finish the task whose id was captured when
 * the dialog was built.
 */
package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class RewardClaimListener implements View.OnClickListener {
    public final WelfareFragment owner;
    public final PopupDialog dialog;
    public final String taskId;

    public RewardClaimListener(WelfareFragment owner, PopupDialog dialog, String taskId) {
        this.owner = owner;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View view) {
        // Dismisses the confirm dialog first, then finishes the task, passing the
        // fixed string "0".
        dialog.dialog.dismiss();
        owner.presenter.finishTask(taskId, "0");
    }
}
