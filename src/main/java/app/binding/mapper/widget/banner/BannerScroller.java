/*
 * Forces one duration on every scroll. scrollDuration starts at 0, so the caller must set it
 * before use.
 */
package app.binding.mapper.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The banner's page scroller: every scroll takes scrollDuration milliseconds.
 */
public class BannerScroller extends Scroller {

    public int scrollDuration;

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is always dropped.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
