/*
 * setImageUrls builds one full-size ImageView per entry, stacked in list order with only the first
 * opaque, and asks the ImageLoader to fill each. setCurrent then animates every child's alpha over
 * 300 ms: 1 for the chosen position, 0 for all others, giving a crossfade.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import app.binding.mapper.widget.banner.ImageLoader;

/**
 * The backdrop behind a banner: one image per banner page, stacked; only the current page's image
 * shows, and changing page fades from one to the next.
 */
public class BannerBackdropView extends FrameLayout {

    /**
     * Must be set before setImageUrls. Setting it later does not load the images that already
     * exist.
     */
    private ImageLoader imageLoader;

    public BannerBackdropView(Context context) {
        super(context);
    }

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBackdropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Rebuilds the images, showing the first. Without a loader the images stay empty.
     */
    public void setImageUrls(List<?> urls) {
        removeAllViews();
        // Each entry is handed to the loader as it is. An empty list leaves the backdrop with no
        // images.
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setAlpha(i == 0 ? 1f : 0f);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.load(getContext(), urls.get(i), image);
            }
        }
    }

    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is animated, not just the old and new pages. A position with no matching
            // child fades every image out.
            getChildAt(i).animate().alpha(i == position ? 1f : 0f).setDuration(300).start();
        }
    }
}
