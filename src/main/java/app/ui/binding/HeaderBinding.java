/*
 * Abstract holder for the four views of an event page. A subclass finds them and passes them up
 * once, after which they stay fixed in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the special event page: the background picture, the two VIP pictures and the pulsing
 * open button.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView openVipImage;
    @NonNull
    public final ImageView vipPowerImage;
    @NonNull
    public final TextView labelText;

    /**
     * Each argument lands in the field of the same name. The base gets the component, the root and
     * the field count.
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage, ImageView openVipImage, ImageView vipPowerImage,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.openVipImage = openVipImage;
        this.vipPowerImage = vipPowerImage;
        this.labelText = labelText;
    }
}
