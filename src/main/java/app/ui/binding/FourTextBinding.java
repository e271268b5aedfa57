/*
 * Abstract base binding for a layout with four TextViews; its constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class FourTextBinding extends androidx.databinding.ViewDataBinding {

    public FourTextBinding(Object bindingComponent, View root, int localFieldCount,
                              android.widget.TextView firstText, android.widget.TextView secondText,
                              android.widget.TextView thirdText, android.widget.TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
    }

}
