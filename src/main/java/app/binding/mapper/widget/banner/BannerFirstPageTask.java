/*
 * Jumps the pager to banner.startPosition without animation. The value is read when the task runs
 * rather than when it is made, so a later change still takes effect.
 */
package app.binding.mapper.widget.banner;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Posted by the banner once its pages are set: shows the first real page.
 */
public class BannerFirstPageTask implements Runnable {

    private final Banner banner;

    public BannerFirstPageTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.setCurrentItem(banner.startPosition, false);
    }
}
