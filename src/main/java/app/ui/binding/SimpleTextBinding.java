/*
 * Keeps one TextView of a layout as a final field, passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
