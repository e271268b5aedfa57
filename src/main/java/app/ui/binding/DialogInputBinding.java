/*
 * Abstract base that keeps two inputs, two labels, a frame and an image from an inflated layout in
 * public final fields, after passing component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstInput;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final EditText secondInput;

    /**
     * A subclass must pass non-null views in this order; the two EditTexts and the two TextViews
     * are easy to swap without a compile error.
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText firstInput, EditText secondInput, FrameLayout frameLayout, ImageView imageView,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
