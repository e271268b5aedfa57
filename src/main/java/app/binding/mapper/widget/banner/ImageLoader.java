/*
 * Leaves image loading to the banner's caller, who decides how each kind of path is loaded.
 */
package app.binding.mapper.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (the path is whatever the banner was given: a URL, a resource...) into
 * an ImageView.
 */
public interface ImageLoader {
    void load(Context context, Object path, ImageView imageView);
}
