/*
 * Binds one page's click to its item, so the index reported is item.position, the real image, not
 * the pager position. If no itemClickListener is set, the tap is dropped.
 */
package app.binding.mapper.widget.banner;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner;

/**
 * A tap on a banner page: reports the page's real image index.
 */
public class BannerItemClickListener implements View.OnClickListener {

    private final Banner banner;
    private final Banner.Item item;

    public BannerItemClickListener(Banner banner, Banner.Item item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (banner.itemClickListener != null) {
            banner.itemClickListener.onItemClick(v, item.position);
        }
    }
}
