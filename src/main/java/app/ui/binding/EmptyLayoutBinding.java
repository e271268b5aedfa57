/*
 * Abstract ViewDataBinding base with no fields of its own; the constructor forwards only
 * component, root and field count to the superclass, and a subclass supplies the binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout emptyFrame, LinearLayout emptyLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
