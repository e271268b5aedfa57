/*
 * Clears history from the settings screen. It deletes every row of the comic history DAO, removes
 * the search_history entry, passes an ApiException with code 113 to AppUtils.post, refreshes the
 * shown cache size and closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.SetUpActivity;

import app.data.HistoryManager;
import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.SetUpActivity}.
 */
public class SetUpClearHistoryListener implements View.OnClickListener {
  public final SetUpActivity activity;
  public final PopupDialog dialog;

  public SetUpClearHistoryListener(SetUpActivity activity, PopupDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    HistoryManager.daoSession.getDtoComicHistoryDao().deleteAll();
    AppUtils.remove(AppUtils.getActivity(activity), "search_history");
    AppUtils.post(new ApiException(113, null));
    // Called after the deletions so the recomputed size is taken once they have been issued.
    activity.updateCacheSize();
    dialog.dialog.dismiss();
  }
}
