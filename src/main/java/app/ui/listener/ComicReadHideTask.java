package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2$4;

import app.cache.CallbackObserver;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadHideTask extends CallbackObserver {
  public final ComicReadActivityV2$4 activity;

  public ComicReadHideTask(ComicReadActivityV2$4 activity, String key) {
    super(key);
    this.activity = activity;
  }

  /**
   * The data must be a Long or the cast throws. The card fades out and moves down a quarter of its
   * height, e.g. 200 px gives 50 px.
   */
  @Override
  public void onResult(Object data) {
    Long id = (Long) data;
    activity.this$0.binding.cvProgress.animate()
        .alpha(0f)
        .translationY(activity.this$0.binding.cvProgress.getHeight() / 4)
        .start();
  }
}
