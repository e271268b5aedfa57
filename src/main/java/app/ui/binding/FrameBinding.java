/*
 * Abstract base that holds one frame view. Subclasses locate the frame and pass it to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A screen that is one frame, into which the splash ad view is put.
 */
public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The frame is stored once in a final field and never reassigned, so callers can keep the
     * reference.
     */
    public FrameBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
