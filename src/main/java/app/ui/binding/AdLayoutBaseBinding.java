/*
 * Holds four views of an ad layout as final fields. Subclasses fill them once through the
 * constructor, so callers reach the views without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView topImage;

    /**
     * Arguments bind by position, in a different order from the field declarations. topImage and
     * closeImage are both ImageView, so swapping them still compiles but wires the wrong views.
     */
    public AdLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView topImage, RelativeLayout contentLayout, LinearLayout footerLayout,
            ImageView closeImage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
    }

}
