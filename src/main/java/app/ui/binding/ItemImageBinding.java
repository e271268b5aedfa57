/*
 * Abstract ViewDataBinding base keeping typed references to three ImageViews, a ConstraintLayout
 * and a label TextView. A concrete subclass passes the views to the constructor and supplies the
 * binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull public final ImageView coverImage;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView cornerImage;
    @NonNull public final ConstraintLayout itemLayout;
    @NonNull public final TextView labelText;

    /**
     * The three ImageView parameters sit next to each other, so swapping them compiles but binds
     * the wrong image.
     */
    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView coverImage, ImageView iconImage, ImageView cornerImage, ConstraintLayout itemLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.cornerImage = cornerImage;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
    }
}
