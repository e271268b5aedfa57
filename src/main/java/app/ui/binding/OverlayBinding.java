/*
 * Abstract ViewDataBinding base keeping a FrameLayout root and an ImageView as final fields. The
 * constructor forwards component, root and field count, and a subclass implements the binding
 * hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final ImageView iconImage;

    public OverlayBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, FrameLayout spareFrame, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
    }
}
