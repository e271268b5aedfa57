/*
 * Holds the views of a layout with two text inputs, two images, three text views, a frame and a
 * root, each stored once in the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualInputBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * The field annotations treat every argument as non-null, and no check runs here. A null
     * argument breaks that contract without failing at this point.
     */
    public DualInputBinding(Object obj, View view, int i, ConstraintLayout rootLayout, EditText inputFirst, EditText inputSecond, FrameLayout frameContainer, ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond, TextView textThird) {
        // Hands the root view and the observed-field count i to ViewDataBinding before any field
        // is set.
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.frameContainer = frameContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
