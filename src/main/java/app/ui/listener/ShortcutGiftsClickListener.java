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
   * A tap only asks the activity to show its ad.
   */
  @Override
  public void onClick(View v) {
    ShortcutGiftsActivity.showAd(activity);
  }
}
