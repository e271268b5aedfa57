/*
 * Maps each pager position to a real image index through banner.items and keeps the pager resting
 * on real positions.
 */
package app.binding.mapper.widget.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner6;

/**
 * Banner6 page listener: moves the indicator and backdrop to the selected page's real image and
 * jumps from a padding copy back to its real page once the scroll settles (three copies each side).
 */
public class Banner6PageChangeListener implements ViewPager.OnPageChangeListener {

    private final Banner6 banner;

    public Banner6PageChangeListener(Banner6 banner) {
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
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        int n = banner.images.size();
        int current = banner.getCurrentItem();
        // With 4 images the pager rests on positions 3 to 6. Settling on 2 jumps to 6, and
        // settling on 8 jumps back to 4, both without animation.
        if (current < 3) banner.setCurrentItem(current + n, false);
        else if (current >= n + 3) banner.setCurrentItem(current - n, false);
    }
}
