/*
 * Maps pager positions to real image indices through banner.items; of the indicator, backdrop and
 * page listener, only those that are set are told.
 */
package app.binding.mapper.widget.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Banner page listener: reports the real image index of the selected page to the indicator, the
 * backdrop and the page listener, and jumps from a padding copy back to its real page once the
 * scroll settles (two copies each side).
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    private final Banner banner;

    public BannerPageChangeListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // items needs an entry for every pager position, or get throws.
        int real = banner.items.get(position).position;
        if (banner.indicatorView != null) banner.indicatorView.setCurrent(real);
        if (banner.backdropView != null) banner.backdropView.setCurrent(real);
        if (banner.pageSelectedListener != null) banner.pageSelectedListener.onPageSelected(real);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        int n = banner.images.size();
        int current = banner.getCurrentItem();
        // With 4 images the pager rests on positions 2 to 5. Settling on 1 jumps to 5, and
        // settling on 6 jumps back to 2, both without animation.
        if (current < 2) banner.setCurrentItem(current + n, false);
        else if (current >= n + 2) banner.setCurrentItem(current - n, false);
    }
}
