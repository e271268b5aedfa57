/*
 * Abstract binding base whose constructor only initializes ViewDataBinding with the component,
 * root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextAndViewBinding extends ViewDataBinding {

    public TextAndViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv, View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
