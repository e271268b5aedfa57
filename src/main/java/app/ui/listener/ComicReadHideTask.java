/*
 * When its keyed callback delivers a result, fades the reader's progress card to zero alpha and
 * moves it down by a quarter of its height. This is the opposite direction from the reveal in the
 * feed ad listener.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;
import com.lorrilia.comic.mvvm.view.activity.ReaderFeedAd;

import app.cache.CallbackObserver;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadHideTask extends CallbackObserver {
  public final ReaderFeedAd activity;

  public ComicReadHideTask(ReaderFeedAd activity, String key) {
    super(key);
    this.activity = activity;
  }

  @Override
  public void onResult(Object data) {
    // Expects a Long; any other non-null type throws ClassCastException here.
    Long id = (Long) data;
    activity.reader.binding.cvProgress.animate()
        .alpha(0f)
        .translationY(activity.reader.binding.cvProgress.getHeight() / 4)
        .start();
  }
}
