package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ShortcutGiftsActivity;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.ShortcutGiftsActivity}.
 */
public class ShortcutGiftsClickListener implements View.OnClickListener {
  public final ShortcutGiftsActivity activity;

  public ShortcutGiftsClickListener(ShortcutGiftsActivity activity) {
    this.activity = activity;
  }

  /**
   * A tap only asks the activity to load and show its next reward video.
   */
  @Override
  public void onClick(View v) {
    ShortcutGiftsActivity.loadRewardVideoOf(activity);
  }
}
