/*
 * Abstract ViewDataBinding base keeping an EditText, a FrameLayout with its ImageView, and two
 * TextViews as final fields. A concrete subclass supplies the views and implements the binding
 * hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {
    @NonNull public final EditText inputEdit;
    @NonNull public final FrameLayout clearLayout;
    @NonNull public final ImageView clearIcon;
    @NonNull public final TextView cancelText;
    @NonNull public final TextView resultText;

    /**
     * cancelText and resultText are both TextViews, so their order must be kept; a swap compiles
     * but binds the wrong text.
     */
    public SearchBarBinding3(Object bindingComponent, View root, int localFieldCount, EditText inputEdit, FrameLayout clearLayout, ImageView clearIcon, TextView cancelText, TextView resultText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.clearLayout = clearLayout;
        this.clearIcon = clearIcon;
        this.cancelText = cancelText;
        this.resultText = resultText;
    }
}
