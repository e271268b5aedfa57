/*
 * Confirms a delete dialog. It removes the selected history entries through the owner's adapter,
 * refreshes the owner's empty view, check-all button and delete button, shows a toast, leaves edit
 * mode once nothing remains, notifies any refresh callback and closes the dialog.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;

import app.widget.dialog.PopupDialog;
import app.tool.core.toast.ToastUtils;

public class DeleteClickListener implements View.OnClickListener {
    public final ShelfHistoryFragment owner;
    public final PopupDialog dialog;

    public DeleteClickListener(ShelfHistoryFragment owner, PopupDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.historyAdapter.deleteSelected();
        owner.updateEmptyView();
        owner.updateCheckAllButton();
        owner.updateDeleteButton();
        ToastUtils.showToast((Context) owner.activity, "滴，删除成功！");
        // Checked after deleteSelected, so the count is what remains after deleting.
        if (owner.historyAdapter.getItemCount() == 0) {
            owner.setEditMode(false);
        }
        if (owner.refreshCallback != null) owner.refreshCallback.onDataDeleted();
        dialog.dialog.dismiss();
    }
}
