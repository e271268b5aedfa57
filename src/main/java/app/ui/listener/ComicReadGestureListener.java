/*
 * Hides the reader's controls, progress bar and brightness bar after a vertical swipe of more than
 * 200 units or a vertical fling faster than 2000. Only the swipe path also sets needFavoriteCheck.
 */
package app.ui.listener;

import android.view.MotionEvent;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;
import com.lorrilia.comic.mvvm.view.widget.ComicReadRecyclerView;

/**
 * Gesture listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadGestureListener implements ComicReadRecyclerView.OnSwipeListener {
  public final ComicReadActivityV2 activity;

  public ComicReadGestureListener(ComicReadActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void onVerticalSwipe(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // The distance is measured from the gesture's start event e1 to the current event e2, not from
    // the per-step distanceY. A slow drag therefore triggers once its total passes 200.
    if (Math.abs(e2.getY() - e1.getY()) > 200) {
      activity.hideControls();
      ComicReadActivityV2.hideProgressBar(activity);
      ComicReadActivityV2.hideBrightnessBar(activity);
      activity.needFavoriteCheck = true;
    }
  }

  @Override
  public void onVerticalFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // Only vertical velocity counts, and its sign is dropped, so upward and downward flings act
    // alike.
    if (Math.abs(velocityY) > 2000) {
      activity.hideControls();
      ComicReadActivityV2.hideProgressBar(activity);
      ComicReadActivityV2.hideBrightnessBar(activity);
    }
  }
}
