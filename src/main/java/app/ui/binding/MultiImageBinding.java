/*
 * Stores the seven views of the gender choice screen for a subclass that finds them; nothing here
 * inflates layouts or binds data. The roles come from the field comments, not the names: price is
 * the girl label and subtitle is the button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first-start gender choice (activity_init_sex_set): the boy and girl covers
 * (iv_boy, iv_girl), the mark shown over each chosen side, their two labels and the go-on button
 * (tv_bt).
 */
public abstract class MultiImageBinding extends ViewDataBinding {
    /** The boy cover. */
    @NonNull
    public final ImageView cover;
    /** The girl cover. */
    @NonNull
    public final ImageView girlCover;
    /** The mark over the boy side. */
    @NonNull
    public final ImageView icon;
    /** The mark over the girl side. */
    @NonNull
    public final ImageView badge;
    /** The boy label. */
    @NonNull
    public final TextView title;
    /** The girl label. */
    @NonNull
    public final TextView price;
    /** The go-on button. */
    @NonNull
    public final TextView subtitle;

    /**
     * Assigns each argument to the field of the same name; the superclass gets only the root and
     * the count of observed fields.
     */
    public MultiImageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cover, ImageView girlCover, ImageView icon, ImageView badge,
            TextView title, TextView price, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.girlCover = girlCover;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.price = price;
        this.subtitle = subtitle;
    }
}
