/*
 * Puts the first loaded feed ad into the reader's llAll container, makes the lock icon visible and
 * slides the progress card into view. Load errors only log their message.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.List;

import app.util.log.AdLogger;

/**
 * Feed ad listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadFeedAdListener implements KsLoadManager.FeedAdListener {
  public final ComicReadActivityV2 activity;

  public ComicReadFeedAdListener(ComicReadActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    AdLogger.logError("===========adError:", msg);
  }

  @Override
  public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
    if (list != null && list.size() > 0) {
      View feedView = list.get(0).getFeedView(activity.activity);
      // Clearing first keeps exactly one ad view in the container if this callback fires again.
      activity.binding.llAll.removeAllViews();
      activity.binding.llAll.addView(feedView);
      activity.binding.ivLock.setVisibility(View.VISIBLE);
      // Posting defers the animation until after layout, so getHeight returns a measured value.
      // The card fades to full alpha and moves up by a quarter of its height, using integer
      // division: a height of 203 moves it up 50 px.
      activity.binding.cvProgress.post(() -> activity.binding.cvProgress.animate()
          .alpha(1f)
          .translationY(-(activity.binding.cvProgress.getHeight() / 4))
          .start());
    }
  }
}
