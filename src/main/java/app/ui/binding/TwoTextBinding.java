/*
 * Abstract base binding for a two-TextView layout; its constructor forwards the component, root
 * and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
                             android.widget.TextView firstText, android.widget.TextView secondText) {
        super(bindingComponent, root, localFieldCount);
    }

}
