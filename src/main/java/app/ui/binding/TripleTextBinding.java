/*
 * Abstract binding base whose constructor only hands the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date, TextView day, TextView tomorrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
