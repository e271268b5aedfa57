/*
 * Holds the single TextView that a subclass looks up and passes in; the constructor gives the
 * component, root and local field count to ViewDataBinding and stores the view once, as a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that is one TextView, exposed as text.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    public TextItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
