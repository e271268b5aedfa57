/*
 * Lets the caller fill each page's corner label from its path and index.
 */
package app.binding.mapper.widget.banner;

import android.content.Context;
import android.widget.TextView;

/**
 * Fills the corner label of a banner page; index is the page's position in the image list.
 */
public interface SubscriptLoader {
    void load(Context context, Object path, TextView textView, int index);
}
