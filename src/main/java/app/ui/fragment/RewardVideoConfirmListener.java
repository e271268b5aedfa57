/*
 * Handles the button of the sign-in success dialog. A tap closes that dialog and starts the same
 * reward video load the task list uses, so a verified video leads to the claim dialog.
 */
package app.ui.fragment;

import android.view.View;

import app.widget.dialog.PopupDialog;

public class RewardVideoConfirmListener implements View.OnClickListener {

    public final WelfareFragment owner;
    public final PopupDialog dialog;
    public final String taskId;

    public RewardVideoConfirmListener(WelfareFragment owner, PopupDialog dialog, String taskId) {
        this.owner = owner;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before WelfareFragment.loadRewardVideos is called with the task.
        this.dialog.dialog.dismiss();
        WelfareFragment.loadRewardVideos(owner, taskId, 1);
    }
}
