/*
 * Clamps the page position to the range -1 to 1 and scales and shifts each page from it. With
 * cardScale 0.8, a page half off centre is scaled to 0.9 and a full side page to 0.8.
 */
package app.binding.mapper.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * The banner's default page transformer: side pages shrink towards cardScale and shift by
 * cardOffset (a fraction of the page width) towards the centre; a value of 0 leaves that part off.
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {

    private final Banner banner;

    public BannerPageTransformer(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        if (banner.cardScale > 0) {
            float scale = 1 - Math.abs(p) * (1 - banner.cardScale);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        if (banner.cardOffset != 0) {
            // The sign flip moves pages toward the centre: a right-hand page (p = 1) of width 1000
            // with cardOffset 0.1 shifts 100 px left.
            page.setTranslationX(-p * page.getWidth() * banner.cardOffset);
        }
    }
}
