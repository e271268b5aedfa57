/*
 * Abstract binding base that stores one LinearLayout, passed in by a subclass, as a final field
 * once ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public SingleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
