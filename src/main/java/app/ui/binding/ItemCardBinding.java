/*
 * Abstract base binding for an item card with a ConstraintLayout root, a cover ImageView and a
 * title TextView. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores the three views in public final fields that subclasses and callers
 * read.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemCardBinding(Object bindingComponent,
                              View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                              android.widget.ImageView coverImage, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

}
