/*
 * When a reading-screen dialog is dismissed, asks the activity to show a reward ad with unlock
 * argument 2, but only while the activity's canShowAd flag is set.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadDismissListener implements DialogInterface.OnDismissListener {
  public final ComicReadActivityV2 activity;

  public ComicReadDismissListener(ComicReadActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The flag is read at dismiss time rather than at construction, so its value at the moment the
    // dialog closes decides.
    if (activity.canShowAd) {
      activity.showRewardAdByUnlock(2);
    }
  }
}
